/*
 * Loads a PinDan order's detail and submits a new PinDan for a goods item through the PinDan
 * detail model. Both requests run on the IO scheduler, show the view's loading on subscribe, and
 * deliver on the main thread, bound to the view by RxLifecycleUtils. doAfterTerminate is a no-op
 * here, so each path hides the loading itself, in onNext and in onError. onDestroy nulls the
 * injected collaborators after the base teardown.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.contract.PinDanDetailContract;
import com.seldetia.app.mvp.model.entity.PinDanDetail;
import com.seldetia.app.mvp.model.entity.StateBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PinDanListDetailPresenter extends BasePresenter<PinDanDetailContract.Model, PinDanDetailContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PinDanListDetailPresenter(PinDanDetailContract.Model model, PinDanDetailContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void loadPinDanDetail(String order_id) {
        mModel.loadPinDanDetail(order_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDetailLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->noopDetailTerminate())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PinDanDetail>(mErrorHandler) {
                    @Override
                    public void onNext(PinDanDetail bean) {
                        handleDetail(bean);
                    }


                    public void handleDetail(PinDanDetail bean) {
                        mRootView.hideLoading();
                        // Status is compared as the string "0". That value shows an RxToast info
                        // saying the order does not exist or has expired, and returns before the
                        // view is updated. Any other status, such as "1", goes on to
                        // showPinDanDetail.
                        if (bean.getStatus().equals("0")){
                            com.vondear.rxtool.view.RxToast.info("订单不存在或过期");
                            return;
                        }
                        if (bean != null) {
                            mRootView.showPinDanDetail(bean);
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

    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Empty Action for the doAfterTerminate step of loadPinDanDetail.
     */
    private static void noopDetailTerminate() throws Exception {
    }


    /**
     * 提交拼单信息
     */
    public void submitPinDanList(String goods_id, String number, String spec_value, String spec_value_id, String type) {
        // The five fields go to the model's submitPinDan in this order, and the resulting
        // StateBean reaches the view through showPinDanState.
        mModel.submitPinDan(goods_id, number, spec_value, spec_value_id, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->noopSubmitTerminate())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateBean>(mErrorHandler) {
                    @Override
                    public void onNext(StateBean bean) {
                        // Loading is hidden before the null check, so both a bean and a null
                        // result clear it.
                        mRootView.hideLoading();
                        handleSubmit(bean);
                    }

                    public void handleSubmit(StateBean bean) {
                        if (bean != null) {
                            mRootView.showPinDanState(bean);
                        } else {
                            mRootView.showMessage("接口没有返回数据");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors clear loading here because the doAfterTerminate hook does not.
                        mRootView.hideLoading();
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }

    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Empty Action for the doAfterTerminate step of submitPinDanList.
     */
    private static void noopSubmitTerminate() throws Exception {
    }
}
