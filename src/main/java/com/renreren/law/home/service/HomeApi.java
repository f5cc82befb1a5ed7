/*
 * Declares the home-screen HTTP endpoints for Retrofit. Each one is a POST that returns an RxJava
 * Observable of an HttpResult envelope. Parameterless calls send no body and get a BaseListBean.
 * The paged news, lawyer and contract-template calls take a RequestBody that the caller builds,
 * and they get a BasePageListBean. With Retrofit's RxJava adapter, each request is sent when the
 * Observable is subscribed.
 */
package com.renreren.law.home.service;

import com.renreren.law.base.BaseListBean;
import com.renreren.law.base.BasePageListBean;
import com.renreren.law.home.bean.AreaBean;
import com.renreren.law.home.bean.BannerBean;
import com.renreren.law.home.bean.ContractTemplateBean;
import com.renreren.law.home.bean.LawyerBean;
import com.renreren.law.home.bean.LawyerMajorBean;
import com.renreren.law.home.bean.NewsBean;
import com.renreren.law.http.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeApi {
    @POST("/client/dict/area/treeList")
    Observable<HttpResult<BaseListBean<AreaBean>>> getAreaList();

    @POST("/client/banner/list")
    Observable<HttpResult<BaseListBean<BannerBean>>> getBannerList();

    /**
     * The request body is passed through unchanged, so the caller decides its content and
     * encoding.
     */
    @POST("/client/news/listPage")
    Observable<HttpResult<BasePageListBean<NewsBean>>> getNewsList(@Body RequestBody body);

    @POST("/client/lawyer/major/category/list")
    Observable<HttpResult<BaseListBean<LawyerMajorBean>>> getMajorList();

    @POST("/client/lawyer/major/category/hotList")
    Observable<HttpResult<BaseListBean<LawyerMajorBean>>> getMajorHotList();


    /**
     * 获取律师列表
     */
    @POST("/client/lawyer/listPage")
    Observable<HttpResult<BasePageListBean<LawyerBean>>> getLawyerList(@Body RequestBody body);



    @POST("/client/contract/template/listPage")
    Observable<HttpResult<BasePageListBean<ContractTemplateBean>>> getContractTemplateList(@Body RequestBody requestBody);
}
