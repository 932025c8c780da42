/*
 * Supports the group-order detail screen: loadPinDanDetail fetches one group order from
 * UserOrderApi.getGroupOrderInfo, and submitPinDan posts goods choices to
 * ShopDetailService.addToCart. Both read the token from BaseActivity.userPrefs when called. Gson
 * and Application are injected into fields after construction and cleared in onDestroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mod.nomalshopdetail.ShopDetailService;
import com.seldetia.app.mvp.contract.PinDanDetailContract;
import com.seldetia.app.mvp.model.api.UserOrderApi;
import com.seldetia.app.mvp.model.entity.PinDanDetail;
import com.seldetia.app.mvp.model.entity.StateBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 拼单详情model
 **/
@ActivityScope
public class PinDanListDetailModel extends BaseModel implements PinDanDetailContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PinDanListDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<PinDanDetail> loadPinDanDetail(String orderId) {
        // orderId goes with the token unchanged, and each call yields a new Observable.
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).getGroupOrderInfo(BaseActivity.userPrefs.getToken(), orderId);
    }

    /**
     * Unlike PinDanDetailModel.queryStates, which takes addToCart's first argument from its
     * caller, this method always fills that argument from userPrefs.
     */
    @Override
    public Observable<StateBean> submitPinDan(String goodsId, String number, String specValue, String specValueId, String type) {
        // The token is sent as addToCart's uid.
        return mRepositoryManager.obtainRetrofitService(ShopDetailService.class).addToCart(BaseActivity.userPrefs.getToken(), goodsId, number, specValue, specValueId, type);
    }
}
