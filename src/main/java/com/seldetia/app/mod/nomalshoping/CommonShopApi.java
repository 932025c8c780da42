/*
 * Declares two form-encoded Retrofit POST calls, both sent with the same Domain-Name header. The
 * paged goods list is parsed into CommenGoodsBean, while goods info comes back as a raw
 * ResponseBody that callers must read and close themselves.
 */
package com.seldetia.app.mod.nomalshoping;

import com.seldetia.app.mvp.model.entity.CommenGoodsBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CommonShopApi {

    @Headers({"Domain-Name:dianke" })
    @FormUrlEncoded
    @POST("goods/goods_list")
    Observable<CommenGoodsBean> getGoodsList(@Field("cat_id") String cat_id, @Field("page") String page,
                                             @Field("type") String type, @Field("goods_type") String goods_type);

    @Headers({"Domain-Name:dianke"})
    @FormUrlEncoded
    @POST("goods/goods_info")
    Observable<ResponseBody> getGoodsInfo(@Field("goods_id") String goods_id);


}
