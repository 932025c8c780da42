/*
 * Activity-scoped model that fetches the signed-in user's wallet bill list from
 * UserOrderApi.getWalletBill for BillContract.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.BillContract;
import com.seldetia.app.mvp.model.api.UserOrderApi;
import com.seldetia.app.mvp.model.entity.ZhangDanBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ZhangdanModel extends BaseModel implements BillContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public ZhangdanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<ZhangDanBean>> loadBills() {
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).getWalletBill(BaseActivity.userPrefs.getUserId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
