/*
 * Activity-scoped model that implements NoticeContract.Model but adds no request methods; it only
 * holds the injected gson and application and clears them on destroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.NoticeContract;

import javax.inject.Inject;

@ActivityScope
public class SelectorAddressModel extends BaseModel implements NoticeContract.Model {
    /**
     * Package-private so that generated injection code can set it after the constructor runs.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public SelectorAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
