/*
 * Activity-scoped model for a dynamic's detail page. Each of its three requests puts the signed-in
 * user id from BaseActivity.userPrefs first and calls StoreCircleApi: getDynamicDetail,
 * praiseDynamic and commentDynamic.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.WbDetailContract;
import com.seldetia.app.mvp.model.api.StoreCircleApi;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.WBDetail;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WeiboDetailModel extends BaseModel implements WbDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public WeiboDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<WBDetail> loadWbDetail(String dyId) {
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).getDynamicDetail(BaseActivity.userPrefs.getUserId(), dyId);
    }

    @Override
    public Observable<StatusBean> deleteWb(String dyId) {
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).praiseDynamic(BaseActivity.userPrefs.getUserId(), dyId);
    }

    @Override
    public Observable<StatusBean> bindAccount(String phone, String code) {
        return mRepositoryManager.obtainRetrofitService(StoreCircleApi.class).commentDynamic(BaseActivity.userPrefs.getUserId(), phone, code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
