/*
 * Data layer for the shop detail screen. Each method gets a Retrofit service from the repository
 * manager inherited from BaseModel and returns that service's Observable unchanged. Threading and
 * subscription are left to the caller. Gson and Application are kept as fields and released in
 * onDestroy.
 */
package com.seldetia.app.mod.nomalshopdetail;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mod.nomalshoping.CommonShopApi;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.entity.StateBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class ShopDetailModel extends BaseModel implements ShopDetailContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ShopDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Gson and Application references after the base cleanup, so a model that is
        // still referenced does not keep them alive.
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<ResponseBody> loadCart(String linkUrl) {
        // Returns the raw ResponseBody without parsing it. The presenter reads the bytes and
        // parses them itself.
        return mRepositoryManager.obtainRetrofitService(CommonShopApi.class).getGoodsInfo(linkUrl);
    }

    @Override
    public Observable<StateBean> addGoodsToCart(String addToCartUrl, String shid, String shcolor, String shsize, String shnum, String shoptype) {
        // All six arguments pass straight through to ShopDetailService.addToCart as strings,
        // including the quantity. No checks happen at this layer.
        return mRepositoryManager.obtainRetrofitService(ShopDetailService.class).addToCart(addToCartUrl, shid, shcolor, shsize, shnum, shoptype);
    }

    @Override
    public Observable<StateBean> loadSpecState(String uid, String productId) {
        // Uses ShopService.collectGoodsState, a different service interface from the ones behind
        // the other two calls.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).collectGoodsState(uid, productId);
    }


}
