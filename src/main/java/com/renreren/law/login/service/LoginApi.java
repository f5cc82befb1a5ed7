/*
 * Declares the Retrofit POST endpoints for the client's captcha, registration, login and
 * phone-binding calls, each returning an RxJava Observable of HttpResult.
 */
package com.renreren.law.login.service;

import com.renreren.law.http.HttpResult;
import com.renreren.law.login.bean.GraphBean;
import com.renreren.law.login.bean.LoginBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Instances come from HttpUtil.getRetrofit().create(LoginApi.class). getCaptchaGraph sends no
 * body, every other call takes a prebuilt RequestBody, and the four login and binding calls type
 * their result as LoginBean.
 */
public interface LoginApi {
    /**
     * 获取图形验证码
     */
    @POST("/client/captcha/graph")
    Observable<HttpResult<GraphBean>> getCaptchaGraph();

    /**
     * 请求手机验证码
     */
    @POST("/client/captcha/sms")
    Observable<HttpResult> getSmsCode(@Body RequestBody requestBody);

    /**
     * 用户注册
     */
    @POST("/client/register")
    Observable<HttpResult> register(@Body RequestBody requestBody);

    /**
     * 密码登录
     */
    @POST("/client/login/pwd")
    Observable<HttpResult<LoginBean>> loginPwd(@Body RequestBody requestBody);

    /**
     * 验证码登录
     */
    @POST("/client/login/sms")
    Observable<HttpResult<LoginBean>> loginSms(@Body RequestBody requestBody);

    /**
     * 绑定手机号
     */
    @POST("/client/wx/bind/phoneNumber")
    Observable<HttpResult<LoginBean>> bindPhone(@Body RequestBody requestBody);

    /**
     * 微信登录
     */
    @POST("/client/login/wx")
    Observable<HttpResult<LoginBean>> loginWechat(@Body RequestBody requestBody);

}
