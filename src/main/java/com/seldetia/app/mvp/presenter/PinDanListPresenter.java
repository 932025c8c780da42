/*
 * Pages a goods list for a view. refreshList resets to page 1 and shows the first batch, and
 * loadMoreList fetches the current page and hands it to a separate view method. Both send the
 * public filter fields with the api and sign arguments, run the request on the IO scheduler and
 * deliver results on the main thread. The shared page counter moves only when a reply has items,
 * so set the filters and call refreshList before loadMoreList.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.contract.CommenGoodsContract;
import com.seldetia.app.mvp.model.entity.CommenGoodsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PinDanListPresenter extends BasePresenter<CommenGoodsContract.Model, CommenGoodsContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * The owning screen sets these filter values before a refresh or load-more. Each is sent
     * as-is, so an unset field goes out as an empty string.
     */
    public String categoryId = "";
    public String sortField = "";
    public String sortOrder = "";
    public String keyword = "";
    /**
     * Next page to request. Example: refreshList sets it to 1 and asks for page 1, and a non-empty
     * reply bumps it to 2, so the next loadMoreList asks for page 2. An empty reply leaves it
     * unchanged, so the same page is requested again.
     */
    int page;

    @Inject
    public PinDanListPresenter(CommenGoodsContract.Model model, CommenGoodsContract.View2 rootView) {
        super(model, rootView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are dropped after the base teardown, so a request started after this
        // would give its subscriber a null handler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void refreshList(String api, String sign, boolean pullToRefresh) {

        page = 1;
        // The first subscribeOn puts the request on IO. The later subscribeOn(mainThread) makes
        // the doOnSubscribe hook run on the main thread, where it can touch the view.
        mModel.loadCommenGoods(categoryId, sortField, sortOrder, sign, api, keyword, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> applyRefreshLoading(pullToRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> onRefreshTerminate())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommenGoodsBean>(errorHandler) {

                    @Override
                    public void onNext(CommenGoodsBean response) {
                        handleRefreshResult(response);
                    }


                    public void handleRefreshResult(CommenGoodsBean commenGoodsBean) {

                        // Loading is hidden before the check, so it is cleared for data and empty
                        // replies alike, even after a pull gesture that never showed it.
                        mRootView.hideLoading();
                        if (commenGoodsBean.getList() != null && commenGoodsBean.getList().size() != 0) {
                            mRootView.showCommenGoods(commenGoodsBean);
                            page++;
                        } else {
                            mRootView.showMessage("接口没有返回数据");
                        }
                    }


                    // Overriding onError replaces the subscriber's default forwarding to the error
                    // handler, so a failure shows only this message.
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }

    /**
     * A pull-to-refresh gets a short message instead of the loading view.
     */
    private void applyRefreshLoading(boolean pullToRefresh, Disposable disposable) throws Exception {
        if (pullToRefresh) {
            mRootView.showMessage("下拉刷新");
        } else {
            mRootView.showLoading();
        }
    }


    public void loadMoreList(String api, String sign) {

        // This uses page as the last successful call left it and does not reset it. No loading
        // view is shown or hidden on this path.
        mModel.loadCommenGoods(categoryId, sortField, sortOrder, sign, api, keyword, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onLoadMoreSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> onLoadMoreTerminate())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommenGoodsBean>(errorHandler) {

                    @Override
                    public void onNext(CommenGoodsBean response) {
                        handleLoadMoreResult(response);
                    }

                    public void handleLoadMoreResult(CommenGoodsBean commenGoodsBean) {
                        if (commenGoodsBean.getList() != null && commenGoodsBean.getList().size() != 0) {
                            mRootView.showCommenGoodsDetail(commenGoodsBean);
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

    /**
     * These hooks are empty, so load-more start and both terminate points do nothing extra.
     */
    private static void onLoadMoreSubscribe(Disposable disposable) throws Exception {
    }

    private static void onRefreshTerminate() throws Exception {
    }

    private static void onLoadMoreTerminate() throws Exception {
    }
}
