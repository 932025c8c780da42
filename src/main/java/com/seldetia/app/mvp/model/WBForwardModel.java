/*
 * Fragment-scoped model for CacheContract with no request methods; it holds the field-injected
 * gson and application only until onDestroy clears them.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.CacheContract;

import javax.inject.Inject;

@FragmentScope
public class WBForwardModel extends BaseModel implements CacheContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public WBForwardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The base class is torn down first, then both references are dropped so the scoped model
        // retains neither.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
