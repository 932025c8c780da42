/*
 * Fragment-scoped model that loads a store's goods through StoreCircleApi.getStoreGoods; one
 * instance lives per fragment component.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.StoreShopContract;
import com.seldetia.app.mvp.model.api.StoreCircleApi;
import com.seldetia.app.mvp.model.entity.StoreShopBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ShangXinModel extends BaseModel implements StoreShopContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ShangXinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StoreShopBean> queryStoreShops(String storeId, int sort, String keyword) {
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).getStoreGoods(storeId, sort, keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
