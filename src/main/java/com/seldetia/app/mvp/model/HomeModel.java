/*
 * Loads the home fragment's data: loadHome asks HomeApi.getHomeIndex for the given id and returns
 * the HomeBean observable, with no login token attached. The Gson and Application fields are
 * filled by Dagger after construction and cleared in onDestroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.HomeContract;
import com.seldetia.app.mvp.model.api.HomeApi;
import com.seldetia.app.mvp.model.entity.HomeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 首页model
 **/
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The id is sent as is, and the call fires only when the Observable is subscribed.
     */
    @Override
    public Observable<HomeBean> loadHome(int id) {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getHomeIndex(id);
    }
}
