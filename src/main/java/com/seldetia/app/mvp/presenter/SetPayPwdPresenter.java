/*
 * Sends a password string through the status query model and handles the returned StatusBean on
 * the main thread. setPayPwd runs one request. The view's loading indicator is shown when the
 * request is subscribed and hidden once it completes or fails. The server message is toasted, and
 * a status of 1 closes the view. Errors go first to the injected rxErrorHandler and then to the
 * view as a fixed message.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.contract.StatusQueryContract;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SetPayPwdPresenter extends BasePresenter<StatusQueryContract.Model,StatusQueryContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SetPayPwdPresenter(StatusQueryContract.Model model, StatusQueryContract.View2 rootView){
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
     * The first subscribeOn puts the model call on the io scheduler. The second one moves only the
     * subscription step below it, so showLoading in doOnSubscribe runs on the main thread, where
     * the view can be touched.
     */
    public void setPayPwd(String pwd){
        mModel.queryStatus(pwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->{hideLoading();})
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StatusBean>(rxErrorHandler) {
                    @Override
                    public void onNext(StatusBean statusBean) {
                        handleStatus(statusBean);
                    }

                    // The message is toasted whatever the status. Only status 1 ends the view; any
                    // other value leaves it open.
                    public void handleStatus(StatusBean bean) {
                        RxToast.success(bean.getMsg());
                        if (bean.getStatus()==1){
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to rxErrorHandler before the fixed
                        // message is shown.
                        super.onError(t);
                        mRootView.showMessage("\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u7528");
                    }
                });
    }

    /**
     * The disposable is not used; the parameter only fits the doOnSubscribe lambda.
     */
    private void showLoading(Disposable disposable) throws Exception{
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception{
        mRootView.hideLoading();
    }
}
