/*
 * Posts help-and-feedback content: uploadImage forwards the caller's RequestBody to
 * UserOrderApi.addOpinion and returns the StatusBean stream. Unlike the field-injected models, it
 * takes Gson and Application through the constructor, so both are set as soon as the object
 * exists.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.ImageUploadContract;
import com.seldetia.app.mvp.model.api.UserOrderApi;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 帮助反馈model
 **/
@ActivityScope
public class HelpFeedbackModel extends BaseModel implements ImageUploadContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public HelpFeedbackModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Clearing both references means the object holds no Gson or Application once its scope is
     * torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<StatusBean> uploadImage(RequestBody file) {
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).addOpinion(file);
    }
}
