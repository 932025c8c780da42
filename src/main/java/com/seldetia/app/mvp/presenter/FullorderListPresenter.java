/*
 * Drives a fragment's order list. It loads the first page and later pages of orders for a status,
 * and it sends two per-order actions to the model, passing each result to the view. loadOrders
 * resets pageIndex to 1 and loadMoreOrders reuses it. Both increment it only after a page with
 * orders is shown, so loadMoreOrders asks for the page after the last one displayed. Each request
 * runs on the io scheduler, is delivered on the main thread and is bound to the view's lifecycle.
 * Errors go to the injected RxErrorHandler subscriber unless onError is overridden.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.contract.FullOrderListContract;
import com.seldetia.app.mvp.model.entity.FullorderListBean;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;
import com.seldetia.app.utils.ToastUtils;
import com.seldetia.app.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class FullorderListPresenter extends BasePresenter<FullOrderListContract.Model, FullOrderListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Next page to request. loadOrders sets it to 1, and it becomes 2 once that first page is
     * shown, so a following loadMoreOrders asks for page 2.
     */
    int pageIndex = 1;

    @Inject
    public FullorderListPresenter(FullOrderListContract.Model model, FullOrderListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base teardown. The list handlers check appManager
     * for null and treat a null value like an empty response.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends orderId to the model's confirmOrder call and reads the reply as a StatusBean. Status 1
     * sends a message to the view and shows a success toast; any other status shows an error
     * toast.
     */
    public void cancelOrder(String orderId) {
        this.mModel.confirmOrder(orderId).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object orderCancelBean) {
                handleCancelResult((StatusBean)orderCancelBean);
            }

            public void handleCancelResult(StatusBean orderCancelBean) {
                if (orderCancelBean.getStatus()==1) {
                    FullorderListPresenter.this.mRootView.showMessage("删除");
                    com.vondear.rxtool.view.RxToast.success("");
                } else {
                    com.vondear.rxtool.view.RxToast.error("");
                }
            }
        });
    }

    /**
     * Restarts the list at page 1 for the given status. pullToRefresh only decides how the start
     * of the request is signalled, through toggleLoading.
     */
    public void loadOrders(boolean pullToRefresh, String status) {
        this.pageIndex = 1;
        // doOnSubscribe sits between the two subscribeOn calls, so toggleLoading runs on the main
        // thread when the chain is subscribed, before the io request starts.
        this.mModel.loadFullOrders(this.pageIndex, status).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> FullorderListPresenter.this.toggleLoading(pullToRefresh, disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object orders) {
                handleOrders((FullorderListBean) orders);
            }

            public void handleOrders(FullorderListBean ordersBean) {
                // The loading indicator is hidden only while appManager and its d() result are
                // both non-null.
                if (!(FullorderListPresenter.this.appManager == null || FullorderListPresenter.this.appManager.d() == null)) {
                    FullorderListPresenter.this.mRootView.hideLoading();
                }
                // Because | binds tighter than ||, a null bean ends the test at once. Otherwise
                // both isEmpty() and the appManager check are evaluated, and either one being true
                // shows the no-data message and leaves pageIndex alone.
                if (ordersBean == null || ordersBean.getOrder_list().isEmpty() | (FullorderListPresenter.this.appManager == null)) {
                    FullorderListPresenter.this.mRootView.showMessage("接口没有返回数据");
                    return;
                }
                FullorderListPresenter.this.mRootView.showOrders(ordersBean);
                // Advances only after a page is shown, for example from 1 to 2, so the next
                // loadMoreOrders fetches page 2.
                FullorderListPresenter.this.pageIndex++;
            }

            // Replaces the RxErrorHandler default with a network-unavailable message on the view.
            @Override
            public void onError(Throwable error) {
                FullorderListPresenter.this.mRootView.showMessage("网络连接不可用");
            }
        });
    }

    /**
     * On pull-to-refresh the view gets a message instead of a call to showLoading.
     */
    private void toggleLoading(boolean pullToRefresh, Disposable disposable) throws Exception {
        if (pullToRefresh) {
            this.mRootView.showMessage("下拉刷新");
        } else {
            this.mRootView.showLoading();
        }
    }

    /**
     * Requests the page held in pageIndex without resetting it, and shows no loading indicator.
     */
    public void loadMoreOrders(String orderStatusStr) {
        this.mModel.loadFullOrders(this.pageIndex, orderStatusStr).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object orders) {
                handleMoreOrders((FullorderListBean) orders);
            }

            public void handleMoreOrders(FullorderListBean ordersBean) {
                // Has the same shape as the check in handleOrders. An empty page or a null
                // appManager shows the no-more-data message and leaves pageIndex unchanged, so a
                // later call asks for the same page again.
                if (ordersBean==null || (ordersBean.getOrder_list().size() == 0) | (FullorderListPresenter.this.appManager == null)) {
                    FullorderListPresenter.this.mRootView.showMessage("没有更多数据");
                    return;
                }
                FullorderListPresenter.this.mRootView.showMoreOrders(ordersBean);
                FullorderListPresenter.this.pageIndex++;
            }

            @Override
            public void onError(Throwable error) {
                FullorderListPresenter.this.mRootView.showMessage("加载更多数据连接网络失败");
            }
        });
    }

    /**
     * Sends order_sn to the model's cancelOrder call behind a loading dialog. doAfterTerminate
     * closes the dialog after either completion or error. A reply with status 1 shows a message on
     * the view; other statuses show nothing.
     */
    public void confirmOrder(String order_sn) {
        this.mModel.cancelOrder(order_sn).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showLoadingDialog(disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).doAfterTerminate(LoadingDialog::cancelLoadingDialog).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object response) {
                handleConfirmResult((UniversalBean) response);
            }

            public void handleConfirmResult(UniversalBean response) {
                if (response.getStatus()==1) {
                    FullorderListPresenter.this.mRootView.showMessage("收货");
                }
            }

            // Shows a toast through appManager.d() in place of the RxErrorHandler default.
            @Override
            public void onError(Throwable error) {
                ToastUtils.showToast(FullorderListPresenter.this.appManager.d(), "");
            }
        });
    }

    /**
     * Runs from doOnSubscribe on the main thread and passes appManager.d() to LoadingDialog.
     */
    private void showLoadingDialog(Disposable disposable) throws Exception {
        LoadingDialog.showLoadingDialog(this.appManager.d(), 0, "");
    }
}
