/*
 * Serves the group-buy detail screen with three requests, none of which reads a login token here.
 * downloadFile returns the raw ResponseBody from UserOrderApi.getGoodsInfo, queryStates posts to
 * ShopDetailService.addToCart, and loadStates calls ShopService.collectGoodsState. Gson and
 * Application are field-injected and cleared in onDestroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mod.nomalshopdetail.ShopDetailService;
import com.seldetia.app.mvp.contract.GoodsStateContract;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.api.UserOrderApi;
import com.seldetia.app.mvp.model.entity.StateBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 拼单详情model
 **/
@ActivityScope
public class PinDanDetailModel extends BaseModel implements GoodsStateContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PinDanDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ResponseBody> downloadFile(String fileUrl, String productId) {
        // The body is returned unparsed, so reading and closing the OkHttp ResponseBody is up to
        // the caller.
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).getGoodsInfo(fileUrl, productId);
    }

    @Override
    public Observable<StateBean> queryStates(String touristId, String pid, String num, String sizeId, String flavorId, String couponId) {
        // The six strings go through in order; touristId fills addToCart's first slot, where
        // PinDanListDetailModel passes the login token instead.
        return mRepositoryManager.obtainRetrofitService(ShopDetailService.class).addToCart(touristId, pid, num, sizeId, flavorId, couponId);
    }

    @Override
    public Observable<StateBean> loadStates(String fileUrl, String productId) {
        // The same fileUrl and productId pair that downloadFile takes goes to collectGoodsState.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).collectGoodsState(fileUrl, productId);
    }
}
