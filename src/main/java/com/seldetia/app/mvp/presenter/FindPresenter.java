/*
 * Connects a find view to a CouponContract model through the base MVP presenter with the usual
 * injected helpers. It sends no requests of its own.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.mvp.contract.CouponContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class FindPresenter extends BasePresenter<CouponContract.Model, CouponContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FindPresenter(CouponContract.Model model, CouponContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Calls the base cleanup before nulling the injected error handler, app manager, image loader
     * and application, so none of them outlives the view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
