/*
 * Activity-scoped model that fetches the home theme list from HomeApi.getHomeThemes for
 * HomeThemeContract.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.HomeThemeContract;
import com.seldetia.app.mvp.model.api.HomeApi;
import com.seldetia.app.mvp.model.entity.HomeBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ThemeListModel extends BaseModel implements HomeThemeContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ThemeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<HomeBean.ThemeBean>> loadThemes(int pageNum) {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getHomeThemes();
    }

    @Override
    public void onDestroy() {
        // Clears both field-injected references after the base class tears down, so the scoped
        // model keeps neither.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
