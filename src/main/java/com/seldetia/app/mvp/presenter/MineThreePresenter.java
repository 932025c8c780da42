/*
 * Drives a fragment's profile screen: checkUpdate sends a version name to the model for update
 * data, and loadMineInfo fetches the user's profile. Each request runs on the IO scheduler and
 * delivers on the main thread. The view's loading indicator is shown on subscribe and hidden by
 * doAfterTerminate once the request completes or errors, and the subscription is bound to the
 * view's lifecycle. Failures and empty results both end in the same network-failure toast, and
 * usable results go to the view. onDestroy releases the injected collaborators after the base
 * class tears down.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.contract.MineInfoContract;
import com.seldetia.app.mvp.model.entity.MineInfoBean;
import com.seldetia.app.mvp.model.entity.UpdateBean;
import com.seldetia.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MineThreePresenter extends BasePresenter<MineInfoContract.Model, MineInfoContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MineThreePresenter(MineInfoContract.Model model, MineInfoContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter stops holding the injected references
        // once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 检查更新
     */
    public void checkUpdate(String version_name) {
        // The second subscribeOn sits below doOnSubscribe, so the loading call runs on the main
        // thread. The upstream request still runs on io, because the subscribeOn nearest the
        // source decides that.
        mModel.checkUpdate(version_name)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUpdateLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideUpdateLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateBean>(mErrorHandler) {
                    @Override
                    public void onNext(UpdateBean bean) {
                        handleUpdate(bean);
                    }

                    // Overrides onError without calling super, so the failure is reported only by
                    // the toast below.
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(mAppManager.d(), "网络连接失败");
                    }

                    public void handleUpdate(UpdateBean bean) {
                        // A null result is treated like a network failure and shows the same toast
                        // as onError.
                        if (bean != null) {
                            mRootView.showUpdate(bean);
                        } else {
                            ToastUtils.showToast(mAppManager.d(), "网络连接失败");
                        }
                    }
                });
    }

    /**
     * The disposable parameter only fits the doOnSubscribe consumer signature and is not used.
     */
    private void showUpdateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateLoading() throws Exception {
        mRootView.hideLoading();
    }


    public void loadMineInfo() {
        mModel.loadMineInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showMineInfoLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideMineInfoLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MineInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(MineInfoBean bean) {
                        handleMineInfo(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(mAppManager.d(), "网络连接失败");
                    }

                    public void handleMineInfo(MineInfoBean bean) {
                        // Success is judged by the user_info part, not by the bean as a whole: a
                        // response whose user_info is null shows the failure toast. The view
                        // therefore only receives beans that carry user info.
                        if (bean.getUser_info() != null) {
                            mRootView.showMineInfo(bean);
                        } else {
                            ToastUtils.showToast(mAppManager.d(), "网络连接失败");
                        }
                    }


                });
    }

    private void showMineInfoLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideMineInfoLoading() throws Exception {
        mRootView.hideLoading();
    }
}
