/*
 * Declares Retrofit endpoints for the wallet, bills, withdrawals, group orders, goods lists,
 * feedback, refunds, version checks and balance payments. Most methods are @FormUrlEncoded and
 * send each argument as a named form field. addOpinion and refundOrder instead take a RequestBody
 * that the caller builds, such as a multipart form. Every method returns an RxJava Observable that
 * sends its POST when subscribed.
 */
package com.seldetia.app.mvp.model.api;

import com.seldetia.app.mvp.model.entity.CommenGoodsBean;
import com.seldetia.app.mvp.model.entity.PinDanDetail;
import com.seldetia.app.mvp.model.entity.PinTuanListBean;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.UpdateBean;
import com.seldetia.app.mvp.model.entity.WalletBean;
import com.seldetia.app.mvp.model.entity.ZhangDanBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserOrderApi {
    /**
     * 钱包
     */
    @FormUrlEncoded
    @POST("user/wallet")
    Observable<WalletBean> getWallet(@Field("uid") String uid);

    /**
     * 获取拼团列表
     */
    @FormUrlEncoded
    @POST("order/group_order_list")
    Observable<PinTuanListBean> getGroupOrderList(@Field("uid") String uid, @Field("page") int page, @Field("group_status") String group_status);

    /**
     * 获取商品详情
     */
    @FormUrlEncoded
    @POST("goods/goods_info")
    Observable<ResponseBody> getGoodsInfo(@Field("goods_id") String goodsId, @Field("user_id") String uid);

    /**
     * 提交提现申请
     */
    @FormUrlEncoded
    @POST("user/money_withdraw")
    Observable<StatusBean> requestWithdraw(@Field("uid") String uid, @Field("money") String money, @Field("bank") String bankName,
                                           @Field("bank_user") String userName, @Field("bank_code") String bankId, @Field("phone") String phone);

    /**
     * 获取商品列表
     */
    @FormUrlEncoded
    @POST("goods/goods_list")
    Observable<CommenGoodsBean> getGoodsList(@Field("cat_id") String cat_id, @Field("type") String type,
                                             @Field("goods_type") String goods_type, @Field("order_by") String order_by, @Field("order") String order, @Field("theme_id") String theme_id, @Field("page") int page);


    /**
     * 意见反馈
     */
    @POST("index/add_opinion")
    Observable<StatusBean> addOpinion(@Body RequestBody requestBody);

    /**
     * 获取钱包帐单列表
     */
    @FormUrlEncoded
    @POST("user/wallet_bill")
    Observable<List<ZhangDanBean>> getWalletBill(@Field("uid") String uid);

    /**
     * 获取拼单细节
     */
    @FormUrlEncoded
    @POST("order/group_order_info")
    Observable<PinDanDetail> getGroupOrderInfo(@Field("uid") String uid, @Field("order_id") String orderId);

    /**
     * 申请售后
     */
    @POST("order/refund")
    Observable<StatusBean> refundOrder(@Body RequestBody requestBody);

    /**
     * Sends the caller's version string as the only field and returns the server's answer as an
     * UpdateBean.
     */
    @FormUrlEncoded
    @POST("index/banben_update")
    Observable<UpdateBean> checkAppVersion(@Field("version") String version);

    /**
     * Posts the user id and the new payment password as form fields; the caller checks the status
     * in the returned StatusBean.
     */
    @FormUrlEncoded
    @POST("user/create_paypwd")
    Observable<StatusBean> createPayPassword(@Field("uid") String uid, @Field("password") String password);

    /**
     * 余额支付
     */
    @FormUrlEncoded
    @POST("cart/balance_order_pay")
    Observable<StatusBean> payBalanceOrder(@Field("uid") String uid, @Field("order_sn") String orderSn,
                                           @Field("pay_password") String pay_password);

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("order/del_order")
    Observable<StatusBean> deleteOrder(@Field("uid") String uid, @Field("order_id") String orderId);
}
