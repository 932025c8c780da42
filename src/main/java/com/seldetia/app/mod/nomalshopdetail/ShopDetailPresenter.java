/*
 * Drives the shop detail screen. Each public method takes an Observable from the contract model
 * and runs the request on the io scheduler. It shows the view's loading state on subscribe,
 * delivers results on the main thread, binds the subscription to the view's lifecycle and passes
 * the result to a view method. getShopDetail reads the raw body, parses it into a GoodsBean and
 * gives the view both the bean and the raw JSON; collectGoods and submitOrder forward a StateBean.
 * Any error signalled by a stream reaches the view as the same fixed network message.
 */
package com.seldetia.app.mod.nomalshopdetail;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.model.entity.GoodsBean;
import com.seldetia.app.mvp.model.entity.StateBean;
import com.seldetia.app.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class ShopDetailPresenter
        extends BasePresenter<ShopDetailContract.Model, ShopDetailContract.View2> {
    /**
     * Passed to each ErrorHandleSubscriber. The onError overrides below replace that subscriber's
     * default handling, so errors from these streams do not reach this handler.
     */
    private RxErrorHandler errorHandler;
    private AppManager appManager;
    private ImageLoader imageLoader;
    private Application application;

    @Inject
    public ShopDetailPresenter(
            ShopDetailContract.Model model,
            ShopDetailContract.View2 rootView,
            RxErrorHandler handler,
            Application application,
            ImageLoader imageLoader,
            AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public void getShopDetail(String productDetailUrl) {
        mModel.loadCart(productDetailUrl)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The mainThread subscribeOn placed after this step makes this callback run on
                    // the main thread, so touching the view here is allowed. The io subscribeOn
                    // before it still moves the request itself onto a background thread.
                    showDetailLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after onComplete or onError. It runs on the main thread because of the
                    // observeOn above it.
                    hideDetailLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    // bindToLifecycle above disposes the subscription when the view's lifecycle
                    // ends, so results stop arriving after that point.
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // bytes() reads the whole body into memory and can throw IOException,
                            // which is caught below. new String uses the platform default charset.
                            String json = new String(responseBody.bytes());
                            Log.e("kd", "onNext: " + json);
                            // An empty body produces no view call at all.
                            if (!TextUtils.isEmpty(json)) {
                                GoodsBean goodsBean = JsonUtils.fromJson(json, GoodsBean.class);
                                // A null parse result leads to the "no data returned" message in
                                // the else branch.
                                if (goodsBean != null) {
                                    if (goodsBean.getPic() != null) {
                                        // Pictures are shown first, and only when the pic value is
                                        // present. The full bean and the raw JSON string then go
                                        // to showGoodsDetail.
                                        mRootView.showPictures(goodsBean.getPic());
                                    }
                                    if (goodsBean != null && mRootView != null) {
                                        mRootView.showGoodsDetail(goodsBean, json);
                                    }
                                } else {
                                    mRootView.showMessage("接口没有返回数据");
                                }
                            }
                        } catch (IOException e) {
                            // A read failure is only printed, and the view receives no message in
                            // this case.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overrides the default handling. Every error from this stream shows the
                        // same network-unavailable text.
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }


    /**
     * Called from doOnSubscribe on the main thread, so the loading state appears as soon as the
     * request is subscribed.
     */
    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private static void hideDetailLoading() throws Exception {

    }


    /**
     * Requests the state through the model's loadSpecState. A non-null StateBean goes to the
     * view's showCreateOrderResult, and a null one is ignored without a message.
     */
    public void collectGoods(String uid, String productId) {
        mModel.loadSpecState(uid, productId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showCollectLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    hideCollectLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateBean>(errorHandler) {
                    @Override
                    public void onNext(StateBean stateBean) {
                        if (stateBean != null) {
                            // The view decides what this state means; nothing here inspects its
                            // contents.
                            mRootView.showCreateOrderResult(stateBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same fixed message as the other requests, whatever the cause of the
                        // error.
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }

    /**
     * Shows the view's loading state on the main thread when the collect request is subscribed.
     */
    private void showCollectLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private static void hideCollectLoading() throws Exception {

    }




    /**
     * Sends the add-to-cart request through the model's addGoodsToCart with the arguments
     * unchanged. A StateBean result goes to showAddCartResult, and a null one triggers the no-data
     * message.
     */
    public void submitOrder(String addToCartUrl, String shid, String shcolor, String shsize, String shnum, String shoptype) {
        mModel.addGoodsToCart(addToCartUrl, shid, shcolor, shsize, shnum, shoptype)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showOrderLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    hideOrderLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateBean>(errorHandler) {
                    @Override
                    public void onNext(StateBean stateBean) {
                        if (stateBean != null) {
                            mRootView.showAddCartResult(stateBean);
                        } else {
                            mRootView.showMessage("接口没有返回数据");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same fixed network message used by the other two requests.
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }

    /**
     * Shows the view's loading state on the main thread when the add-to-cart request is
     * subscribed.
     */
    private void showOrderLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private static void hideOrderLoading() throws Exception {

    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are released. The presenter should
        // not start new requests after this.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
