/*
 * Holds the injected dependencies for a presenter over the notice contract and releases them on
 * destroy. It makes no model calls of its own.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.mvp.contract.NoticeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SelectorAddressPresenter extends BasePresenter<NoticeContract.Model, NoticeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SelectorAddressPresenter(NoticeContract.Model model, NoticeContract.View2 rootView) {
        super(model, rootView);

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, while the fields are still set.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
