/*
 * Activity-scoped model that submits a withdrawal request through UserOrderApi.requestWithdraw for
 * FormSubmitContract.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.FormSubmitContract;
import com.seldetia.app.mvp.model.api.UserOrderApi;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TiXianModel extends BaseModel implements FormSubmitContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TiXianModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StatusBean> submitForm(String payPwd, String bankCity, String address, String card, String num) {
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).requestWithdraw(BaseActivity.userPrefs.getUserId(), payPwd, bankCity, address, card, num);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
