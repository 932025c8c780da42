/*
 * Loads one message's detail for an activity: loadMsgDetail sends the id to the model on the IO
 * scheduler, shows loading on subscribe, and hands a non-null HomeMsgBean to the view on the main
 * thread. The stream is bound to the view through the app's LifecycleTransformers. Empty and
 * failed responses become text messages on the view. onDestroy nulls the injected collaborators
 * after the base teardown.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.contract.MessageContract;
import com.seldetia.app.mvp.model.entity.HomeMsgBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MsgDetailPresenter extends BasePresenter<MessageContract.Model, MessageContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MsgDetailPresenter(MessageContract.Model model, MessageContract.View2 rootView) {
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

    /**
     * The loading shown on subscribe is hidden by doAfterTerminate once the request completes or
     * fails.
     */
    public void loadMsgDetail(String msgId) {
        mModel.loadMessages(msgId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeMsgBean>(mErrorHandler) {
                    @Override
                    public void onNext(HomeMsgBean bean) {
                        handleMessages(bean);
                    }
                    public void handleMessages(HomeMsgBean bean) {
                        if (bean != null) {
                            // Hides loading before rendering, so the content appears without
                            // waiting for termination. doAfterTerminate later calls hideLoading
                            // again, so on success the view receives it twice.
                            mRootView.hideLoading();
                            mRootView.showMessages(bean);
                        } else {
                            // A null bean leaves loading up until doAfterTerminate runs, and then
                            // only this message is shown.
                            mRootView.showMessage("接口没有返回数据");
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
}
