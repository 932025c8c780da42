/*
 * Activity-scoped model that creates a payment password for the signed-in user via
 * UserOrderApi.createPayPassword, exposed to callers as StatusQueryContract.Model.queryStatus.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.StatusQueryContract;
import com.seldetia.app.mvp.model.api.UserOrderApi;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SetPayPwdModel extends BaseModel implements StatusQueryContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public SetPayPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<StatusBean> queryStatus(String payPwd) {
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).createPayPassword(BaseActivity.userPrefs.getUserId(), payPwd);
    }
}
