/*
 * Fragment-scoped presenter that fetches a paged list through the model, hands each page to the
 * view, and sends a delete request for a single order. Each request runs on an io thread, delivers
 * its result on the main thread, and is bound to the view's lifecycle so it stops with the view.
 * The two list loads share the pageIndex field. loadPinTuanList resets it to 1, and each non-empty
 * page moves it forward, so loadMorePinTuan asks for the page after the last one shown and should
 * follow a first load.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.contract.PinTuanListContract;
import com.seldetia.app.mvp.model.entity.PinTuanListBean;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MinePinDanFPresenter extends BasePresenter<PinTuanListContract.Model, PinTuanListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Next page to request. It is 0 until loadPinTuanList sets it to 1. Example: the first load
     * asks for page 1 and, if it has orders, sets 2; a later loadMorePinTuan asks for page 2 and
     * sets 3. An empty page leaves the value unchanged, so the same page is asked for again.
     */
    int pageIndex;

    @Inject
    public MinePinDanFPresenter(PinTuanListContract.Model model, PinTuanListContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so the presenter keeps
        // none of them after its view is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 删除拼单
     */
    public void deletePinTuan(String orderid) {
        // The order id goes to the model's joinPinTuan request. onError is not overridden here, so
        // failures go to ErrorHandleSubscriber's own handling with errorHandler.
        mModel.joinPinTuan(orderid)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleDeleteResult((StatusBean) o);
                    }

                    public void handleDeleteResult(StatusBean data) {
                        // Status 1 counts as deleted: the view gets a message so it can update,
                        // and a success toast is shown. Any other status only shows an error
                        // toast.
                        if (data.getStatus() == 1){
                            mRootView.showMessage("删除");//如果成功,通知UI更新
                            com.vondear.rxtool.view.RxToast.success("删除成功");
                        }else {
                            com.vondear.rxtool.view.RxToast.error("删除失败");
                        }

                    }
                });
    }

    /**
     * 加载拼单列表
     *
     * @param pullToRefresh (下拉刷新开启,上拉加载关闭)
     */
    public void loadPinTuanList(final boolean pullToRefresh, String pageType) {
        pageIndex = 1;
        // Operator order matters here. The first subscribeOn puts the request on an io thread,
        // while the later main-thread subscribeOn makes the doOnSubscribe step, and with it the
        // loading UI, run on the main thread.
        mModel.loadPinTuanList(pageIndex, pageType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPinTuanLoading(pullToRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handlePinTuanList((PinTuanListBean) o);
                    }

                    public void handlePinTuanList(PinTuanListBean data) {
                        mRootView.hideLoading();
                        // A missing or empty page stops here with a message and leaves pageIndex
                        // unchanged. Loading has already been hidden above, for refresh and normal
                        // loads alike.
                        if (data == null || data.getOrder_list().isEmpty()) {
                            mRootView.showMessage("接口没有返回数据");
                            return;
                        } else {
                            mRootView.showPinTuanList(data);
                            pageIndex++;
                        }
                    }

                    // Because super is left out, failures never reach errorHandler; the view's
                    // loading state is cleared and a message is posted instead.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }

    private void showPinTuanLoading(boolean pullToRefresh, Disposable disposable) throws Exception {
        // A pull-to-refresh start only posts a message to the view, while any other load shows the
        // view's loading state.
        if (pullToRefresh) {
            mRootView.showMessage("下拉刷新");
        } else {
            mRootView.showLoading();
        }
    }

    /**
     * 加载更多拼团
     */
    public void loadMorePinTuan(String pageType) {
        mModel.loadPinTuanList(pageIndex, pageType)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleMorePinTuan((PinTuanListBean) o);
                    }

                    public void handleMorePinTuan(PinTuanListBean data) {
                        // This path showed no loading state, so an empty page only reports that no
                        // more data is available.
                        if (data == null || data.getOrder_list().size() == 0) {
                            mRootView.showMessage("没有更多数据");
                            return;
                        } else {
                            mRootView.showPinTuanMore(data);
                            pageIndex++;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // There is no loading state to clear here; the failure is only reported to
                        // the view and is not passed to errorHandler.
                        mRootView.showMessage("加载更多数据连接网络失败");
                    }
                });
    }


}
