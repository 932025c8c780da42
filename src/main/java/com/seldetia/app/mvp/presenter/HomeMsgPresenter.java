/*
 * Loads a paged list of home messages into the view and passes an id string to the model's
 * markMsgRead call. loadMessages resets messagePage to 1 and increments it after a non-null page
 * is shown. loadMoreMessages requests the current messagePage and increments it only after a
 * non-empty page, so it must follow loadMessages for the pages to continue in sequence. All
 * requests run on io, report on the main thread and are bound to the view's lifecycle.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.contract.HomeMsgContract;
import com.seldetia.app.mvp.model.entity.HomeMsgBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;
import com.seldetia.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HomeMsgPresenter extends BasePresenter<HomeMsgContract.Model, HomeMsgContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Next page to fetch. It is 0 until loadMessages first sets it to 1, so calling
     * loadMoreMessages first would request page 0.
     */
    private int messagePage;

    @Inject
    public HomeMsgPresenter(HomeMsgContract.Model model, HomeMsgContract.View2 rootView) {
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
     * pullToRefresh chooses, at subscribe time through toggleLoading, between a message and the
     * loading indicator.
     */
    public void loadMessages(boolean pullToRefresh) {
        this.messagePage = 1;
        this.mModel.loadHomeMsg(this.messagePage).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> HomeMsgPresenter.this.toggleLoading(pullToRefresh, disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object response) {
                handleMessages((HomeMsgBean) response);
            }

            public void handleMessages(HomeMsgBean messages) {
                // hideLoading runs before the null checks, so the indicator is removed even when
                // the reply holds no data.
                HomeMsgPresenter.this.mRootView.hideLoading();
                // Only null is rejected here. An empty message list is still shown and still
                // advances messagePage, which is not the case in loadMoreMessages.
                if (messages==null || messages.getMessage() ==null) {
                    HomeMsgPresenter.this.mRootView.showMessage("接口没有返回数据");
                    return;
                }
                HomeMsgPresenter.this.mRootView.showHomeMsg(messages);
                HomeMsgPresenter.this.messagePage++;
            }

            @Override
            public void onError(Throwable error) {
                HomeMsgPresenter.this.mRootView.showMessage("网络连接不可用");
            }
        });
    }

    private void toggleLoading(boolean pullToRefresh, Disposable disposable) throws Exception {
        if (pullToRefresh) {
            this.mRootView.showMessage("下拉刷新");
        } else {
            this.mRootView.showLoading();
        }
    }

    /**
     * Does not reset the page; it requests messagePage as the last successful load left it, for
     * example 2 after loadMessages showed page 1.
     */
    public void loadMoreMessages() {
        this.mModel.loadHomeMsg(this.messagePage).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object response) {
                handleMoreMessages((HomeMsgBean) response);
            }

            public void handleMoreMessages(HomeMsgBean messages) {
                // A null, missing or empty list ends paging with a message and leaves messagePage
                // as it is.
                if (messages==null || messages.getMessage()==null || messages.getMessage().size() ==0) {
                    HomeMsgPresenter.this.mRootView.showMessage("没有更多数据");
                    return;
                }
                HomeMsgPresenter.this.mRootView.showMsgDetail(messages);
                HomeMsgPresenter.this.messagePage++;
            }

            @Override
            public void onError(Throwable error) {
                HomeMsgPresenter.this.mRootView.showMessage("加载更多数据连接网络失败");
            }
        });
    }

    public void operateMessage(String ids) {
        this.mModel.markMsgRead(ids).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object response) {
                handleOperateResult((UniversalBean) response);
            }

            // Status 1 adds a success message on the view. After that, the reply's msg text is
            // toasted through appManager.d() whatever the status.
            public void handleOperateResult(UniversalBean response) {
                if (response != null && response.getStatus() == 1) {
                    HomeMsgPresenter.this.mRootView.showMessage("删除成功");
                }
                ToastUtils.showToast(HomeMsgPresenter.this.appManager.d(), response.getMsg());
            }

            // Toasts through appManager.d() in place of the RxErrorHandler default.
            @Override
            public void onError(Throwable error) {
                ToastUtils.showToast(HomeMsgPresenter.this.appManager.d(), "");
            }
        });
    }
}
