/*
 * Loads a paged list of store shops for a fragment view and keeps the next page number in pageNum.
 * refreshShopList resets to page 1 and gives the first page to showShop. loadMoreShops requests
 * the current pageNum and gives later pages to showShopDetail. Each non-empty page advances
 * pageNum by one, so a refresh sets the starting point for the load-more calls that follow. Both
 * requests run on the io scheduler, deliver on the main thread and are bound to the view
 * lifecycle.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.contract.StoreShopContract;
import com.seldetia.app.mvp.model.entity.StoreShopBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ShangXinPresenter extends BasePresenter<StoreShopContract.Model,StoreShopContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Page to request next. It is 0 until the first refresh, set to 1 by refresh, and increased
     * only after a non-empty page. Example: a refresh that gets items leaves 2, a load-more with
     * items leaves 3, and an empty page leaves it at 3.
     */
    int pageNum;

    @Inject
    public ShangXinPresenter(StoreShopContract.Model model, StoreShopContract.View2 rootView){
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
     * active picks the indicator: true shows a fixed message instead of the loading view, and
     * false shows the loading view. doAfterTerminate calls hideLoading after success or error in
     * both cases.
     */
    public void refreshShopList(String type,String sort,boolean active){
        pageNum = 1;
        mModel.queryStoreShops(type,pageNum,sort)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> toggleLoading(active,disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->{hideLoading();})
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreShopBean>(rxErrorHandler) {
                    @Override
                    public void onNext(StoreShopBean storeShopBean) {
                        handleShops(storeShopBean);
                    }

                    public void handleShops(StoreShopBean bean) {
                        // A null or empty list shows a fixed message and leaves pageNum at 1, so
                        // the next load-more asks for page 1 again.
                        if (bean.getList()==null||bean.getList().isEmpty()) mRootView.showMessage("\u63a5\u53e3\u6ca1\u6709\u8fd4\u56de\u6570\u636e");
                        else {
                            mRootView.showShop(bean);
                            pageNum++;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError forwards the throwable to rxErrorHandler before the view
                        // gets its own message.
                        super.onError(t);
                        mRootView.showMessage("\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u7528");
                    }
                });
    }

    private void toggleLoading(boolean active, Disposable disposable) throws Exception {
        if (active) {
            mRootView.showMessage("\u4e0b\u62c9\u5237\u65b0");
        }
        else {
            mRootView.showLoading();
        }
    }

    private void hideLoading() throws Exception{
        mRootView.hideLoading();
    }

    /**
     * No loading view is shown or hidden here, because the subscribe and finally hooks are no-ops.
     * sort and the current pageNum are passed to the model unchanged.
     */
    public void loadMoreShops(String type,String sort){
        mModel.queryStoreShops(type,pageNum,sort)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> ignoreSubscription(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{ignoreFinally();})
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StoreShopBean>(rxErrorHandler) {
                    @Override
                    public void onNext(StoreShopBean storeShopBean) {
                        handleMoreShops(storeShopBean);
                    }

                    public void handleMoreShops(StoreShopBean bean) {
                        // An empty page keeps pageNum, so a later load-more repeats the same page
                        // request.
                        if (bean.getList()==null||bean.getList().isEmpty())
                            mRootView.showMessage("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                        else {
                            mRootView.showShopDetail(bean);
                            pageNum++;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("\u52a0\u8f7d\u66f4\u591a\u6570\u636e\u8fde\u63a5\u7f51\u7edc\u5931\u8d25");
                    }
                });
    }

    private static void ignoreSubscription(Disposable disposable) throws Exception{ }

    private static void ignoreFinally() throws Exception{ }
}
