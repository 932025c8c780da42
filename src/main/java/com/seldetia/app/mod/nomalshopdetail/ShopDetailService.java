/*
 * Retrofit interface of form-encoded POST endpoints for the cart and orders: listing the cart,
 * adding goods to it, updating a cart entry, reading an order's details and creating an order.
 * Every method returns an RxJava Observable and sends its arguments as form fields named by their
 * @Field annotations.
 */
package com.seldetia.app.mod.nomalshopdetail;

import com.seldetia.app.mvp.model.entity.OrderDetailBean;
import com.seldetia.app.mvp.model.entity.StateBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Four of the five methods add a Domain-Name header with the value dianke; getOrderInfo sends no
 * such header. In addToCart, specValue is sent as spec_value and specValuesText as spec_value_id,
 * so argument position, not parameter name, decides which field each value fills.
 */
public interface ShopDetailService {
    /**
     * 获取购物车列表
     *
     * @param uid 用户id
     */
    @Headers({"Domain-Name:dianke"})
    @FormUrlEncoded
    @POST("cart/mycart")
    Observable<StateBean> getMyCart(@Field("uid") String uid);

    /**
     * 添加到购物车
     *
     * @param uid       用户id
     * @param goodsId   商品id
     * @param buyNumber 购买数量
     */
    @Headers({"Domain-Name:dianke"})
    @FormUrlEncoded
    @POST("cart/add_cart")
    Observable<StateBean> addToCart(@Field("uid") String uid, @Field("goods_id") String goodsId,
                                    @Field("goods_number") String buyNumber, @Field("spec_value") String specValue,
                                    @Field("spec_value_id") String specValuesText, @Field("type") String type);

    /**
     * 更新购物车商品
     *
     * @param uid    用户id
     * @param cartId 购物车id
     */
    @Headers({"Domain-Name:dianke"})
    @FormUrlEncoded
    @POST("cart/post_cart")
    Observable<StateBean> updateCart(@Field("uid") String uid, @Field("type") String type, @Field("cart_id") String cartId);

    /**
     * 查询订单详情
     */
    @FormUrlEncoded
    @POST("order/order_info")
    Observable<OrderDetailBean> getOrderInfo(@Field("uid") String uid, @Field("order_sn") String orderSn);

    /**
     * 生成订单
     *
     * @param uid        用户id
     * @param addressId  地址id
     * @param shippingId 物流方式id号
     * @param integral   使用积分
     * @param couponId   优惠券id号
     * @param remark     订单留言
     */
    @Headers({"Domain-Name:dianke"})
    @FormUrlEncoded
    @POST("cart/create_order")
    Observable<StateBean> createOrder(@Field("uid") String uid,
                                      @Field("address_id") String addressId,
                                      @Field("shipping_id") String shippingId,
                                      @Field("integral") String integral,
                                      @Field("coupon_id") String couponId,
                                      @Field("remark") String remark);
}
