/*
 * Activity-scoped model that loads the signed-in user's wallet through UserOrderApi.getWallet.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.WalletContract;
import com.seldetia.app.mvp.model.api.UserOrderApi;
import com.seldetia.app.mvp.model.entity.WalletBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WalletModel extends BaseModel implements WalletContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<WalletBean> loadWallet() {
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).getWallet(BaseActivity.userPrefs.getUserId());
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
