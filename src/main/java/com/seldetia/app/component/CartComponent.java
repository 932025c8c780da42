/*
 * Assembles the object graph for the cart fragment. A builder collects a BaseContract.View2 and an
 * AppComponent, the constructor wires providers from them, and inject hands a presenter to a
 * CartFragment. Shared services are fetched from the AppComponent by adapter providers on each
 * request. The cart model and presenter providers are memoized per component instance, so all
 * injections through one component share one presenter over one model. Both builder inputs must be
 * set before build, and inject needs a built component.
 */
package com.seldetia.app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.seldetia.app.mvp.contract.BaseContract;
import com.seldetia.app.mvp.model.CartModel;
import com.seldetia.app.mvp.model.CartModelFactory;
import com.seldetia.app.mvp.presenter.CartPresenter;
import com.seldetia.app.mvp.presenter.CartPresenterFactory;
import com.seldetia.app.mvp.ui.fragment.CartFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements CartFragmentComponent. Instances come only from builder(), because the constructor is
 * private.
 */
@SuppressWarnings("deprecation")
public final class CartComponent implements CartFragmentComponent {
    /**
     * Memoized: the first get creates the cart model, and later calls return it.
     */
    private Provider<CartModel> cartModelProvider;

    /**
     * Always yields the view given to the builder's module method.
     */
    private Provider<BaseContract.View2> viewProvider;

    /**
     * Memoized like the model provider, so one presenter exists per component.
     */
    private Provider<CartPresenter> cartPresenterProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ApplicationProvider applicationProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private CacheManagerProvider cacheManagerProvider;

    private GsonProvider gsonProvider;

    /**
     * All wiring happens once, here. The adapter providers only keep the AppComponent and consult
     * it when their get runs.
     */
    private CartComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new builder on each call, exposed only through the interface.
     */
    public static CartFragmentComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // These three providers feed the model factory, so they are assigned first. Reordering
        // would pass null fields to it.
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // DoubleCheck makes the model a single instance per component, shared by every presenter
        // request.
        this.cartModelProvider =
                DoubleCheck.provider(CartModelFactory
                        .create(cacheManagerProvider, gsonProvider, applicationProvider));

        // The builder stores the view in its field named module, and it is wrapped here as a
        // provider.
        this.viewProvider = InstanceFactory.create(builder.module);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // The raw cast lets the cart model provider be passed as whatever provider type the
        // presenter factory declares. That unchecked conversion is why initialize suppresses
        // unchecked warnings. Every argument is assigned above this point.
        this.cartPresenterProvider =
                DoubleCheck.provider(CartPresenterFactory
                        .create(
                                (Provider) cartModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(CartFragment fragment) {
        // Two fragments injected through the same component get the same presenter, because the
        // provider is memoized.
        injectCartFragment(fragment);
    }

    private CartFragment injectCartFragment(CartFragment instance) {
        // Sets the presenter through BaseFragment_MembersInjector. The first get creates it, and
        // later calls reuse it.
        BaseFragment_MembersInjector.injectMPresenter(instance, cartPresenterProvider.get());

        return instance;
    }

    /**
     * Holds the two required inputs. Setters reject null immediately with NullPointerException,
     * and build rejects inputs that were never set.
     */
    private static final class Builder implements CartFragmentComponent.Builder {
        /**
         * Despite its name, this holds the view instance.
         */
        private BaseContract.View2 module;

        private AppComponent appComponent;

        @Override
        public Builder module(BaseContract.View2 view) {
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CartFragmentComponent build() {
            // AppComponent is checked first, so with both inputs missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(BaseContract.View2.class.getCanonicalName() + " must be set");
            }
            // The constructor reads both fields during initialize.
            return new CartComponent(this);
        }
    }

    /**
     * Asks the AppComponent for Gson on every get rather than caching it. A null result throws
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
     * Supplies the repository manager with the same per-call lookup and null check.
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
     * Same per-call lookup and null check, for the Application, which both the model and presenter
     * factories receive.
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
