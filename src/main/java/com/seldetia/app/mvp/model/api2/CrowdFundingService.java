/*
 * Retrofit declaration of crowd-funding, cart, order, collection and account endpoints, each
 * returning a Call that the caller runs with execute or enqueue. Most methods are form-encoded
 * POSTs whose Field values go in the request body; the methods without FormUrlEncoded but with
 * Query parameters still POST, yet send their arguments in the URL query string. Several paths are
 * declared more than once with different parameter sets or response types, so the method chosen
 * decides both what is sent and how the reply is parsed. Paths are relative and resolve against
 * the base URL the Retrofit instance was built with.
 */
package com.seldetia.app.mvp.model.api2;

import com.seldetia.app.mod.order.OrderStage;
import com.seldetia.app.mod.order.OrderStageWithAddress;
import com.seldetia.app.mod.order.ordercom.OrderBean;
import com.seldetia.app.mod.order.ordercom.StatusBean2;
import com.seldetia.app.mvp.model.entity.AgreementReceiveBean;
import com.seldetia.app.mvp.model.entity.CfNewProductBean;
import com.seldetia.app.mvp.model.entity.CfShopDetailsBean;
import com.seldetia.app.mvp.model.entity.MineInfoBean;
import com.seldetia.app.mvp.model.entity.NavButtonBean;
import com.seldetia.app.mvp.model.entity.OrderDetilBean;
import com.seldetia.app.mvp.model.entity.ShoppingCartBean;
import com.seldetia.app.mvp.model.entity.StateBean;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.SyZcBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Ids are typed int for some endpoints and String for others; Retrofit sends each as its string
 * form, so an int 0 goes out as "0", while a null String field is omitted from the form.
 */
public interface CrowdFundingService {
    /* 获取品类列表 */
    @POST("crowd_funding/crowd_funding_cat_list")
    Call<NavButtonBean> getCrowdFundingCategories();
    /* 获取商品详情 */
    @POST("crowd_funding/details")
    Call<CfShopDetailsBean> getCrowdFundingDetails(@Query("id") int goodsId);
    /* 获取商品列表 */
    @POST("crowd_funding/goods_list")
    Call<CfNewProductBean> getCrowdFundingGoods(@Query("cat_id") int catId,
            @Query("is_recommend") int isRecommend,
            @Query("is_new") int isNew,
            @Query("page") int page);
    /* 首页接口 */
    @POST("crowd_funding/index")
    Call<SyZcBean> getCrowdFundingIndex();
    /* 获取购物车商品列表 */
    @FormUrlEncoded
    @POST("cart/mycart")
    Call<ShoppingCartBean> getCart(@Field("uid") String uid);
    /* 获取订单列表 */
    @FormUrlEncoded
    @POST("crowd_funding/order_list")
    Call<OrderBean> getCrowdFundingOrders(@Field("user_id") int uid,
            @Field("page") int page,
            @Field("status") String status);
    /**
     * Form-body variant of the goods_list request: only category and page are sent, with the
     * category as a String, so the recommend and new flags are left out of the request.
     */
    @FormUrlEncoded
    @POST("crowd_funding/goods_list")
    Call<CfNewProductBean> getCrowdFundingGoodsByCategory(@Field("cat_id") String catId, @Field("page") int page);
    /* 获取订单详情 */
    @FormUrlEncoded
    @POST("crowd_funding/order_info")
    Call<OrderDetilBean> getCrowdFundingOrderInfo(@Field("order_id") int orderId);
    /* 获取商品列表（筛选） */
    @FormUrlEncoded
    @POST("crowd_funding/goods_list")
    Call<CfNewProductBean> getCrowdFundingGoodsFiltered(@Field("cat_id") String catId,
            @Field("is_recommend") int isRecommend,
            @Field("is_new") int isNew,
            @Field("page") int page);
    /* 删除购物车商品 */
    @FormUrlEncoded
    @POST("cart/del_cart")
    Call<UniversalBean> deleteCart(@Field("uid") String uid, @Field("cart_id") String cartId);
    /* 收藏商品 */
    @FormUrlEncoded
    @POST("goods/goods_collection")
    Call<UniversalBean> collectCrowdFundingGoods(@Field("user_id") String uid,
            @Field("goods_id") String goodsId,
            @Field("goods_idk") String goodsIdk,
            @Field("goods_idf") String goodsIdf);
    /**
     * Places an order on the cart/create_order path; every argument is a String, and a null one is
     * dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("cart/create_order")
    Call<UniversalBean> createCartOrder(@Field("uid") String uid,
            @Field("address_id") String addressId,
            @Field("shipping_id") String shippingId,
            @Field("integral") String integral,
            @Field("coupon_id") String couponId,
            @Field("remark") String remark);

    /* 获取商品列表 */
    @FormUrlEncoded
    @POST("crowd_funding/goods_list")
    Call<CfNewProductBean> getCrowdFundingGoodsPage(@Field("cat_id") String catId, @Field("page") int page);
    /* 发表文章评论 */
    @FormUrlEncoded
    @POST("article/comment")
    Call<UniversalBean> addArticleComment(@Field("uid") int uid,
            @Field("note_id") int noteId,
            @Field("c_content") String content);

