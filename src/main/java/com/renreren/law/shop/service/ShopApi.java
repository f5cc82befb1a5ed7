/*
 * Declares one Retrofit POST call with no request body, whose result arrives as an RxJava
 * Observable of the wrapped shop product list.
 */
package com.renreren.law.shop.service;

import com.renreren.law.base.BaseListBean;
import com.renreren.law.http.HttpResult;
import com.renreren.law.shop.bean.ShopBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface ShopApi {

    @POST("/client/product/shop/list")
    Observable<HttpResult<BaseListBean<ShopBean>>> getShopProductList();
}
