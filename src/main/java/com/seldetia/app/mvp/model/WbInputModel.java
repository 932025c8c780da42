/*
 * Activity-scoped model behind PasswordContract; its single request sends the signed-in user id
 * and two strings to StoreCircleApi.commentDynamic.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.PasswordContract;
import com.seldetia.app.mvp.model.api.StoreCircleApi;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WbInputModel extends BaseModel implements PasswordContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WbInputModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StatusBean> changePassword(String password, String confirmPassword) {
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).commentDynamic(BaseActivity.userPrefs.getUserId(), password, confirmPassword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
