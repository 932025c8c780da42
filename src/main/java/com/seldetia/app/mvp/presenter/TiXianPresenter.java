/*
 * Submits a withdrawal form through the model and reports the server's answer to the view.
 * submitWithdraw passes its five strings to submitForm and shows the loading indicator when the
 * request is subscribed. It hides the indicator again either in onNext or in onError, since the
 * chain has no terminate hook. The request runs on an io thread, and results come back on the main
 * thread, bound to the view's lifecycle.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.contract.FormSubmitContract;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TiXianPresenter extends BasePresenter<FormSubmitContract.Model, FormSubmitContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TiXianPresenter(FormSubmitContract.Model model, FormSubmitContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 提现申请
     */
    public void submitWithdraw(String type, String reflect_time, String realname, String account, String amount) {
        // The arguments go to submitForm in the order they are received, and nothing is checked or
        // converted here.
        mModel
                .submitForm(type, reflect_time, realname, account, amount)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定到生命周期
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    // onError hides the loading indicator, then failures go to errorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleWithdrawResult((StatusBean) o);
                    }

                    // Every response's message is passed on and loading is hidden. Only status 1
                    // goes on to close the view.
                    public void handleWithdrawResult(StatusBean statusBean) {
                        com.vondear.rxtool.view.RxToast.info(statusBean.getMsg());
                        mRootView.hideLoading();
                        if (statusBean.getStatus() == 1) {
                            mRootView.killMyself();
                        }
                    }

                });
    }

    /**
     * The disposable argument is unused and only fits the doOnSubscribe lambda.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
}
