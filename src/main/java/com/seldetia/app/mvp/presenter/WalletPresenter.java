/*
 * Fetches the wallet from the model and hands it to the view. loadWallet runs the request on an io
 * thread, delivers the result on the main thread and ends with the view's lifecycle. It shows no
 * loading indicator.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.contract.WalletContract;
import com.seldetia.app.mvp.model.entity.WalletBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WalletPresenter extends BasePresenter<WalletContract.Model, WalletContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WalletPresenter(WalletContract.Model model, WalletContract.View2 rootView) {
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
     * 我的钱包
     */
    public void loadWallet() {
        // Failures are not caught here: onError is not overridden, so errorHandler receives them.
        mModel
                .loadWallet()
                .subscribeOn(Schedulers.io())//开启子线程发起网络请求
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定到生命周期
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object wallet) {
                        showWallet((WalletBean) wallet);
                    }

                    public void showWallet(WalletBean wallet) {
                        // A null wallet is dropped without any message, and the view is not
                        // called.
                        if (null != wallet) {
                            mRootView.showWallet(wallet);
                        }
                    }
                });
    }
}
