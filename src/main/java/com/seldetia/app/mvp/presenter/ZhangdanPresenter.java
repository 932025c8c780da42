/*
 * Loads the bill list from the model and shows it on the view. loadZhangdan shows loading on
 * subscribe, runs the request on an io thread and delivers on the main thread. It hides loading in
 * doFinally, which covers completion, error and dispose. Failures show a fixed message instead of
 * going to errorHandler.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.contract.BillContract;
import com.seldetia.app.mvp.model.entity.ZhangDanBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ZhangdanPresenter extends BasePresenter<BillContract.Model, BillContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ZhangdanPresenter(BillContract.Model model, BillContract.View2 rootView) {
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
     * 账单列表
     */
    public void loadZhangdan() {
        mModel.loadBills()
                .subscribeOn(Schedulers.io())//开启子线程发起网络请求
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) below it.
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))//绑定到生命周期
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object that) {
                        showZhangdan((List<ZhangDanBean>) that);
                    }

                    public void showZhangdan(List<ZhangDanBean> list) {
                        // An empty list is not passed to showBills, and a message is shown
                        // instead.
                        if (!list.isEmpty()) {
                            mRootView.showBills(list);
                        } else {
                            mRootView.showMessage("接口没有返回数据");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.showMessage("网络连接不可用");
                    }
                });
        // Runs as soon as subscribe returns, which is before the asynchronous request finishes, so
        // the refresh ends without waiting for the bills.
        mRootView.finishRefresh();
    }

    /**
     * The disposable is unused and only fits the doOnSubscribe lambda.
     */
    private void showLoading(io.reactivex.disposables.Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

}
