package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.mvp.contract.CacheContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.b
public class WBForwardPresenter extends BasePresenter<CacheContract.Model, CacheContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.c imageLoader;
    @Inject
    com.jess.arms.b.d appManager;

    @Inject
    public WBForwardPresenter(CacheContract.Model model, CacheContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
