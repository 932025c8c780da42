/*
 * Implements WalletComponent by wiring a WalletPresenter into WalletActivity. Builder collects the
 * AppComponent and the WalletContract.View2, and build() checks both before calling the private
 * constructor. initialize() then chains providers: small wrappers read shared objects from
 * AppComponent on each get(), WalletModelFactory combines three of them into a model, and
 * WalletPresenterFactory combines the model, the view and four wrappers into the presenter. Model
 * and presenter are wrapped in DoubleCheck, so each component instance creates them once, on first
 * use, and then keeps returning the same objects.
 */
package com.seldetia.app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.contract.WalletContract;
import com.seldetia.app.mvp.model.WalletModel;
import com.seldetia.app.mvp.model.WalletModelFactory;
import com.seldetia.app.mvp.presenter.WalletPresenter;
import com.seldetia.app.mvp.presenter.WalletPresenterFactory;
import com.seldetia.app.mvp.ui.activity.wallet.WalletActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletComponentImpl implements WalletComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized by DoubleCheck, so the first get() builds a WalletModel and later calls return that
   * same object.
   */
  private Provider<WalletModel> walletModelProvider;

  /**
   * Always returns the exact view instance that was passed to Builder.setModule.
   */
  private Provider<WalletContract.View2> walletViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized, so every injection through this component instance receives the same
   * WalletPresenter.
   */
  private Provider<WalletPresenter> walletPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are non-null.
   */
  private WalletComponentImpl(Builder builder) {
    initialize(builder);

  }

  public static WalletComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Creation order matters because each factory receives the provider objects held in the fields
   * at that moment. The three model inputs must exist before the model provider, and every
   * presenter input before the presenter provider; moving a line later would hand a factory null.
   * No AppComponent method is called here, since the wrappers only read it in get().
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.walletModelProvider =
        DoubleCheck.provider(
            WalletModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the already-supplied view so it can be passed where a Provider is
    // expected.
    this.walletViewProvider = InstanceFactory.create(builder.walletView);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.walletPresenterProvider =
        DoubleCheck.provider(
            WalletPresenterFactory.create(
                (Provider) walletModelProvider,
                walletViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(WalletActivity activity) {
    // Reads the presenter provider: the first call builds the presenter, and later calls on this
    // component reuse it.
    injectWalletActivity(activity);
  }

  private WalletActivity injectWalletActivity(WalletActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, walletPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters may be called in either order, and a repeat call
   * replaces the earlier value.
   */
  private static final class Builder implements WalletComponent.Builder {
    private AppComponent appComponent;

    private WalletContract.View2 walletView;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once for a null argument, so a
      // null never reaches build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(WalletContract.View2 module) {
      this.walletView = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public WalletComponent build() {
      // Catches a setter that was never called: builder().setModule(view).build() without
      // setAppComponent throws IllegalStateException naming AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (walletView == null) {
        throw new IllegalStateException(WalletContract.View2.class.getCanonicalName() + " must be set");
      }
      return new WalletComponentImpl(this);
    }
  }

  /**
   * Supplies the IRepositoryManager read from appComponent.repositoryManager() on every get(),
   * with no caching. A null result throws NullPointerException carrying the message shown.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager from appComponent.appManager() on each get(); nothing is cached here.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
