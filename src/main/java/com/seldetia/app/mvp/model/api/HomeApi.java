/*
 * Declares the Retrofit endpoints for the home screen, messages and goods search. Retrofit turns
 * each method into an HTTP POST to the given path under its base URL and returns the parsed body
 * as an RxJava Observable. Methods marked @FormUrlEncoded send their @Field arguments as a form
 * body, while getHomeThemes posts with no parameters.
 */
package com.seldetia.app.mvp.model.api;

import com.seldetia.app.mvp.model.entity.HomeBean;
import com.seldetia.app.mvp.model.entity.HomeMsgBean;
import com.seldetia.app.mvp.model.entity.SearchGoodsBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * No request is sent until a caller subscribes, and each new subscription sends the request again.
 */
public interface HomeApi {
    /**
     * 获取首页主题
     */
    @POST("home/theme")
    Observable<List<HomeBean.ThemeBean>> getHomeThemes();

    /**
     * 获取首页数据
     */
    @FormUrlEncoded
    @POST("home/index_1")
    Observable<HomeBean> getHomeIndex(@Field("page") int page);

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("message/message_list")
    Observable<HomeMsgBean> getMessageList(@Field("user_id") String userId, @Field("page") int page);

    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("message/delete")
    Observable<UniversalBean> deleteMessage(@Field("user_id") String userId, @Field("message_id") String messageId);

    /**
     * 获取消息详情
     */
    @FormUrlEncoded
    @POST("message/message_info")
    Observable<HomeMsgBean> getMessageInfo(@Field("user_id") String uid, @Field("message_id") String message_id);

    /**
     * 搜索商品
     */
    @FormUrlEncoded
    @POST("goods/search_good")
    Observable<List<SearchGoodsBean>> searchGoods(@Field("name") String keyword, @Field("page") int page);
}
