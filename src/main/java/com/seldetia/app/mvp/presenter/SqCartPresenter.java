/*
 * Drives a shopping cart fragment. loadCart fetches the whole cart, updateCartItem sends a
 * quantity change, and deleteCartItem removes an item by id. Each request runs its model call on
 * the io scheduler, delivers on the main thread and is bound to the view through RxLifecycleUtils.
 * Only loadCart touches the loading view; the two edit calls report failures by toast through
 * ToastUtils. None of the onError overrides calls super, so failures here are not passed to
 * rxErrorHandler and only produce a fixed message or toast.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;
import android.widget.TextView;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.contract.ShoppingCartContract;
import com.seldetia.app.mvp.model.entity.ShoppingCartBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;
import com.seldetia.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SqCartPresenter extends BasePresenter<ShoppingCartContract.Model,ShoppingCartContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SqCartPresenter(ShoppingCartContract.Model model, ShoppingCartContract.View2 rootView){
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
     * There is no terminate hook. hideLoading is called for every response and for an error,
     * so what toggleLoading showed is always cleared.
     */
    public void loadCart(boolean active){
        // doOnSubscribe sits between the two subscribeOn calls, so toggleLoading runs on the main
        // thread while the model call itself runs on io.
        mModel.loadCart()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> toggleLoading(active,disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShoppingCartBean>(rxErrorHandler) {
                    @Override
                    public void onNext(ShoppingCartBean shoppingCartBean) {
                        handleCart(shoppingCartBean);
                    }

                    public void handleCart(ShoppingCartBean bean) {
                        // A null bean, a null goods list and an empty one all count as no data.
                        // Both branches hide the loading view before anything else is shown.
                        if (bean==null||bean.getGoods_list()==null||bean.getGoods_list().isEmpty()) {
                            mRootView.hideLoading();
                            mRootView.showMessage("\u63a5\u53e3\u6ca1\u6709\u8fd4\u56de\u6570\u636e");
                        }
                        else {
                            mRootView.hideLoading();
                            mRootView.showCart(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Without super.onError the error handler is skipped, and the view only
                        // gets a fixed message.
                        mRootView.hideLoading();
                        mRootView.showMessage("\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u7528");
                    }
                });
    }

    /**
     * active true shows a fixed message instead of the loading view. The handlers in loadCart call
     * hideLoading in both cases.
     */
    private void toggleLoading(boolean active, Disposable disposable) throws Exception {
        if (active)
            mRootView.showMessage("\u4e0b\u62c9\u5237\u65b0");
        else mRootView.showLoading();
    }

    /**
     * position, quantity and textView are not sent; they are carried unchanged to updateTotalPrice
     * when the server answers with status 1. json is the only request body. Any other status, or a
     * null bean, leaves the view unchanged and shows no message.
     */
    public void updateCartItem(int position, int quantity, TextView textView,String json){
        mModel.updateQuantity(json)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UniversalBean>(rxErrorHandler) {
                    @Override
                    public void onNext(UniversalBean bean) {
                        handleUpdate(bean);
                    }

                    public void handleUpdate(UniversalBean bean) {
                        if (bean!=null&&bean.getStatus()==1) mRootView.updateTotalPrice(position,quantity,textView);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure gets a fixed toast and is not passed to rxErrorHandler.
                        ToastUtils.showToast(appManager.d(),"\u7f51\u7edc\u8fde\u63a5\u5931\u8d25");
                    }
                });
    }

    public void deleteCartItem(String cartId){
        mModel.removeItem(cartId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UniversalBean>(rxErrorHandler) {
                    @Override
                    public void onNext(UniversalBean bean) {
                        handleDelete(bean);
                    }

                    public void handleDelete(UniversalBean bean) {
                        // Status 1 adds a fixed view message. The server's msg is toasted for
                        // every response, whatever its status.
                        if (bean!=null&&bean.getStatus()==1) mRootView.showMessage("\u5220\u9664\u6210\u529f");
                        ToastUtils.showToast(appManager.d(),bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(appManager.d(),"\u7f51\u7edc\u8fde\u63a5\u5931\u8d25");
                    }
                });
    }

}
