/*
 * Sends a goods review to the server: uploadFile passes the caller's RequestBody to
 * ShopService.addGoodsComment and returns the UniversalBean observable. The Gson and Application
 * fields are injected by Dagger after the constructor returns and are nulled again in onDestroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.UploadResultContract;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 评价界面model
 **/
@ActivityScope
public class EvaluationModel extends BaseModel implements UploadResultContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EvaluationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The body is forwarded as is to addGoodsComment, and the request runs only on subscription.
     */
    @Override
    public Observable<UniversalBean> uploadFile(RequestBody file) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).addGoodsComment(file);
    }
}
