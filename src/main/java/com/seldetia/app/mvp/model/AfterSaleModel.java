/*
 * Hands the after-sale upload to the server: upload forwards a caller-built RequestBody to
 * UserOrderApi.refundOrder and returns its StatusBean stream. The injected Gson and Application
 * are held only until onDestroy clears them.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.UploadContract;
import com.seldetia.app.mvp.model.api.UserOrderApi;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 售后model
 **/
@ActivityScope
public class AfterSaleModel extends BaseModel implements UploadContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AfterSaleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * No request is made here; Retrofit sends it when the returned Observable is subscribed.
     */
    @Override
    public Observable<StatusBean> upload(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).refundOrder(body);
    }
}
