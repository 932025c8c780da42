/*
 * Activity-scoped model for a store page. One call fetches store info by id; the other sends the
 * signed-in user id with the store id to StoreCircleApi.setStoreRelation.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.StoreInfoContract;
import com.seldetia.app.mvp.model.api.StoreCircleApi;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.StoreInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StoreDetailModel extends BaseModel implements StoreInfoContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StoreDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StoreInfoBean> fetchStoreInfo(String storeId) {
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).getStoreInfo(storeId);
    }

    @Override
    public Observable<StatusBean> checkStoreStatus(String storeId) {
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).setStoreRelation(BaseActivity.userPrefs.getUserId(), storeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
