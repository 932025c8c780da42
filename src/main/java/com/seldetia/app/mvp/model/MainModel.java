/*
 * Stands behind the main activity's permission contract without any requests; it keeps only the
 * repository manager and the field-injected Gson and Application, which onDestroy sets back to
 * null.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.PermissionContract;

import javax.inject.Inject;

/**
 * 主界面model
 **/
@ActivityScope
public class MainModel extends BaseModel implements PermissionContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
