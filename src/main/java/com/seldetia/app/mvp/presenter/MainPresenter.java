/*
 * Requests storage and location permissions for the main activity. It uses the framework's
 * PermissionUtil with the requester supplied by the view and the injected RxErrorHandler.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.seldetia.app.mvp.contract.PermissionContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MainPresenter extends BasePresenter<PermissionContract.Model, PermissionContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MainPresenter(PermissionContract.Model model, PermissionContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected helpers after the base teardown. requestPermissions reads errorHandler,
     * so after this call it would pass a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Requests the four permissions given as the last arguments. A plain refusal shows a snackbar,
     * while success and a never-ask-again refusal trigger nothing here.
     */
    public void requestPermissions() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailure(List<String> list) {
                ArmsUtils.snackbarText("");
            }

            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
            }
        }, this.mRootView.requestAppPermissions(), this.errorHandler, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }
}
