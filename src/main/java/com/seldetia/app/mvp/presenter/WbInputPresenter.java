/*
 * Sends a password change, with the current and new values, through the model. It then either
 * closes the view or shows the server's message. The chain subscribes and observes on the main
 * thread and is bound to the view's lifecycle, and it shows no loading indicator.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.contract.PasswordContract;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WbInputPresenter extends BasePresenter<PasswordContract.Model, PasswordContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WbInputPresenter(PasswordContract.Model model, PasswordContract.View2 rootView) {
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

    /**
     * Both strings are passed on unchanged. No check for empty or matching values is made here.
     */
    public void submitInput(String cur_pwd, String new_pwd) {
        // Unlike the other request chains in this package, nothing here moves work to an io
        // thread, so where the request runs depends on the Observable that changePassword returns.
        mModel
                .changePassword(cur_pwd, new_pwd)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定到生命周期
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSubmitResult((StatusBean) o);
                    }

                    public void handleSubmitResult(StatusBean statusBean) {
                        // Status 1 closes the screen, and any other status shows the server's
                        // message. Errors go to errorHandler because onError is not overridden.
                        if (null != statusBean) {
                            if (statusBean.getStatus() == 1) {
                                mRootView.killMyself();
                            } else {
                                mRootView.showMessage(statusBean.getMsg());
                            }
                        }
                    }
                });
    }
}
