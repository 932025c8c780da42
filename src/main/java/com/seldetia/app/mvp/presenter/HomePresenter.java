/*
 * Loads the home screen in one request and feeds its parts to the view: ads, cart entries, themes
 * and hot goods. Each part is shown only when it is present and non-empty. Hot goods are paged.
 * loadHomeData resets hotPage to 1, loadMoreHot requests the current hotPage, and each increments
 * it after showing a non-empty hot list. loadHomeData shows the loading indicator on subscribe and
 * hides it in doFinally.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.mvp.contract.HomeContract;
import com.seldetia.app.mvp.model.entity.HomeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import timber.log.Timber;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Page of hot goods to request next. It is 0 until loadHomeData sets it to 1.
     */
    private int hotPage;
    int defaultPage = 2;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View2 rootView) {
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

    public void loadHomeData() {
        Timber.e("postHomeData");
        this.hotPage = 1;
        // doFinally runs on completion, on error and on disposal by the lifecycle binding, so the
        // indicator is hidden on every exit. The doAfterTerminate step calls noOp, which has an
        // empty body.
        this.mModel.loadHome(this.hotPage).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> HomePresenter.this.showLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(HomePresenter::noOp).doFinally(() -> HomePresenter.this.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object response) {
                handleHomeData((HomeBean) response);
            }

            // A null bean stops early. Otherwise each section is checked on its own, so a reply
            // with ads but no hot goods still shows the ads and then reports no data.
            public void handleHomeData(HomeBean shopDetailBean) {
                if (shopDetailBean == null ){
                    HomePresenter.this.mRootView.showMessage("接口没有返回数据");
                    return;
                }

                if (shopDetailBean.getAd() != null && !shopDetailBean.getAd().isEmpty()){
                    HomePresenter.this.mRootView.showAds(shopDetailBean.getAd());
                }

                if (shopDetailBean.getCart() != null && !shopDetailBean.getCart().isEmpty()){
                    HomePresenter.this.mRootView.showCarts(shopDetailBean.getCart());
                }

                if (shopDetailBean.getTheme() != null && !shopDetailBean.getTheme().isEmpty()){
                    HomePresenter.this.mRootView.showThemeList(shopDetailBean.getTheme());
                }

                // Only the hot section moves paging: a non-empty list is shown and hotPage
                // advances, for example from 1 to 2.
                if (shopDetailBean.getHot() != null && !shopDetailBean.getHot().isEmpty()){
                    HomePresenter.this.mRootView.showHotGoods(shopDetailBean.getHot());
                    HomePresenter.this.hotPage++;
                }else {
                    HomePresenter.this.mRootView.showMessage("接口没有返回数据");
                    return;
                }
            }

            @Override
            public void onError(Throwable error) {
                HomePresenter.this.mRootView.showMessage("网络连接不可用");
            }
        });
    }
    private void showLoading(Disposable disposable) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        this.mRootView.hideLoading();
    }

    private static void noOp() throws Exception {
    }
    /**
     * Requests hotPage from the same home call without a loader and uses only the hot list of the
     * reply.
     */
    public void loadMoreHot() {
        Timber.e("postMoreShop");
        this.mModel.loadHome(this.hotPage).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<Object>(this.errorHandler) {
            @Override
            public void onNext(Object response) {
                handleMoreHot((HomeBean) response);
            }

            public void handleMoreHot(HomeBean moreShopBean) {
                // A missing or empty hot list leaves hotPage unchanged, so the next call repeats
                // the same page.
                if (moreShopBean.getHot() == null || moreShopBean.getHot().isEmpty()) {
                    HomePresenter.this.mRootView.showMessage("没有更多数据");
                    return;
                }
                HomePresenter.this.mRootView.showHotList(moreShopBean.getHot());
                HomePresenter.this.hotPage++;
            }

            @Override
            public void onError(Throwable error) {
                HomePresenter.this.mRootView.showMessage("");
            }
        });
    }
}
