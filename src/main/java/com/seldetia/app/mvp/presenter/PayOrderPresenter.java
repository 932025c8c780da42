/*
 * Runs the payment steps of an order screen against the payment model. submitPayOrder confirms a
 * payment with an order id and a pay type, requestWxPay fetches WeChat prepay data for the view,
 * and queryPayStatus checks an order's status. Each request runs on the IO scheduler, shows the
 * view's loading on subscribe through a main-thread subscribeOn, and delivers on the main thread.
 * The collaborators arrive through the constructor into private fields rather than by field
 * injection, and onDestroy nulls them after the base teardown.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.contract.PaymentContract;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.WxPayEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PayOrderPresenter extends BasePresenter<PaymentContract.Model, PaymentContract.View2> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PayOrderPresenter(PaymentContract.Model model, PaymentContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * No lifecycle transformer is composed here, so this request is not tied to the view's
     * lifecycle the way requestWxPay's is.
     */
    public void submitPayOrder(String order_id, String pay_type) {
        mModel.confirmPayment(order_id, pay_type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPayLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hidePayLoading)
                .subscribe(new ErrorHandleSubscriber<StatusBean>(mErrorHandler) {
                    @Override
                    public void onNext(StatusBean bean) {
                        handlePayStatus(bean);
                    }

                    // A null StatusBean is dropped with no message. onError is not overridden, so
                    // failures fall to the inherited ErrorHandleSubscriber handling set up with
                    // mErrorHandler.
                    public void handlePayStatus(StatusBean entity) {
                        if (entity != null) {
                            mRootView.showPayStatus(entity);
                        }
                    }
                });
    }

    /**
     * The disposable parameter only fits the doOnSubscribe consumer signature and is not used.
     */
    private void showPayLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hidePayLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 请求微信支付，获取预支付信息
     */
    public void requestWxPay(String user_id, String order_id) {
        // There is no doAfterTerminate here. Loading is hidden at the top of handleWxPay, before
        // the null check, so an empty result also clears it, and in onError.
        mModel.createWxPay(user_id, order_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showWxPayLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WxPayEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WxPayEntity entity) {
                        handleWxPay(entity);
                    }

                    public void handleWxPay(WxPayEntity entity) {
                        mRootView.hideLoading();
                        if (entity != null) {
                            mRootView.showWxPay(entity);
                        } else {
                            mRootView.showMessage("接口没有返回数据");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage("网络连接不可用");
                    }

                });
    }

    private void showWxPayLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 查询支付状态
     */
    public void queryPayStatus(String order_id) {
        // Loading is shown on subscribe and hidden by doAfterTerminate whether the query completes
        // or errors.
        mModel.queryPayStatus(order_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showQueryLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideQueryLoading)
                .subscribe(new ErrorHandleSubscriber<StatusBean>(mErrorHandler) {
                    @Override
                    public void onNext(StatusBean bean) {
                        handleQueryStatus(bean);
                    }

                    // Maps the numeric status to a message. A getStatus() of 1 shows "success",
                    // any other value (for example 0 or 2) shows "failure", and a null bean shows
                    // nothing.
                    public void handleQueryStatus(StatusBean bean) {
                        if (bean != null) {
                            if (bean.getStatus() == 1) {
                                mRootView.showMessage("success");
                            } else {
                                mRootView.showMessage("failure");
                            }
                        }
                    }

                });
    }


    private void showQueryLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideQueryLoading() throws Exception {
        mRootView.hideLoading();
    }
}
