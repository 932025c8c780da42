/*
 * Retrofit declaration of shop endpoints for payment, cart, orders, addresses, account, coupons
 * and goods. Most methods return an RxJava Observable, which sends nothing until subscribed and
 * needs an RxJava call adapter on the Retrofit instance; a few return Call and are run with
 * execute or enqueue instead. Arguments are mostly Strings sent as form fields, while a few
 * methods take a ready RequestBody whose content and content type the caller builds. Some
 * endpoints add a fixed Domain-Name header with the value dianke, and some paths are declared
 * twice with different headers, fields or response types.
 */
package com.seldetia.app.mvp.model.api2;

import com.seldetia.app.mvp.model.entity.AddressBean;
import com.seldetia.app.mvp.model.entity.CartNumBean;
import com.seldetia.app.mvp.model.entity.FullorderListBean;
import com.seldetia.app.mvp.model.entity.GoodsBean;
import com.seldetia.app.mvp.model.entity.GoodsClassBean;
import com.seldetia.app.mvp.model.entity.MineInfoBean;
import com.seldetia.app.mvp.model.entity.ProvinceBean;
import com.seldetia.app.mvp.model.entity.ShareImgBean;
import com.seldetia.app.mvp.model.entity.ShoppingCartBean;
import com.seldetia.app.mvp.model.entity.StateBean;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.SubmitOrderBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;
import com.seldetia.app.mvp.model.entity.WxPayEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ShopService {
    /* 生成微信预支付订单 */
    @FormUrlEncoded
    @POST("pay/weixin_pay")
    Observable<WxPayEntity> createWxPay(@Field("type") int type,
                                        @Field("pay_sn") String orderNo,
                                        @Field("money") String amount);

    /* 获取分享图片链接 */
    @FormUrlEncoded
    @POST("order/group_order_share_link")
    Call<ShareImgBean> getGroupOrderShareLink(@Field("order_id") String orderId);

    /* 更新购物车 */
    @FormUrlEncoded
    @POST("cart/update_cart")
    Observable<UniversalBean> updateCart(@Field("cart") String cartJson);

    /* 获取收货地址列表 */
    @FormUrlEncoded
    @Headers("Domain-Name:dianke")
    @POST("user_address/address_list")
    Observable<AddressBean> listAddresses(@Field("uid") String uid, @Field("page") int page);

    /* 查询订单列表（按状态） */
    @FormUrlEncoded
    @POST("order/order_list")
    Observable<FullorderListBean> listOrders(@Field("uid") String uid, @Field("page") int page, @Field("status") String status);

    /* 删除购物车商品 */
    @FormUrlEncoded
    @POST("cart/del_cart")
    Observable<UniversalBean> deleteCart(@Field("uid") String uid, @Field("cart_id") String cartId);

    /* 用户注册 */
    @FormUrlEncoded
    @Headers("Domain-Name:dianke")
    @POST("user/register")
    Observable<UniversalBean> register(@Field("phone") String phone, @Field("pwd") String password, @Field("code") String code);

    /**
     * Has the same seven fields and header as createGroupOrder but posts to cart/create_order;
     * share_order_id, like any field, is sent only when non-null.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:dianke")
    @POST("cart/create_order")
    Observable<UniversalBean> createOrder(@Field("uid") String uid,
            @Field("address_id") String addressId,
            @Field("shipping_id") String shippingId,
            @Field("integral") String integral,
            @Field("coupon_id") String couponId,
            @Field("remark") String remark,
            @Field("share_order_id") String shareOrderId);
    /**
     * Creates an address with every field as a String; is_default is passed through as given, so
     * the caller decides its encoding.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:dianke")
    @POST("user_address/create_address")
    Observable<UniversalBean> createAddress(@Field("uid") String uid,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("addr") String addr,
            @Field("village") String village,
            @Field("zipcode") String zipcode,
            @Field("is_default") String isDefault);
    /**
     * Full update of an existing address identified by address_id; fields passed as null are left
     * out of the form.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:dianke")
    @POST("user_address/update_address")
    Observable<UniversalBean> updateAddress(@Field("uid") String uid,
            @Field("address_id") String addressId,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("addr") String addr,
            @Field("village") String village,
            @Field("zipcode") String zipcode,
            @Field("is_default") String isDefault);

    /* 修改收货地址（字段表） */
    @FormUrlEncoded
    @POST("user_address/update_address")
    Observable<UniversalBean> updateAddressFields(@FieldMap Map<String, String> map);

    /**
     * Sends a caller-built body, so the comment payload format and content type are set entirely
     * by the RequestBody.
     */
    @POST("goods/add_goods_comment")
    Observable<UniversalBean> addGoodsComment(@Body RequestBody comments);
    /**
     * Form-encoded alternative to addGoodsComment on the same path, returning a Call; star and
     * haspic are sent as decimal text, so an int 5 goes out as "5".
     */
    @FormUrlEncoded
    @POST("goods/add_goods_comment")
    Call<UniversalBean> addGoodsCommentForm(@Field("goods_id") int goodsId,
        @Field("uid") int uid,
        @Field("comment") String comment,
        @Field("type") String type,
        @Field("star") int star,
        @Field("haspic") int hasPic,
        @Field("order_id") int orderId);

    /* 获取购物车商品列表 */
    @FormUrlEncoded
    @POST("cart/mycart")
    Observable<ShoppingCartBean> getCart(@Field("uid") String uid);
    /**
     * Requests a verification code for a phone; type is a caller-chosen string sent unchanged.
     */
    @FormUrlEncoded
    @POST("user/code")
    Observable<UniversalBean> sendCode(@Field("phone") String phone, @Field("type") String type);
    /**
     * Same three fields as register, but posted to user/forget_password.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:dianke")
    @POST("user/forget_password")
    Observable<UniversalBean> resetPassword(@Field("phone") String phone,
            @Field("pwd") String password,
            @Field("code") String code);
    /**
     * Posts the same seven fields as createOrder to cart/group_create_order.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:dianke")
    @POST("cart/group_create_order")
    Observable<UniversalBean> createGroupOrder(@Field("uid") String uid,
            @Field("address_id") String addressId,
            @Field("shipping_id") String shippingId,
            @Field("integral") String integral,
            @Field("coupon_id") String couponId,
            @Field("remark") String remark,
            @Field("share_order_id") String shareOrderId);
    /**
     * Profile changes travel as a caller-built RequestBody; the reply is a StatusBean.
     */
    @POST("user/userinfo_save")
    Observable<StatusBean> saveUserInfo(@Body RequestBody changes);
    /**
     * Collects goods with the Domain-Name header and a UniversalBean reply; collectGoodsState
     * posts the same two fields to the same path without the header and parses a StateBean.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:dianke")
    @POST("goods/goods_collection")
    Observable<UniversalBean> collectGoods(@Field("user_id") String uid, @Field("goods_id") String goodsId);
    /**
     * Posts to the same update_address path as updateAddress but with only uid, address_id and
     * is_default, leaving the other address fields out of the form.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:dianke")
    @POST("user_address/update_address")
    Observable<UniversalBean> setDefaultAddress(@Field("uid") String uid,
            @Field("address_id") String addressId,
            @Field("is_default") String isDefault);
    @POST("index/add_opinion")
    Observable<StatusBean> addOpinion(@Body RequestBody suggestion);

    /* 获取购物车商品列表 */
    @FormUrlEncoded
    @POST("cart/mycart")
    Call<ShoppingCartBean> getCartCall(@Field("uid") String uid);
    /**
     * The reply is parsed directly as a list of ProvinceBean, so the top-level JSON response must
     * be an array.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:dianke")
    @POST("index/get_area")
    Observable<List<ProvinceBean>> getAreas(@Field("region_id") String regionId);
    /**
     * Claims a coupon with uid and coupon_id as Strings, under the Domain-Name header.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:dianke")
    @POST("coupon/receive_coupon")
    Observable<UniversalBean> receiveCoupon(@Field("uid") String uid,
            @Field("coupon_id") String couponId);
    /**
     * Posts uid, type and cart_id to cart/post_cart and maps the reply to SubmitOrderBean.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:dianke")
    @POST("cart/post_cart")
    Observable<SubmitOrderBean> postCart(@Field("uid") String uid,
            @Field("type") String type,
            @Field("cart_id") String cartId);
    @FormUrlEncoded
    @POST("user/user_info")
    Observable<MineInfoBean> getUserInfo(@Field("uid") String uid);
    @FormUrlEncoded
    @POST("user_address/del_address")
    Observable<UniversalBean> deleteAddress(@Field("uid") String uid,
            @Field("address_id") String addressId);
    /**
     * Both this method and updatePaymentState post to order/upate_pay; this one also sends
     * payment_id and maps the reply to StatusBean rather than StateBean.
     */
    @FormUrlEncoded
    @POST("order/upate_pay")
    Observable<StatusBean> updatePaymentStatus(@Field("user_id") String uid,
            @Field("order_sn") String orderSn,
            @Field("payment_id") String paymentId);
    @FormUrlEncoded
    @POST("goods/get_goods_cats")
    Observable<GoodsClassBean> getGoodsCategories(@Field("cat_id") String catId);
    @FormUrlEncoded
    @POST("order/confirm_delivery")
    Observable<UniversalBean> confirmDelivery(@Field("uid") String userId, @Field("order_id") String orderId);
    @FormUrlEncoded
    @POST("goods/goods_collection")
    Observable<StateBean> collectGoodsState(@Field("user_id") String uid, @Field("goods_id") String goodsId);
    @FormUrlEncoded
    @POST("order/upate_pay")
    Observable<StateBean> updatePaymentState(@Field("user_id") String uid,
            @Field("order_sn") String orderSn);
    /**
     * Returns a Call rather than an Observable, so it can be run synchronously with execute.
     */
    @FormUrlEncoded
    @POST("cart/cat_goods_num")
    Call<CartNumBean> getCartGoodsNum(@Field("uid") String userId);

    /* 获取商品详情信息 */
    @FormUrlEncoded
    @POST("goods/goods_info")
    Call<GoodsBean> getGoodsInfo(@Field("goods_id") String goodsId, @Field("user_id") String userId);
}
