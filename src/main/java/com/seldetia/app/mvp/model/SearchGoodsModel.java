/*
 * Activity-scoped model that fetches goods search results through HomeApi. Its dependencies arrive
 * through the constructor, and onDestroy drops the gson and application references after the base
 * teardown.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.SearchGoodsContract;
import com.seldetia.app.mvp.model.api.HomeApi;
import com.seldetia.app.mvp.model.entity.SearchGoodsBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchGoodsModel extends BaseModel implements SearchGoodsContract.Model {

    /**
     * Set only by the constructor; being private, these fields cannot be field-injected.
     */
    private Gson gson;
    private Application application;

    @Inject
    public SearchGoodsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<List<SearchGoodsBean>> searchGoods(String keyword, int type) {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).searchGoods(keyword, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
