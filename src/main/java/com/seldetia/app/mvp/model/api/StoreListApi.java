/*
 * Declares one Retrofit endpoint that posts an address as a form field and returns the shop list
 * parsed into a StoreListBean.
 */
package com.seldetia.app.mvp.model.api;

import com.seldetia.app.mvp.model.entity.StoreListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StoreListApi {
    @FormUrlEncoded
    @POST("store/getShopList")
    Observable<StoreListBean> getShopList(@Field("address") String address);
}
