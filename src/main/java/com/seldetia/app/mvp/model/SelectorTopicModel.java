/*
 * Activity-scoped model that loads topic categories from StoreCircleApi for TopicContract. It gets
 * gson and application by field injection and releases them in onDestroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.TopicContract;
import com.seldetia.app.mvp.model.api.StoreCircleApi;
import com.seldetia.app.mvp.model.entity.TopicBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectorTopicModel extends BaseModel implements TopicContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SelectorTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<TopicBean>> loadTopicList() {
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).getTopicCategories();
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the two injected references are cleared so the scoped
        // model holds neither afterwards.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
