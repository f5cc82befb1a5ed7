/*
 * Declares the order endpoints as Retrofit POST calls, each taking a caller-built RequestBody and
 * returning an RxJava Observable. Placing a contract or product order yields an untyped Object
 * payload. Payment yields a PayBean, and status yields an OrderStatusBean.
 */
package com.renreren.law.home.service;

import com.renreren.law.home.bean.OrderStatusBean;
import com.renreren.law.home.bean.PayBean;
import com.renreren.law.http.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderApi {

    @POST("/client/order/place/contract")
    Observable<HttpResult<Object>> placeContract(@Body RequestBody body);

    @POST("/client/order/place/product")
    Observable<HttpResult<Object>> placeProduct(@Body RequestBody body);

    @POST("/client/order/payment")
    Observable<HttpResult<PayBean>> orderPayment(@Body RequestBody body);

    @POST("/client/order/status")
    Observable<HttpResult<OrderStatusBean>> orderStatus(@Body RequestBody body);
}
