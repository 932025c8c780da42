/*
 * Fragment-scoped model that lists a store's goods for StoreShopListContract; it calls the same
 * StoreCircleApi.getStoreGoods endpoint as ShangXinModel.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.StoreShopListContract;
import com.seldetia.app.mvp.model.api.StoreCircleApi;
import com.seldetia.app.mvp.model.entity.StoreShopBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class StoreShopAllModel extends BaseModel implements StoreShopListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StoreShopAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StoreShopBean> loadShopList(String id, int sortId, String keyId) {
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).getStoreGoods(id, sortId, keyId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
