/*
 * Provides the store-circle recommend fragment's requests, all through StoreCircleApi. loadWeibo,
 * deleteWeibo and postWeibo attach the token from BaseActivity.userPrefs, read when each method
 * runs; the two topic loaders send no token and return plain lists of TopicBean. No result is
 * cached, so each call gives a fresh Observable. Gson and Application are field-injected and
 * cleared in onDestroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.WeiboContract;
import com.seldetia.app.mvp.model.api.StoreCircleApi;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.TopicBean;
import com.seldetia.app.mvp.model.entity.WeiBoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 店圈推荐界面model
 **/
@FragmentScope
public class RecommendModel extends BaseModel implements WeiboContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<WeiBoBean> loadWeibo(int currentPage) {
        // currentPage passes straight to getFriendCircle, and paging state stays with the caller.
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).getFriendCircle(BaseActivity.userPrefs.getToken(), currentPage);
    }

    @Override
    public Observable<StatusBean> deleteWeibo(String weiId) {
        // weiId goes to praiseDynamic together with the token.
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).praiseDynamic(BaseActivity.userPrefs.getToken(), weiId);
    }

    @Override
    public Observable<StatusBean> postWeibo(String weiId, String s) {
        // s is the second text argument to commentDynamic, sent after weiId.
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).commentDynamic(BaseActivity.userPrefs.getToken(), weiId, s);
    }

    @Override
    public Observable<List<TopicBean>> loadHotTopics() {
        // This uses getSpecialTopics, while loadTopics below uses getTopicCategories.
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).getSpecialTopics();
    }

    @Override
    public Observable<List<TopicBean>> loadTopics() {
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).getTopicCategories();
    }
}
