/*
 * Backs the profile fragment with two requests: loadMineInfo fetches user info from
 * ShopService.getUserInfo using the token in BaseActivity.userPrefs, and checkUpdate asks
 * UserOrderApi.checkAppVersion about the given version name without any token. Gson and
 * Application are field-injected after construction and cleared in onDestroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.MineInfoContract;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.api.UserOrderApi;
import com.seldetia.app.mvp.model.entity.MineInfoBean;
import com.seldetia.app.mvp.model.entity.UpdateBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的界面 model
 **/
@FragmentScope
public class MineThreeModel extends BaseModel implements MineInfoContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MineThreeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<MineInfoBean> loadMineInfo() {
        // The token is read when this method runs, not when the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).getUserInfo(BaseActivity.userPrefs.getToken());
    }

    @Override
    public Observable<UpdateBean> checkUpdate(String versionName) {
        // versionName goes out unchanged, and no login token is needed for this call.
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).checkAppVersion(versionName);
    }
}
