/*
 * Wires a ShangXinFragment to a ShangXinPresenter using the Dagger library. The Builder collects
 * an AppComponent and a StoreShopContract.View2, and the private constructor runs initialize to
 * chain the providers. inject then hands the presenter to the fragment. Each nested provider
 * re-reads one app-wide object from the AppComponent on every get(). The model and presenter
 * providers are memoized, so no model or presenter exists until inject first asks, and each
 * component instance builds at most one of each.
 */
package com.seldetia.app.component;

import android.app.Application;

import com.seldetia.app.mvp.contract.StoreShopContract;
import com.seldetia.app.mvp.model.ShangXinModel;
import com.seldetia.app.mvp.presenter.ShangXinPresenter;
import com.seldetia.app.mvp.presenter.ShangXinPresenterFactory;
import com.seldetia.app.mvp.ui.fragment.store.ShangXinFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerShangXinComponent implements ShangXinFragmentComponent {
  /**
   * Supplies the AppComponent's IRepositoryManager and is the first input of the model factory.
   */
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped by DoubleCheck, so the model built on the first get() is reused for the life of this
   * component.
   */
  private Provider<ShangXinModel> shangXinModel;

  /**
   * Returns the exact View2 given to setModule on every get().
   */
  private Provider<StoreShopContract.View2> shangXinView;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Also memoized, so calling inject twice on one component gives both fragments the same
   * presenter.
   */
  private Provider<ShangXinPresenter> shangXinPresenter;

  private DaggerShangXinComponent(Builder builder) {
    initialize(builder);
  }

  public static ShangXinFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before it is passed to a factory, because a factory receives the
   * field's current value. An input assigned later than its consumer would arrive as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.cacheProvider =
        new CacheProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // applicationProvider feeds both this model and the presenter below.
    this.shangXinModel =
        DoubleCheck.provider(
            com.seldetia.app.mvp.model.ShangXinModelFactory.create(
                cacheProvider, gsonProvider, applicationProvider));

    this.shangXinView =
        InstanceFactory.create((builder.view));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // The model provider goes in as a raw Provider, which is why unchecked warnings are
    // suppressed. The six inputs follow the factory's order, ending with the AppManager source.
    this.shangXinPresenter =
        DoubleCheck.provider(
            ShangXinPresenterFactory.create(
                (Provider) shangXinModel,
                shangXinView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(ShangXinFragment storeShopFragment) {
    injectFragment(storeShopFragment);
  }

  /**
   * This get() is what first builds the presenter, which is then passed with the fragment to
   * BaseFragment_MembersInjector.injectMPresenter.
   */
  private ShangXinFragment injectFragment(ShangXinFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, shangXinPresenter.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). A null argument fails at once with
   * NullPointerException from checkNotNull, while a skipped setter is only caught in build().
   */
  private static final class Builder implements ShangXinFragmentComponent.Builder {
    private AppComponent appComponent;

    private StoreShopContract.View2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(StoreShopContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Example: builder().setAppComponent(app).build() without setModule throws
     * IllegalStateException "com.seldetia.app.mvp.contract.StoreShopContract.View2 must be set".
     */
    @Override
    public ShangXinFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StoreShopContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerShangXinComponent(this);
    }
  }

  /**
   * Calls repositoryManager() on every get() and throws NullPointerException with the fixed
   * message if it returns null.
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
   * Supplies the AppManager from appManager(), not the repository manager, with the same null
   * check.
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
