/*
 * Retrofit declarations for the account area's endpoints. Every method is a POST returning an
 * Observable of HttpResult. The untyped HttpResult carries only a code and message, for calls
 * whose answer is just success or failure. List queries and updates send a RequestBody built by
 * the caller, and file upload goes out as multipart parts.
 */
package com.renreren.law.mine.service;

import com.renreren.law.base.BaseListBean;
import com.renreren.law.base.BasePageListBean;
import com.renreren.law.http.HttpResult;
import com.renreren.law.mine.bean.ContractRecordBean;
import com.renreren.law.mine.bean.FeedbackCategoryBean;
import com.renreren.law.mine.bean.OrderBean;
import com.renreren.law.mine.bean.UploadFileBean;
import com.renreren.law.mine.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MineApi {

    /**
     * 获取用户信息
     */
    @POST("/client/member/info")
    Observable<HttpResult<UserBean>> getUserInfo();

    /**
     * 文件上传
     */
    @Multipart
    @POST("/client/file/upload")
    Observable<HttpResult<UploadFileBean>> uploadImage(@Part List<MultipartBody.Part> requestBody);

    /**
     * 完善会员信息
     */
    @POST("/client/member/modify/info")
    Observable<HttpResult> modifyUserInfo(@Body RequestBody body);

    /**
     * 获取反馈分类列表
     */
    @POST("/client/feedback/category/list")
    Observable<HttpResult<BaseListBean<FeedbackCategoryBean>>> getFeedbackCategoryList();

    /**
     * 新增反馈
     */
    @POST("/client/feedback/add")
    Observable<HttpResult> addFeedback(@Body RequestBody body);

    /**
     * 退出登录
     */
    @POST("/client/logout")
    Observable<HttpResult> logout();

    /**
     * 修改密码
     */
    @POST("/client/member/modify/password")
    Observable<HttpResult> modifyPassword(@Body RequestBody body);

    /**
     * 获取我的订单列表
     */
    @POST("/client/order/listPage")
    Observable<HttpResult<BasePageListBean<OrderBean>>> getOrderList(@Body RequestBody body);

    /**
     * 更新用户手机号
     */
    @POST("/client/member/modify/phoneNumber")
    Observable<HttpResult> modifyPhoneNumber(@Body RequestBody body);

    /**
     * 获取合同文本下载记录
     */
    @POST("/client/contract/template/download/listPage")
    Observable<HttpResult<BasePageListBean<ContractRecordBean>>> getContractDownloadRecords(@Body RequestBody body);

    /**
     * Posts the caller-built invoice body. Like the other untyped calls, the answer is only the
     * HttpResult code and message.
     */
    @POST("/client/invoice/add")
    Observable<HttpResult> addInvoice(@Body RequestBody body);
}
