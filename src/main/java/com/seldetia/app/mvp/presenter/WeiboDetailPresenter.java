/*
 * Drives a detail screen for one dynamic_id through three model calls. submitComment sends
 * dynamic_id and content via bindAccount and hands the status to showDeleteResult. loadWeiboDetail
 * calls deleteWb and hands the status to showStatus. loadDynamicDetail fetches the detail via
 * loadWbDetail and passes it to showWbDetail. All three run the request on an io thread and
 * deliver on the main thread, and only loadDynamicDetail touches the loading indicator. Every
 * method sends failures to errorHandler, since no onError is overridden.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.contract.WbDetailContract;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.WBDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WeiboDetailPresenter extends BasePresenter<WbDetailContract.Model, WbDetailContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WeiboDetailPresenter(WbDetailContract.Model model, WbDetailContract.View2 rootView) {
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
     * Sends dynamic_id and content through the model's bindAccount call, subscribed on io with
     * results delivered on the main thread.
     */
    public void submitComment(String dynamic_id, String content) {
        mModel
                .bindAccount(dynamic_id, content)
                .subscribeOn(Schedulers.io())//开启子线程发起网络请求
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定到生命周期
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleCommentResult((StatusBean) o);
                    }

                    public void handleCommentResult(StatusBean statusBean) {
                        // A null status is dropped. A non-null one goes to the view as is,
                        // whatever its status value.
                        if (null != statusBean) {
                            mRootView.showDeleteResult(statusBean);
                        }
                    }

                });
    }

    /**
     * 删除动态
     */
    public void loadWeiboDetail(String dynamic_id) {
        // The model call here is deleteWb, and its result goes to showStatus rather than
        // showDeleteResult.
        mModel
                .deleteWb(dynamic_id)
                .subscribeOn(Schedulers.io())//开启子线程发起网络请求
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定到生命周期
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleStatusResult((StatusBean) o);
                    }

                    public void handleStatusResult(StatusBean statusBean) {
                        if (null != statusBean) {
                            mRootView.showStatus(statusBean);
                        }
                    }
                });
    }

    /**
     * 动态详情
     */
    public void loadDynamicDetail(String dynamic_id, boolean pullToRefresh) {
        mModel.loadWbDetail(dynamic_id)
                .subscribeOn(Schedulers.io())//开启子线程发起网络请求
                .doOnSubscribe(disposable -> {
                    showLoading(pullToRefresh, disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))//绑定生命周期
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object that) {
                        handleDynamicDetail((WBDetail) that);
                    }

                    public void handleDynamicDetail(WBDetail weiboDetail){
                        // Only the nested getDynamic_detail() value is checked. When it is null
                        // the view is not updated and no message is shown.
                        if (null != weiboDetail.getDynamic_detail()) {
                            mRootView.showWbDetail(weiboDetail);
                        }
                    }
                });
    }

    /**
     * The disposable is unused. The indicator is shown only when pullToRefresh is true, and false
     * means no indicator at all.
     */
    private void showLoading(boolean pullToRefresh, io.reactivex.disposables.Disposable disposable) throws Exception {
        if (pullToRefresh) {
            mRootView.showLoading();//显示加载框
        }
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
}
