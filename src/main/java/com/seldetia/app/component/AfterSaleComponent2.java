/*
 * Assembles the object graph for the after-sale screen. A builder collects a view and an
 * AppComponent, the constructor wires providers from them, and inject hands a presenter to an
 * AfterSaleActivity. Shared services are fetched from the AppComponent through small adapter
 * providers each time they are requested. The model and presenter providers are memoized per
 * component instance, so every injection through one component receives the same presenter, built
 * over the same model. Both builder inputs must be set before build, and inject works only on a
 * built component.
 */
package com.seldetia.app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.contract.UploadContract;
import com.seldetia.app.mvp.model.AfterSaleModel;
import com.seldetia.app.mvp.model.AfterSaleModelFactory;
import com.seldetia.app.mvp.presenter.AfterSalePresenter;
import com.seldetia.app.mvp.presenter.AfterSalePresenterFactory;
import com.seldetia.app.mvp.ui.activity.AfterSaleActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements AfterSaleComponent. Instances come only from builder(), because the constructor is
 * private.
 */
@SuppressWarnings("deprecation")
public final class AfterSaleComponent2 implements AfterSaleComponent {
    /**
     * Memoized: the first get creates the model, and later calls return that same object.
     */
    private Provider<AfterSaleModel> afterSaleModelProvider;

    /**
     * Always yields the view passed to the builder.
     */
    private Provider<UploadContract.View2> viewProvider;

    /**
     * Memoized like the model provider, so one component never creates a second presenter.
     */
    private Provider<AfterSalePresenter> afterSalePresenterProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ApplicationProvider applicationProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private CacheManagerProvider cacheManagerProvider;

    private GsonProvider gsonProvider;

    /**
     * All wiring happens once, here. The adapter providers only store the AppComponent and query
     * it when their get runs.
     */
    private AfterSaleComponent2(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh builder on each call. Its concrete type is private, so callers see only the
     * interface methods.
     */
    public static AfterSaleComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The model factory takes these three providers, so they must be assigned before it.
        // Moving them below would hand it null fields.
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // DoubleCheck wraps the factory so that one model is created per component and shared by
        // every presenter request.
        this.afterSaleModelProvider =
                DoubleCheck.provider(AfterSaleModelFactory
                        .create(cacheManagerProvider, gsonProvider, applicationProvider));

        // Wraps the builder's view so the presenter factory can receive it as a provider.
        this.viewProvider = InstanceFactory.create(builder.view);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // The raw cast drops the generic type so the model provider can be passed as whatever
        // provider type the presenter factory declares. This unchecked conversion is why
        // initialize suppresses unchecked warnings. All six inputs must be assigned above this
        // point.
        this.afterSalePresenterProvider =
                DoubleCheck.provider(AfterSalePresenterFactory
                        .create(
                                (Provider) afterSaleModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(AfterSaleActivity activity) {
        // Injecting two activities through one component gives both the same presenter, because
        // the presenter provider is memoized.
        injectAfterSaleActivity(activity);
    }

    private AfterSaleActivity injectAfterSaleActivity(AfterSaleActivity instance) {
        // The first call builds the presenter, and later calls reuse it. A null returned by any
        // AppComponent method consulted along the way fails with NullPointerException.
        BaseActivityMembersInjector.injectPresenter(instance, afterSalePresenterProvider.get());

        return instance;
    }

    /**
     * Collects the two required inputs. The setters reject null at once with NullPointerException,
     * and build rejects any input that was never set.
     */
    private static final class Builder implements AfterSaleComponent.Builder {
        private UploadContract.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder setView(UploadContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AfterSaleComponent build() {
            // AppComponent is checked before the view, so when both are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(UploadContract.View2.class.getCanonicalName() + " must be set");
            }
            // Passes itself to the constructor, which reads both fields during initialize.
            return new AfterSaleComponent2(this);
        }
    }

    /**
     * Asks the AppComponent for Gson on every get instead of caching it. A null result throws
     * NullPointerException with the given message.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository manager from the AppComponent, using the same per-call lookup and
     * null check.
     */
    private static class CacheManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        CacheManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same per-call lookup and null check, for the app manager.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same per-call lookup and null check, for the image loader.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same per-call lookup and null check, for the Application. Both the model and presenter
     * factories share this one instance.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same per-call lookup and null check, for the RxErrorHandler.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
