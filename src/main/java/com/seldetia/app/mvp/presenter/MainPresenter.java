package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.mvp.contract.PermissionContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.a.c.a_2
public class MainPresenter extends BasePresenter<PermissionContract.Model, PermissionContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    com.jess.arms.b.d appManager;

    @Inject
    public MainPresenter(PermissionContract.Model model, PermissionContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void requestPermissions() {
        com.jess.arms.c.h.a(new com.jess.arms.c.h.a_2() {
            @Override
            public void a(List<String> list) {
                com.jess.arms.c.a_2.a("");
            }

            @Override
            public void a() {
            }

            @Override
            public void b(List<String> list) {
            }
        }, this.mRootView.requestAppPermissions(), this.errorHandler, "android.permission-group.STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }
}
