/*
 * Builds the object graph for the LoginActivity, RegisteredActivity and RetrievePasswordActivity
 * screens and injects a LoginPresenter into each. The Builder collects a LoginModule and an
 * AppComponent. initialize then wires providers so that app-wide services are read from the
 * AppComponent, the view and model come through the module, and LoginPresenter_Factory combines
 * them all. Because the model, view and presenter providers are wrapped in DoubleCheck, one
 * component instance hands the same presenter to every activity it injects.
 */
package com.seldetia.app.mod.user.login;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.seldetia.app.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerLoginComponent implements LoginComponent {
    /**
     * These adapter fields pull app-wide objects out of the AppComponent on each get() and keep no
     * value of their own.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck keeps the first LoginModel built and returns it on every later get().
     */
    private Provider<LoginModel> loginModelProvider;
    /**
     * Exposes that cached LoginModel as LoginContract.Model through LoginModule.provideModel.
     */
    private Provider<LoginContract.Model> modelProvider;
    private Provider<LoginContract.View2> viewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * The first get() builds the presenter along with its model and view lookups, and later inject
     * calls receive that same instance.
     */
    private Provider<LoginPresenter> presenterProvider;


    private DaggerLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each create call reads fields assigned above it, so moving a line earlier would pass a
     * still-null provider that fails only at the first get() with a NullPointerException. No model
     * or presenter is built here; they are made lazily when an inject method first calls
     * presenterProvider.get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        // This one Application adapter feeds both LoginModel and LoginPresenter, so application()
        // is called twice when the presenter is first built.
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(LoginModule_ProvideModelFactory.create(builder.module, loginModelProvider));
        this.viewProvider = DoubleCheck.provider(LoginModule_ProvideViewFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    /**
     * Each inject overload passes the scoped presenter to
     * BaseActivityMembersInjector.injectPresenter, so all three activities share one presenter per
     * component instance.
     */
    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }


    @Override
    public void inject(RegisteredActivity registeredActivity) {
        injectRegisteredActivity(registeredActivity);
    }


    @Override
    public void inject(RetrievePasswordActivity retrievePasswordActivity) {
        injectRetrievePasswordActivity(retrievePasswordActivity);
    }


    /**
     * Returns the activity it received; the inject methods ignore this value.
     */
    private RegisteredActivity injectRegisteredActivity(RegisteredActivity registeredActivity) {
        BaseActivityMembersInjector.injectPresenter(registeredActivity, presenterProvider.get());
        return registeredActivity;
    }


    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
        BaseActivityMembersInjector.injectPresenter(loginActivity, presenterProvider.get());
        return loginActivity;
    }

    private RetrievePasswordActivity injectRetrievePasswordActivity(RetrievePasswordActivity retrievePasswordActivity) {
        BaseActivityMembersInjector.injectPresenter(retrievePasswordActivity, presenterProvider.get());
        return retrievePasswordActivity;
    }

    /**
     * Both setters must run before build(), and each rejects a null argument at once with a
     * NullPointerException from Preconditions.checkNotNull.
     */
    public static final class Builder {
        private LoginModule module;
        private AppComponent appComponent;


        /**
         * The module is checked first, so with neither set the message names LoginModule; either
         * gap raises IllegalStateException instead of yielding a component with null fields.
         */
        public LoginComponent build() {
            if (module == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            } else if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }


        /**
         * Private, so instances come only from DaggerLoginComponent.builder().
         */
        private Builder() {
        }


        public Builder loginModule(LoginModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }


        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter below keeps the AppComponent and calls its accessor again on every get(),
     * leaving it to the AppComponent whether the same object comes back.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return provideGson();
        }

        public Gson provideGson() {
            // A null from appComponent.gson() turns into a NullPointerException with this message
            // instead of reaching LoginModel as null.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return provideRepositoryManager();
        }

        public IRepositoryManager provideRepositoryManager() {
            // Same null rule: a missing repository manager throws here when LoginModel is first
            // built.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return provideAppManager();
        }

        public AppManager provideAppManager() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return provideImageLoader();
        }

        public ImageLoader provideImageLoader() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return provideApplication();
        }

        public Application provideApplication() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return provideErrorHandler();
        }

        public RxErrorHandler provideErrorHandler() {
            // A null RxErrorHandler throws here during the first presenter build.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
