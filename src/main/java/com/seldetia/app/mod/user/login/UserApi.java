/*
 * Declares the user and goods-collection HTTP endpoints for Retrofit. Each is a POST whose path is
 * resolved against the client's base URL and whose reply is parsed into the bean type of the
 * returned Observable. Most methods send form fields. A request goes out only when the Observable
 * is subscribed, once per subscription.
 */
package com.seldetia.app.mod.user.login;

import com.seldetia.app.mvp.model.entity.LoginBean;
import com.seldetia.app.mvp.model.entity.MineCollectionBean;
import com.seldetia.app.mvp.model.entity.MineInfoBean;
import com.seldetia.app.mvp.model.entity.StateBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * saveUserInfo alone sends a raw RequestBody with its own content type. checkCollection and
 * toggleCollection post the same path and fields and differ only in the type the reply is parsed
 * into. getCollectionList sends page as its decimal string.
 */
public interface UserApi {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<LoginBean> login(@Field("phone") String phone, @Field("pwd") String pwd);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<UniversalBean> register(@Field("phone") String phone, @Field("pwd") String pwd, @Field("code") String code);

    /**
     * 保存用户信息
     */
    @POST("user/userinfo_save")
    Observable<UniversalBean> saveUserInfo(@Body RequestBody body);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("user/code")
    Observable<UniversalBean> sendCode(@Field("phone") String phone, @Field("type") String type);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("user/forget_password")
    Observable<UniversalBean> forgetPassword(@Field("phone") String phone, @Field("pwd") String pwd, @Field("code") String code);

    /**
     * 获取收藏列表
     **/
    @FormUrlEncoded
    @POST("goods/goods_collection_list")
    Observable<List<MineCollectionBean>> getCollectionList(@Field("user_id") String userId, @Field("page") int page);


    /**
     * 查询商品是否收藏
     */
    @FormUrlEncoded
    @POST("goods/goods_collection")
    Observable<StateBean> checkCollection(@Field("user_id") String userId, @Field("goods_id") String goodsId);

    /**
     * 收藏，取消收藏商品
     */
    @FormUrlEncoded
    @POST("goods/goods_collection")
    Observable<UniversalBean> toggleCollection(@Field("user_id") String userId, @Field("goods_id") String goodsId);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("user/user_info")
    Observable<MineInfoBean> getUserInfo(@Field("uid") String uid);
}
