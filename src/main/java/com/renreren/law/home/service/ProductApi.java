/*
 * Declares two parameterless Retrofit POST endpoints. One returns the online law-consult products
 * as ProductBean, and the other returns the contract template category tree as
 * ContractCategoryBean. Both come wrapped in HttpResult<BaseListBean>.
 */
package com.renreren.law.home.service;

import com.renreren.law.base.BaseListBean;
import com.renreren.law.home.bean.ContractCategoryBean;
import com.renreren.law.home.bean.ProductBean;
import com.renreren.law.http.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface ProductApi {
    @POST("/client/product/onlineLawConsult")
    Observable<HttpResult<BaseListBean<ProductBean>>> getOnlineLawConsult();


    // 合同数据
    @POST("/client/contract/template/category/treeList")
    Observable<HttpResult<BaseListBean<ContractCategoryBean>>> getContractTemplateCategoryTreeList();

}
