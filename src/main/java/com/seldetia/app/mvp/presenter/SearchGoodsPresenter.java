/*
 * Runs a paged goods search for a screen. refreshSearch resets to page 1 and shows the first
 * batch, and loadMoreSearch fetches the current page and passes it to a separate view method. Both
 * send the sign argument with the shared page counter, run on IO and deliver on the main thread.
 * The counter moves only when a reply has items, and errors become fixed view messages.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.contract.SearchGoodsContract;
import com.seldetia.app.mvp.model.entity.SearchGoodsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SearchGoodsPresenter extends BasePresenter<SearchGoodsContract.Model, SearchGoodsContract.View2> {
    /**
     * This starts at 1, so a load-more before any refresh still asks for page 1. After a refresh
     * with items it is 2, and each non-empty load-more adds one.
     */
    private int page = 1;

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * All dependencies come through the constructor and are kept in private fields that onDestroy
     * clears.
     */
    @Inject
    public SearchGoodsPresenter(SearchGoodsContract.Model model, SearchGoodsContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }



    public void refreshSearch(String sign, boolean pullToRefresh) {

        page = 1;
        // The search runs on IO. The later subscribeOn(mainThread) makes the refresh hook run on
        // the main thread, where it touches the view.
        mModel.searchGoods(sign, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> applyRefreshLoading(pullToRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> onRefreshTerminate())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SearchGoodsBean>>(errorHandler) {

                    @Override
                    public void onNext(List<SearchGoodsBean> response) {
                        handleRefreshResult(response);
                    }


                    public void handleRefreshResult(List<SearchGoodsBean> searchGoodsBeans) {

                        // Loading is hidden before the check, so both data and empty replies clear
                        // it, even after a pull gesture that never showed it.
                        mRootView.hideLoading();
                        if (searchGoodsBeans != null && searchGoodsBeans.size() != 0) {
                            mRootView.showSearchResults(searchGoodsBeans);
                            page++;
                        } else {
                            mRootView.showMessage("接口没有返回数据");
                        }
                    }


                    // This override stops errors reaching the injected handler. The failure shows
                    // only as a message.
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }

    /**
     * A pull gesture gets a short message, and any other refresh shows the loading view.
     */
    private void applyRefreshLoading(boolean pullToRefresh, Disposable disposable) throws Exception {
        if (pullToRefresh) {
            mRootView.showMessage("下拉刷新");
        } else {
            mRootView.showLoading();
        }
    }


    public void loadMoreSearch(String sign) {

        // The current page is sent without a reset. No loading view is shown or hidden, and
        // results go to showMoreResults.
        mModel.searchGoods(sign, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onLoadMoreSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> onLoadMoreTerminate())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SearchGoodsBean>>(errorHandler) {

                    @Override
                    public void onNext(List<SearchGoodsBean> response) {
                        handleLoadMoreResult(response);
                    }

                    public void handleLoadMoreResult(List<SearchGoodsBean> requestBean) {
                        if (requestBean != null && requestBean.size() != 0) {
                            mRootView.showMoreResults(requestBean);
                            page++;
                        } else {
                            mRootView.showMessage("没有更多数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage("加载更多数据连接网络失败");
                    }
                });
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
     * These hooks are empty, so they add no side effects to the chains.
     */
    private static void onLoadMoreSubscribe(Disposable disposable) throws Exception {
    }

    private static void onRefreshTerminate() throws Exception {
    }

    private static void onLoadMoreTerminate() throws Exception {
    }
}
