/*
 * Loads the goods list page by page and reports the results to the view. loadFirstPage resets the
 * page counter to 1, and loadMore requests whatever page the counter holds; both advance it by one
 * only when a non-empty list arrives. Both run the model request on the io scheduler, deliver on
 * the main thread, stop with the view's lifecycle and turn empty or failed results into fixed
 * messages for showMessage.
 */
package com.seldetia.app.mod.nomalshoping;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.model.entity.CommenGoodsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommonShopPresenter extends BasePresenter<CommonShopContract.Model, CommonShopContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Next page number to request. It stays 0 until loadFirstPage runs, so loadMore is meant to
     * follow a first load.
     */
    private int page;

    @Inject
    public CommonShopPresenter(CommonShopContract.Model model, CommonShopContract.View2 rootView, RxErrorHandler handler,
                               Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public void loadFirstPage(String id){
        page = 1;
        // The request subscribes on io; the later subscribeOn(mainThread) governs only the
        // doOnSubscribe above it, so the view's showLoading runs on the main thread.
        mModel.fetchGoods(id,page+"","1").subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            showLoading(disposable);
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(CommonShopPresenter::onFirstPageTerminate)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommenGoodsBean>(errorHandler) {
                    @Override
                    public void onNext(CommenGoodsBean responseModel) {
                        showFirstPage(responseModel);
                    }
                    public void showFirstPage(CommenGoodsBean movieList) {
                        mRootView.hideLoading();
                        if (movieList.getList() == null || movieList.getList().size() == 0) {
                            mRootView.showMessage("接口没有返回数据");
                        } else {
                            mRootView.showGoods(movieList);
                            // Page 1 has loaded, so the counter moves to 2 for the first loadMore.
                            page++;
                        }
                    }

                    // Overrides the subscriber's own onError without calling super, so the failure
                    // reaches the view only as the fixed message.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private static void  onFirstPageTerminate() throws Exception {
    }

    public void loadMore(String id) {
        mModel.fetchGoods(id,page+"","1").subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            showLoadingForMore(disposable);
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(CommonShopPresenter::onLoadMoreTerminate)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommenGoodsBean>(errorHandler) {
                    @Override
                    public void onNext(CommenGoodsBean responseModel) {
                        showMorePage(responseModel);
                    }

                    public void showMorePage(CommenGoodsBean movieList) {
                        mRootView.hideLoading();
                        // An empty page ends load-more and leaves page unchanged.
                        if (movieList.getList() == null || movieList.getList().size() == 0) {
                            mRootView.showMessage("没有更多数据");
                        } else {
                            mRootView.showMoreGoods(movieList);
                            page++;
                        }
                    }

                    // A failure leaves page unchanged, so the next loadMore asks for the same page
                    // again.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage("加载更多数据连接网络失败");
                    }
                });
    }

    private void showLoadingForMore(Disposable disposable) throws Exception{
        mRootView.showLoading();
    }

    private static void  onLoadMoreTerminate() throws Exception {
    }

    /**
     * Clears the injected helpers once super.onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
