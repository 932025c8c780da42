/*
 * Gives the cart fragment a model with no requests of its own: it only carries the repository
 * manager, plus a Gson and Application that Dagger injects into the fields after construction and
 * onDestroy sets to null.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.BaseContract;

import javax.inject.Inject;

/**
 * 购物车model
 **/
@FragmentScope
public class CartModel extends BaseModel implements BaseContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