    /* 获取相关列表 */
    @POST("related/related_list")
    Call<UniversalBean> getRelatedGoods();

    /*更新购物车*/
    @FormUrlEncoded
    @POST("cart/update_cart")
    Call<UniversalBean> updateCart(@Field("cart") String cartJson);

    /* 获取用户信息 */
    @FormUrlEncoded
    @POST("user/user_info")
    Call<MineInfoBean> getUserInfo(@Field("uid") int userId);
    /* 确认收货 */
    @FormUrlEncoded
    @POST("crowd_funding/receipt")
    Call<StateBean> confirmReceipt(@Field("user_id") int userId, @Field("order_id") int orderId);

    /*获取订单信息*/
    @FormUrlEncoded
    @POST("crowd_funding/post_cart")
    Call<OrderStageWithAddress> postCrowdFundingCart(@Field("user_id") int userId,
            @Field("id") int goodsId,
            @Field("price_id") int priceId,
            @Field("num") int num);
    /**
     * Sends exactly the same post_cart request as postCrowdFundingCart, but the reply is parsed as
     * OrderStage instead of OrderStageWithAddress.
     */
    @FormUrlEncoded
    @POST("crowd_funding/post_cart")
    Call<OrderStage> postCrowdFundingCartItem(@Field("user_id") int userId,
            @Field("id") int goodsId,
            @Field("price_id") int priceId,
            @Field("num") int num);
    /* 提交订单 */
    @FormUrlEncoded
    @POST("crowd_funding/create_order")
    Call<StatusBean2> createCrowdFundingOrder(@Field("user_id") int userId,
            @Field("id") int cartId,
            @Field("price_id") int goodsId,
            @Field("address_id") int addressId,
            @Field("num") int goodsNum);
    /**
     * Submits a return-shipment tracking number and carrier for an order identified by its
     * order_sn string, answered with a StatusBean.
     */
    @FormUrlEncoded
    @POST("order/refund_deliver")
    Call<StatusBean> deliverRefund(@Field("uid") String uid,
            @Field("order_sn") String orderSn,
            @Field("express_no") String expressNo,
            @Field("express_com") String expressCom);

    /**
     * Deletes a collection entry; besides the user id, only a single id field identifies what is
     * removed.
     */
    @FormUrlEncoded
    @POST("goods/goods_collection_del")
    Call<UniversalBean> removeCollectedGoods(@Field("user_id") int userId, @Field("id") int id);
    /**
     * Fetches agreement content for the given id from the xieyi/seekhelp path, parsed into
     * AgreementReceiveBean.
     */
    @FormUrlEncoded
    @POST("xieyi/seekhelp")
    Call<AgreementReceiveBean> getHelpAgreement(@Field("id") int id);
    /* 申请退款 */
    @FormUrlEncoded
    @POST("crowd_funding/refund_goods")
    Call<StateBean> refundCrowdFundingGoods(@Field("user_id") int userId,
            @Field("order_id") int orderId,
            @Field("refund_reason") String reason,
            @Field("refund_total") String totalAmount);
    /* 获取订单详情 */
    @FormUrlEncoded
    @POST("order/order_info")
    Call<OrderDetilBean> getOrderInfo(@Field("order_sn") String orderNo);
    // 上传图片接口
    @Multipart
    @POST("goods/upload_img")
    Call<UniversalBean> uploadImages(@Part List<MultipartBody.Part> parts);
    /**
     * Claims a coupon with both ids as ints and the user sent as user_id, unlike
     * ShopService.receiveCoupon, which sends a String uid.
     */
    @FormUrlEncoded
    @POST("coupon/receive_coupon")
    Call<UniversalBean> receiveCoupon(@Field("user_id") int userId, @Field("coupon_id") int couponId);
    /**
     * Typed Call<String>, so the reply is handed over as a string rather than mapped to an entity,
     * leaving parsing to the caller.
     */
    @FormUrlEncoded
    @POST("goods/goods_collection_list")
    Call<String> getCollectedGoods(@Field("user_id") int userId);
}
