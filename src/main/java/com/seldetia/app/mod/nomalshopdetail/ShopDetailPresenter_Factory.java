/*
 * Dagger factory that builds ShopDetailPresenter from six dependencies: the contract's Model and
 * View2, the RxErrorHandler, the Application, the ImageLoader and the AppManager. The component
 * creates it through create with one provider per dependency. get() delegates to provideInstance,
 * which resolves every provider and calls the presenter constructor. newInstance performs the same
 * construction for callers that already hold the six resolved objects.
 */
package com.seldetia.app.mod.nomalshopdetail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class ShopDetailPresenter_Factory implements Factory<ShopDetailPresenter> {
    /**
     * Providers are stored unresolved, so no dependency is looked up while the factory is built,
     * only when get() runs.
     */
    private final Provider<ShopDetailContract.Model> modelProvider;

    private final Provider<ShopDetailContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ShopDetailPresenter_Factory(
            Provider<ShopDetailContract.Model> modelProvider,
            Provider<ShopDetailContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ShopDetailPresenter get() {
        // A new presenter is constructed on each call; this factory keeps no instance, so repeated
        // get() calls give distinct presenters unless the component wraps it in a caching
        // provider.
        return provideInstance(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Only stores the six providers; nothing is resolved until get() or provideInstance is called.
     */
    public static ShopDetailPresenter_Factory create(
            Provider<ShopDetailContract.Model> modelProvider,
            Provider<ShopDetailContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ShopDetailPresenter_Factory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static ShopDetailPresenter provideInstance(
            Provider<ShopDetailContract.Model> modelProvider,
            Provider<ShopDetailContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Java evaluates arguments left to right, so the Model is resolved first, along with the
        // repository manager, Gson and Application it needs. The view is resolved next and the
        // AppManager last. The order must match the presenter constructor's parameters.
        return new ShopDetailPresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Arguments go straight to the constructor in the same order as provideInstance, with no
     * provider lookups.
     */
    public static ShopDetailPresenter newInstance(
            ShopDetailContract.Model model,
            ShopDetailContract.View2 view,
            RxErrorHandler errorHandler,
            Application application,
            ImageLoader imageLoader,
            AppManager appManager) {
        return new ShopDetailPresenter(
                model, view, errorHandler, application, imageLoader, appManager);
    }
}
