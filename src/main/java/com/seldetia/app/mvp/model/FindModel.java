/*
 * Backs the discover fragment with no requests of its own; it holds the repository manager and
 * field-injected Gson and Application, and onDestroy clears the two fields after the base
 * teardown.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.CouponContract;

import javax.inject.Inject;

/**
 * 发现界面model
 **/
@FragmentScope
public class FindModel extends BaseModel implements CouponContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
