/*
 * Gives the scan contract a model without requests: it holds only the base repository manager and
 * the field-injected Gson and Application, which onDestroy resets to null.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.ScanContract;

import javax.inject.Inject;

@ActivityScope
public class FullorderModel extends BaseModel implements ScanContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FullorderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
