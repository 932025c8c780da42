/*
 * Loads a paged list of theme entries from the model and pushes each page to the view.
 * refreshThemes starts over and loadMoreThemes fetches the next page. The two methods share
 * pageIndex: refresh resets it to 1, and each non-null page that arrives advances it by one, so
 * the next loadMoreThemes requests the following page. Both run the request on an io thread,
 * deliver results on the main thread, and are bound to the view's lifecycle. Both report failures
 * with their own messages instead of through errorHandler.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.contract.HomeThemeContract;
import com.seldetia.app.mvp.model.entity.HomeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ThemeListPresenter extends BasePresenter<HomeThemeContract.Model, HomeThemeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Next page to request. It starts at 0, so a loadMoreThemes call before any refresh sends page
     * 0.
     */
    int pageIndex = 0;

    @Inject
    public ThemeListPresenter(HomeThemeContract.Model model, HomeThemeContract.View2 rootView) {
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

    public void refreshThemes(boolean pullToRefresh) {
        // Example: refresh asks for page 1, and if a list comes back pageIndex becomes 2. The next
        // loadMoreThemes then asks for page 2 and moves it to 3.
        pageIndex = 1;
        mModel.loadThemes(pageIndex)
                .subscribeOn(Schedulers.io())//开启子线程发起网络请求
                .doOnSubscribe(disposable -> {
                    showLoading(pullToRefresh, disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定到生命周期
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object themes) {
                        showThemes((List<HomeBean.ThemeBean>) themes);
                    }

                    public void showThemes(List<HomeBean.ThemeBean> themes) {
                        // A null list leaves pageIndex unchanged and shows nothing.
                        if (null != themes) {
                            mRootView.showThemes(themes);//显示到某个控件上
                            pageIndex++;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.showMessage("接口没有返回数据");
                    }
                });
    }

    /**
     * The disposable is unused and only fits the doOnSubscribe lambda. Pull-to-refresh shows a
     * message in place of the loading indicator.
     */
    private void showLoading(boolean pullToRefresh, Disposable disposable) throws Exception {
        if (pullToRefresh) {//下拉刷新
            mRootView.showMessage("下拉刷新");
        } else {//显示加载进度
            mRootView.showLoading();
        }
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadMoreThemes() {
        // Uses the current pageIndex without resetting it, and has no loading hooks, so no
        // indicator is shown or hidden.
        mModel.loadThemes(pageIndex)
                .subscribeOn(Schedulers.io())//开启子线程发起网络请求
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定到生命周期
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object themes) {
                        showMoreThemes((List<HomeBean.ThemeBean>) themes);
                    }

                    public void showMoreThemes(List<HomeBean.ThemeBean> themes) {
                        if (null != themes) {
                            // Sends the page through showThemeDetails, not showThemes, and
                            // advances pageIndex only for a non-null page.
                            mRootView.showThemeDetails(themes);//显示到某个控件上
                            pageIndex++;
                        } else {
                            mRootView.showMessage("没有更多数据");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mRootView.showMessage("加载更多数据连接网络失败");
                    }
                });
    }
}
