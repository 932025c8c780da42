/*
 * Loads one order's detail for the signed-in user and shows it, or a message, on the view.
 * loadOrderDetail reads the user id from BaseActivity.userPrefs and shows the loading indicator on
 * subscribe. It runs the request on an io thread and delivers on the main thread, bound to the
 * view's lifecycle. Failures are shown as a fixed message instead of going to errorHandler, since
 * onError does not call super.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.OrderDetailContract;
import com.seldetia.app.mvp.model.entity.OrderDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class XqOrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public XqOrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View2 rootView) {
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

    public void loadOrderDetail(String order_id) {
        mModel
                .loadOrderDetail(BaseActivity.userPrefs.getUserId() + "", order_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) below it.
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    onTerminate();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定到生命周期
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object orderDetial) {
                        showOrderDetail((OrderDetailBean) orderDetial);
                    }


                    public void showOrderDetail(OrderDetailBean orderDetailBean) {
                        // A null bean shows a no-data message instead of calling showOrderDetail.
                        if (null != orderDetailBean) {
                            mRootView.showOrderDetail(orderDetailBean);
                        } else {
                            mRootView.showMessage("接口没有返回数据");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }

    /**
     * The disposable is unused and only fits the doOnSubscribe lambda.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private static void onTerminate() throws Exception {
    }
}
