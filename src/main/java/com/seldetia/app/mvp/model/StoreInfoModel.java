/*
 * Activity-scoped model behind StoreInfoEditContract. It loads store info by id and posts the id,
 * together with the signed-in user id, to setStoreRelation, using the same two StoreCircleApi
 * endpoints as StoreDetailModel.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.StoreInfoEditContract;
import com.seldetia.app.mvp.model.api.StoreCircleApi;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.StoreInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StoreInfoModel extends BaseModel implements StoreInfoEditContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StoreInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StoreInfoBean> loadStoreInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).getStoreInfo(id);
    }

    @Override
    public Observable<StatusBean> submitStoreInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).setStoreRelation(BaseActivity.userPrefs.getUserId(), id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
