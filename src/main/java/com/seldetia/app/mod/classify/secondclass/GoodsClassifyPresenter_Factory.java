/*
 * Builds GoodsClassifyPresenter instances for Dagger from six providers that are captured at
 * construction. get() forwards to getPresenter(), which calls the Provider-based createPresenter.
 * That overload calls get() on every provider and passes the results to the presenter constructor
 * in a fixed order: model, view, error handler, application, image loader and app manager. The
 * static create() wraps the same providers in a new factory. The value-based createPresenter skips
 * providers for callers that already hold the instances.
 */
package com.seldetia.app.mod.classify.secondclass;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsClassifyPresenter_Factory implements Factory<GoodsClassifyPresenter> {
    private final Provider<GoodsClassifyContract.Model> model;
    private final Provider<GoodsClassifyContract.View2> view;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    @Override
    public GoodsClassifyPresenter get() {
        return getPresenter();
    }

    public GoodsClassifyPresenter_Factory(Provider<GoodsClassifyContract.Model> model, Provider<GoodsClassifyContract.View2> view, Provider<RxErrorHandler> rxErrorHandler,
                                          Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.view = view;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public GoodsClassifyPresenter getPresenter() {
        return createPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
    }

    public static GoodsClassifyPresenter createPresenter(Provider<GoodsClassifyContract.Model> provider, Provider<GoodsClassifyContract.View2> provider1, Provider<RxErrorHandler> provider2,
                                                         Provider<Application> provider3, Provider<ImageLoader> provider4, Provider<AppManager> provider5) {
        // The values are passed by position, so the parameter order here must follow the presenter
        // constructor's parameter order.
        return new GoodsClassifyPresenter(provider.get(), provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
    }

    public static GoodsClassifyPresenter_Factory create(Provider<GoodsClassifyContract.Model> provider, Provider<GoodsClassifyContract.View2> provider1, Provider<RxErrorHandler> provider2,
                                                        Provider<Application> provider3, Provider<ImageLoader> provider4, Provider<AppManager> provider5) {
        return new GoodsClassifyPresenter_Factory(provider, provider1, provider2, provider3, provider4, provider5);
    }

    public static GoodsClassifyPresenter createPresenter(GoodsClassifyContract.Model model, GoodsClassifyContract.View2 view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader,
                                                         AppManager appManager) {
        // Takes already-built values and does no provider lookups, so the caller controls every
        // instance passed in.
        return new GoodsClassifyPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
    }
}
