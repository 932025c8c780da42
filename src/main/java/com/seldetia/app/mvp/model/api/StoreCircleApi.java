package com.seldetia.app.mvp.model.api;

import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.StoreInfoBean;
import com.seldetia.app.mvp.model.entity.StoreShopBean;
import com.seldetia.app.mvp.model.entity.TopicBean;
import com.seldetia.app.mvp.model.entity.WBDetail;
import com.seldetia.app.mvp.model.entity.WeiBoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StoreCircleApi {

    /**
     * 获取店铺信息
     *
     * @param storeId 店铺ID
     */
    @FormUrlEncoded
    @POST("store/store_information")
    Observable<StoreInfoBean> getStoreInfo(@Field("store_id") String storeId);

    /**
     * 获取店铺商品
     *
     * @param storeId 店铺ID
     * @param page    页数
     */
    @FormUrlEncoded
    @POST("goods/goods")
    Observable<StoreShopBean> getStoreGoods(@Field("store_id") String storeId,
                                            @Field("page") int page,
                                            @Field("type") String type);

    /**
     * 获取朋友圈列表
     *
     * @param uid  用户ID
     * @param page 页数
     */
    @FormUrlEncoded
    @POST("friendcircle/index")
    Observable<WeiBoBean> getFriendCircle(@Field("uid") String uid,
                                          @Field("page") int page);

    /**
     * 关注店铺
     *
     * @param uid      用户id
     * @param store_id 商家id
     */
    @FormUrlEncoded
    @POST("store/relation")
    Observable<StatusBean> setStoreRelation(@Field("uid") String uid,
                                            @Field("store_id") String store_id);

    /**
     * 点赞
     *
     * @param uid 用户ID
     * @param id  动态id
     */
    @FormUrlEncoded
    @POST("friendcircle/dynamic_praise")
    Observable<StatusBean> praiseDynamic(@Field("uid") String uid,
                                         @Field("id") String id);

    /**
     * 评论
     *
     * @param uid     用户id
     * @param note_id 动态id
     * @param com     评论内容
     */
    @FormUrlEncoded
    @POST("friendcircle/comment")
    Observable<StatusBean> commentDynamic(@Field("uid") String uid,
                                          @Field("note_id") String note_id,
                                          @Field("c_content") String com);

    /**
     * 主题列表
     */
    @POST("topic_cat/index")
    Observable<List<TopicBean>> getTopicCategories();
    /**
     * 主题列表(特殊分类)
     */
    @POST("topic_cat/special")
    Observable<List<TopicBean>> getSpecialTopics();
    /**
     * 全部专题
     */
    @POST("topic_cat/all_special")
    Observable<List<TopicBean>> getAllSpecialTopics();

    /**
     * 获取话题动态
     *
     * @param uid        用户ID
     * @param page       页数
     * @param topic_id   分类id
     * @param special_id 专题id
     */
    @FormUrlEncoded
    @POST("friendcircle/index")
    Observable<WeiBoBean> getTopicFeed(@Field("uid") String uid,
                                       @Field("page") int page,
                                       @Field("topic_id") String topic_id,
                                       @Field("special_id") String special_id);

    /**
     * 添加动态
     */
    @POST("friendcircle/add")
    Observable<StatusBean> addDynamic(@Body RequestBody body);

    /**
     * 动态详情
     *
     * @param uid 用户ID
     * @param id  动态信息ID
     */
    @FormUrlEncoded
    @POST("friendcircle/detail")
    Observable<WBDetail> getDynamicDetail(@Field("uid") String uid, @Field("id") String id);
}
