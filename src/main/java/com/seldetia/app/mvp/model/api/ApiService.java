package com.seldetia.app.mvp.model.api;

import com.seldetia.app.mvp.model.entity.UniversalBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Collection calls of the favourites pages, on a Retrofit the caller builds itself.
 */
public interface ApiService {

    /**
     * The reply is declared as String, so the caller's Retrofit needs a converter that gives one.
     */
    @FormUrlEncoded
    @POST("goods/goods_collection_list")
    Call<String> getCollectionList(@Field("user_id") int userId);

    /* 收藏，取消收藏商品 */
    @FormUrlEncoded
    @POST("goods/goods_collection")
    Call<UniversalBean> collectGoods(@Field("user_id") int userId, @Field("goods_id") int goodsId);

    /* 删除收藏 */
    @FormUrlEncoded
    @POST("goods/goods_collection_del")
    Call<UniversalBean> deleteCollection(@Field("user_id") int userId, @Field("id") int id);
}
