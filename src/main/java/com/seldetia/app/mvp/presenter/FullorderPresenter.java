/*
 * An activity-scoped presenter for the scan contract. It only receives its model, its view and the
 * injected helpers, releases the helpers in onDestroy, and issues no requests of its own.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.mvp.contract.ScanContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FullorderPresenter extends BasePresenter<ScanContract.Model, ScanContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FullorderPresenter(ScanContract.Model model, ScanContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected helpers after the base teardown so this presenter keeps no reference to
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
