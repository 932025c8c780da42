/*
 * Loads two things for a store detail screen: a status through checkStoreStatus and the store info
 * through fetchStoreInfo, each called with its own string argument. Both run the model call on io,
 * deliver on the main thread and are bound to the view lifecycle. Only loadStoreInfo shows a
 * loading view, and its subscription is also registered with the presenter through addDispose. A
 * null result from either call is ignored, not shown.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.contract.StoreInfoContract;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.StoreInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreDetailPresenter extends BasePresenter<StoreInfoContract.Model,StoreInfoContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public StoreDetailPresenter(StoreInfoContract.Model model, StoreInfoContract.View2 rootView){
        super(model,rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * This request is bound to the view lifecycle, so its result does not arrive after the view
     * has gone.
     */
    public void loadStoreStatus(String token){
        mModel.checkStoreStatus(token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StatusBean>(rxErrorHandler) {
                    @Override
                    public void onNext(StatusBean statusBean) {
                        handleStatus(statusBean);

                    }

                    public void handleStatus(StatusBean statusBean) {
                        if (statusBean!=null) mRootView.showStatus(statusBean);
                    }

                    // The empty override replaces the base onError, so a failed status check
                    // reaches neither rxErrorHandler nor the view.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * doFinally runs hideLoading after completion, after an error, and also if the stream is
     * disposed, which doAfterTerminate would not cover.
     */
    public void loadStoreInfo(String t){
        mModel.fetchStoreInfo(t)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> showLoading(subscription))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .doFinally(()->{hideLoading();})
                .subscribe(new ErrorHandleSubscriber<StoreInfoBean>(rxErrorHandler) {
                    @Override
                    public void onNext(StoreInfoBean infoBean) {
                        handleStoreInfo(infoBean);
                    }

                    public void handleStoreInfo(StoreInfoBean info) {
                        if (info!=null) mRootView.showStoreInfo(info);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override skips super.onError, so the error is not passed to
                        // rxErrorHandler, and the view gets only a fixed message.
                        mRootView.showMessage("\u63a5\u53e3\u6ca1\u6709\u8fd4\u56de\u6570\u636e");
                    }
                });
    }

    /**
     * addDispose registers the subscription with BasePresenter before the loading view is shown,
     * so presenter teardown can dispose it.
     */
    private void showLoading(Disposable d) throws Exception {
        addDispose(d);
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

}
