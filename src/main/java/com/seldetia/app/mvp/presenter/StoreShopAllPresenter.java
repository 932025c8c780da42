/*
 * Pages through a store's shop list for a fragment view, with pageNum as the only state shared
 * between its two requests. refreshShopList starts again at page 1 and hands the first page to
 * showShopItem. loadMoreShops asks for pageNum and hands later pages to showShopDetails. A page
 * with items moves pageNum up by one, while an empty page leaves it alone and shows a fixed
 * message. Both requests use the io scheduler for the model call, the main thread for results, and
 * the view lifecycle binding.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.contract.StoreShopListContract;
import com.seldetia.app.mvp.model.entity.StoreShopBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class StoreShopAllPresenter extends BasePresenter<StoreShopListContract.Model,StoreShopListContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Next page to request. Java starts it at 0, and refresh sets it to 1. Trace: a refresh with
     * items leaves 2, a load-more with items leaves 3, and a load-more with an empty list keeps 3.
     */
    int pageNum;

    @Inject
    public StoreShopAllPresenter(StoreShopListContract.Model model, StoreShopListContract.View2 rootView){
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
     * The reset to 1 happens before the request, so it holds even if this refresh fails or returns
     * nothing.
     */
    public void refreshShopList(String type,String sort,boolean active){
        pageNum = 1;
        // hideLoading runs through doAfterTerminate after success or error, whichever indicator
        // toggleLoading chose. A disposed stream does not trigger it.
        mModel.loadShopList(type,pageNum,sort)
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
                        if (bean.getList()==null||bean.getList().isEmpty()) mRootView.showMessage("\u63a5\u53e3\u6ca1\u6709\u8fd4\u56de\u6570\u636e");
                        else {
                            mRootView.showShopItem(bean);
                            pageNum++;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u7528");
                    }
                });
    }

    /**
     * active true shows a fixed message in place of the loading view; false shows the loading
     * view.
     */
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
     * str is passed through as the sort argument of loadShopList. The request shows no loading
     * view, because the subscribe and finally hooks are empty.
     */
    public void loadMoreShops(String type,String str){
        mModel.loadShopList(type,pageNum,str)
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
                        if (bean.getList()==null||bean.getList().isEmpty())
                            mRootView.showMessage("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                        else {
                            mRootView.showShopDetails(bean);
                            pageNum++;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError gives the error to rxErrorHandler first. pageNum is
                        // unchanged, so a retry asks for the same page.
                        super.onError(t);
                        mRootView.showMessage("\u52a0\u8f7d\u66f4\u591a\u6570\u636e\u8fde\u63a5\u7f51\u7edc\u5931\u8d25");
                    }
                });
    }

    private static void ignoreSubscription(Disposable disposable) throws Exception{ }

    private static void ignoreFinally() throws Exception{ }
}
