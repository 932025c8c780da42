/*
 * Builds the object graph for the shop detail screen. The Builder collects a ShopDetailModule and
 * an AppComponent, both required, and initialize wires a chain of providers from them. App-wide
 * objects are fetched from the AppComponent through small adapter providers. The model, the
 * contract model, the view and the presenter are wrapped in DoubleCheck, so each is created once
 * per component and reused after that. inject takes the presenter from that chain and sets it on
 * the activity, and the providers must be built in dependency order because each factory receives
 * the providers created before it.
 */
package com.seldetia.app.mod.nomalshopdetail;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.seldetia.app.base.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShopDetailComponent implements ShopDetailComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Cached by DoubleCheck below, so every consumer in this component shares one ShopDetailModel.
     */
    private Provider<ShopDetailModel> shopDetailModelProvider;

    private Provider<ShopDetailContract.Model> shopDetailContractProvider;

    private Provider<ShopDetailContract.View2> shopDetailViewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<ShopDetailPresenter> shopDetailPresenterProvider;

    private DaggerShopDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory receives the current value of the provider fields at the
     * moment create is called. Assigning shopDetailModelProvider after shopDetailContractProvider,
     * for example, would hand null to the contract factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first instance, so later get() calls return the same model. The
        // three plain adapter providers are not cached and ask the AppComponent again on every
        // get().
        this.shopDetailModelProvider =
                DoubleCheck.provider(ShopDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Exposes the model through the module's provideModel binding as ShopDetailContract.Model.
        // The presenter depends on this provider rather than on the concrete ShopDetailModel.
        this.shopDetailContractProvider =
                DoubleCheck.provider(ShopDetailModule_ProvideModelFactory.create(builder.shopDetailModule, shopDetailModelProvider));
        // The view binding needs nothing but the module itself, so it can be created independently
        // of the app-wide providers.
        this.shopDetailViewProvider =
                DoubleCheck.provider(ShopDetailModule_ProvideViewFactory.create(builder.shopDetailModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter is cached as well, so calling inject repeatedly on one component gives the
        // same presenter to every activity passed in. Its first get() also triggers creation of
        // the model and the view.
        this.shopDetailPresenterProvider =
                DoubleCheck.provider(
                        ShopDetailPresenter_Factory.create(
                                shopDetailContractProvider,
                                shopDetailViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(ShopDetailActivity activity) {
        injectActivity(activity);
    }

    /**
     * Resolves the presenter and stores it on the activity through BaseActivityMembersInjector,
     * then returns the same activity.
     */
    private ShopDetailActivity injectActivity(ShopDetailActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, shopDetailPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ShopDetailModule shopDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are mandatory. A missing one fails here with an IllegalStateException naming
         * its class, instead of failing later inside a provider.
         */
        public ShopDetailComponent build() {
            if (shopDetailModule == null) {
                throw new IllegalStateException(
                        ShopDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopDetailComponent(this);
        }

        /**
         * checkNotNull rejects null at this call, so a null module fails where it is passed rather
         * than at build().
         */
        public Builder shopDetailModule(ShopDetailModule shopDetailModule) {
            this.shopDetailModule = Preconditions.checkNotNull(shopDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts one AppComponent accessor to a Provider. Each get() calls the accessor again, and
     * checkNotNull throws a NullPointerException with the given message if the accessor returns
     * null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as RepositoryManagerProvider, applied to the shared Gson instance.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern. The Application it supplies goes to both the model factory and the
     * presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, for the RxErrorHandler given to the presenter.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, for the ImageLoader.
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
     * Same adapter pattern, for the AppManager.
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
}
