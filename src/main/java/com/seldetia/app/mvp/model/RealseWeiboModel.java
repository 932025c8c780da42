/*
 * Publishes a store-circle post: uploadStatus hands the caller-built RequestBody to
 * StoreCircleApi.addDynamic and returns the StatusBean stream. Gson and Application are injected
 * into fields after the constructor runs and are nulled in onDestroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.UploadStatusContract;
import com.seldetia.app.mvp.model.api.StoreCircleApi;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class RealseWeiboModel extends BaseModel implements UploadStatusContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RealseWeiboModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Anything the server needs, including any login data, must already be in requestBody, since
     * nothing is added here.
     */
    @Override
    public Observable<StatusBean> uploadStatus(RequestBody requestBody) {

        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).addDynamic(requestBody);
    }
}
