/*
 * Activity-scoped presenter that only wires a SearchContract model and View2 through its injected
 * constructor and holds four injected helpers; it starts no requests of its own.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.mvp.contract.SearchContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MinePindanPresenter extends BasePresenter<SearchContract.Model, SearchContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MinePindanPresenter(SearchContract.Model model, SearchContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After base cleanup, each injected field is set to null so none of them outlive the
        // presenter.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
