/*
 * Submits edited store information and loads the current store info for an editing screen.
 * loadStoreStatus posts the body through submitStoreInfo and forwards a non-null StatusBean to
 * showEditStatus. loadStoreInfo fetches by token and forwards a non-null StoreInfoBean to
 * showEditedStoreInfo. Both run the model call on io and deliver on the main thread. Only the load
 * path shows a loading view, registers its subscription with addDispose and is bound to the view
 * lifecycle.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.contract.StoreInfoEditContract;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.StoreInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreInfoPresenter extends BasePresenter<StoreInfoEditContract.Model, StoreInfoEditContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public StoreInfoPresenter(StoreInfoEditContract.Model model, StoreInfoEditContract.View2 rootView) {
        super(model, rootView);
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
     * body goes to submitStoreInfo. The result reaches showEditStatus only when it is non-null.
     * The call is not lifecycle-bound, and failures are passed to rxErrorHandler.
     */
    public void loadStoreStatus(String body) {
        mModel.submitStoreInfo(body)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<StatusBean>(rxErrorHandler) {
                    @Override
                    public void onNext(StatusBean bean) {
                        handleStatus(bean);
                    }

                    public void handleStatus(StatusBean bean) {
                        if (bean != null) mRootView.showEditStatus(bean);
                    }

                    // A failed submit is passed to rxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void loadStoreInfo(String token) {
        // showLoading runs in doOnSubscribe, which lies between the two subscribeOn calls and so
        // executes on the main thread. The fetch itself runs on io.
        mModel.loadStoreInfo(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(dis -> showLoading(dis))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<StoreInfoBean>(rxErrorHandler) {
                    @Override
                    public void onNext(StoreInfoBean infoBean) {
                        handleStoreInfo(infoBean);
                    }

                    // A null bean is dropped without a message, and doFinally still hides the
                    // loading view.
                    public void handleStoreInfo(StoreInfoBean bean) {
                        if (bean != null) mRootView.showEditedStoreInfo(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Without super.onError a load failure skips rxErrorHandler, and the view
                        // shows only a fixed message.
                        mRootView.showMessage("\u63a5\u53e3\u6ca1\u6709\u8fd4\u56de\u6570\u636e");
                    }
                });
    }

    /**
     * The subscription is registered with BasePresenter through addDispose before the loading view
     * appears, so presenter teardown can dispose it.
     */
    private void showLoading(Disposable d) throws Exception {
        addDispose(d);
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
}
