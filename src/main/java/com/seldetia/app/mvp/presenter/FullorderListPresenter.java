package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.mvp.contract.FullorderListContract;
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

@com.jess.arms.a.c.b
public class FullorderListPresenter extends BasePresenter<FullorderListContract.Model, FullorderListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    com.jess.arms.b.d appManager;
    int pageIndex = 1;

    @Inject
    public FullorderListPresenter(FullorderListContract.Model model, FullorderListContract.View2 rootView) {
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

    public void cancelOrder(String orderId) {
        ((FullorderListContract.Model) this.mModel).confirmOrder(orderId).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.c.j.a(this.mRootView)).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object orderCancelBean) {
                handleCancelResult((StatusBean)orderCancelBean);
            }

            public void handleCancelResult(StatusBean orderCancelBean) {
                if (orderCancelBean.getStatus()==1) {
                    ((FullorderListContract.View2) FullorderListPresenter.this.mRootView).showMessage("");
                    com.vondear.rxtool.d.a_2.d("");
                } else {
                    com.vondear.rxtool.d.a_2.e("");
                }
            }
        });
    }

    public void loadOrders(boolean pullToRefresh, String status) {
        this.pageIndex = 1;
        ((FullorderListContract.Model) this.mModel).loadFullOrders(this.pageIndex, status).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> FullorderListPresenter.this.toggleLoading(pullToRefresh, disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.c.j.a(this.mRootView)).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object orders) {
                handleOrders((FullorderListBean) orders);
            }

            public void handleOrders(FullorderListBean ordersBean) {
                if (!(FullorderListPresenter.this.appManager == null || FullorderListPresenter.this.appManager.d() == null)) {
                    ((FullorderListContract.View2) FullorderListPresenter.this.mRootView).hideLoading();
                }
                if (ordersBean == null || ordersBean.getOrder_list().isEmpty() | (FullorderListPresenter.this.appManager == null)) {
                    ((FullorderListContract.View2) FullorderListPresenter.this.mRootView).showMessage("接口没有返回数据");
                    return;
                }
                ((FullorderListContract.View2) FullorderListPresenter.this.mRootView).showOrders(ordersBean);
                FullorderListPresenter.this.pageIndex++;
            }

            @Override
            public void onError(Throwable error) {
                ((FullorderListContract.View2) FullorderListPresenter.this.mRootView).showMessage("网络连接不可用");
            }
        });
    }

    private void toggleLoading(boolean pullToRefresh, Disposable disposable) throws Exception {
        if (pullToRefresh) {
            this.mRootView.showMessage("");
        } else {
            this.mRootView.showLoading();
        }
    }

    public void loadMoreOrders(String orderStatusStr) {
        ((FullorderListContract.Model) this.mModel).loadFullOrders(this.pageIndex, orderStatusStr).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.c.j.a(this.mRootView)).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object orders) {
                handleMoreOrders((FullorderListBean) orders);
            }

            public void handleMoreOrders(FullorderListBean ordersBean) {
                if (ordersBean==null || (ordersBean.getOrder_list().size() == 0) | (FullorderListPresenter.this.appManager == null)) {
                    ((FullorderListContract.View2) FullorderListPresenter.this.mRootView).showMessage("没有更多数据");
                    return;
                }
                ((FullorderListContract.View2) FullorderListPresenter.this.mRootView).showMoreOrders(ordersBean);
                FullorderListPresenter.this.pageIndex++;
            }

            @Override
            public void onError(Throwable error) {
                ((FullorderListContract.View2) FullorderListPresenter.this.mRootView).showMessage("");
            }
        });
    }

    public void confirmOrder(String order_sn) {
        ((FullorderListContract.Model) this.mModel).cancelOrder(order_sn).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showLoadingDialog(disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(com.jess.arms.c.j.a(this.mRootView)).doAfterTerminate(LoadingDialog::cancelLoadingDialog).compose(com.jess.arms.c.j.a(this.mRootView)).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object response) {
                handleConfirmResult((UniversalBean) response);
            }

            public void handleConfirmResult(UniversalBean response) {
                if (response.getStatus()==1) {
                    ((FullorderListContract.View2) FullorderListPresenter.this.mRootView).showMessage("");
                }
            }

            @Override
            public void onError(Throwable error) {
                ToastUtils.showToast(FullorderListPresenter.this.appManager.d(), "");
            }
        });
    }

    private void showLoadingDialog(Disposable disposable) throws Exception {
        LoadingDialog.showLoadingDialog(this.appManager.d(), 0, "");
    }
}
