/*
 * Wires a SqCartFragment to a SqCartPresenter using the Dagger library. The Builder takes an
 * AppComponent and a ShoppingCartContract.View2, the constructor's initialize call links the
 * providers in dependency order, and inject passes the presenter to the fragment. The nested
 * providers fetch shared objects from the AppComponent afresh on each get(). The model and
 * presenter are memoized per component instance and are not built until inject first asks for the
 * presenter.
 */
package com.seldetia.app.component;

import android.app.Application;

import com.seldetia.app.base.BaseFragmentMembersInjector;
import com.seldetia.app.mvp.contract.ShoppingCartContract;
import com.seldetia.app.mvp.model.SqCartModel;
import com.seldetia.app.mvp.presenter.SqCartPresenter;
import com.seldetia.app.mvp.presenter.SqCartPresenterFactory;
import com.seldetia.app.mvp.ui.fragment.SqCartFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSqCartComponent implements SqCartFragmentComponent {
  /**
   * Source of the IRepositoryManager handed to the model factory.
   */
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck builds the SqCartModel once on first get() and returns that same model afterwards.
   */
  private Provider<SqCartModel> sqCartModel;

  /**
   * Holds the View2 from setModule and always returns that one object.
   */
  private Provider<ShoppingCartContract.View2> sqCartView;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized, so every inject on this component shares one SqCartPresenter.
   */
  private Provider<SqCartPresenter> sqCartPresenter;

  private DaggerSqCartComponent(Builder builder) {
    initialize(builder);
  }

  public static SqCartFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order here matters: the model needs cacheProvider, gsonProvider and applicationProvider
   * already set, and the presenter needs the model, view and remaining providers. Reordering would
   * pass null fields into the factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.cacheProvider =
        new CacheProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    this.sqCartModel =
        DoubleCheck.provider(
            com.seldetia.app.mvp.model.SqCartModelFactory.create(
                cacheProvider, gsonProvider, applicationProvider));

    // The view is already non-null here, since build() refused to construct without it.
    this.sqCartView =
        InstanceFactory.create((builder.view));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // The raw (Provider) cast on the model is why the method carries
    // @SuppressWarnings("unchecked"). Argument order matches the factory's parameters.
    this.sqCartPresenter =
        DoubleCheck.provider(
            SqCartPresenterFactory.create(
                (Provider) sqCartModel,
                sqCartView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(SqCartFragment sqCartFragment) {
    injectFragment(sqCartFragment);
  }

  /**
   * The presenter, created on this first get(), is handed with the fragment to the project's
   * BaseFragmentMembersInjector.injectPresenter.
   */
  private SqCartFragment injectFragment(SqCartFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, sqCartPresenter.get());
    return instance;
  }

  /**
   * setAppComponent and setModule reject null immediately. build() throws IllegalStateException if
   * either was never called, naming the missing type.
   */
  private static final class Builder implements SqCartFragmentComponent.Builder {
    private AppComponent appComponent;

    private ShoppingCartContract.View2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(ShoppingCartContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Example: calling build() with no setters throws "com.jess.arms.di.component.AppComponent
     * must be set", because appComponent is checked first.
     */
    @Override
    public SqCartFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ShoppingCartContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSqCartComponent(this);
    }
  }

  /**
   * Returns repositoryManager() from the AppComponent on every get(). A null result throws
   * NullPointerException with the fixed message.
   */
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
      appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Provides the AppManager via appManager(), re-read on every get().
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
      appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
