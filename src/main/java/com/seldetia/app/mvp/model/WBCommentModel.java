/*
 * Fragment-scoped model for SessionContract that issues no requests; it only carries the injected
 * gson and application and releases both on destroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.SessionContract;

import javax.inject.Inject;

@FragmentScope
public class WBCommentModel extends BaseModel implements SessionContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WBCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        // The base teardown runs before the two injected references are cleared, so neither
        // outlives the fragment scope.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
