/*
 * Builds the object graph for GoodsClassifyFragment: given an AppComponent and a
 * GoodsClassifyModule, it produces one GoodsClassifyPresenter and sets it on the fragment. Builder
 * gathers and checks the two inputs, and the constructor calls initialize. That method links
 * adapters over the AppComponent's shared services with factories for GoodsClassifyModel, the
 * module's model and View2 bindings, and the presenter. Model, view and presenter are held in
 * DoubleCheck providers, so nothing is built until the first inject call, and after that the same
 * instances are reused for the life of this component.
 * GoodsClassifyFragment.setupFragmentComponent creates one such component per fragment and calls
 * inject on it right away.
 */
package com.seldetia.app.mod.classify.secondclass;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.seldetia.app.base.BaseFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerGoodsClassifyComponent implements GoodsClassifyComponent {
  /**
   * Like the other provider fields, this is set once in initialize and never reassigned.
   */
  private Provider<GoodsClassifyModel> goodsClassifyModelProvider;
  private Provider<GoodsClassifyContract.Model> modelProvider;
  private Provider<GoodsClassifyContract.View2> viewProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private Provider<GoodsClassifyPresenter> goodsClassifyPresenterProvider;
  private ErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;

  private DaggerGoodsClassifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Dependencies are assigned before their users. The three AppComponent adapters feed
   * goodsClassifyModelProvider, which feeds modelProvider, and model and view both feed the
   * presenter factory. A reordering that used a field before it was assigned would pass null into
   * a factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.goodsClassifyModelProvider = DoubleCheck.provider(GoodsClassifyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider = DoubleCheck.provider(GoodsClassifyModule_ProvideModelFactory.create(builder.goodsClassifyModule, goodsClassifyModelProvider));
    // Takes only the module, because GoodsClassifyModule.provideView has no parameters and returns
    // the View2 given to the module's constructor; here that is the fragment itself.
    this.viewProvider = DoubleCheck.provider(ClassifyModuleViewFactory.create(builder.goodsClassifyModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The six inputs mirror GoodsClassifyPresenter's constructor parameters: model and view come
    // from the module, and the other four services come from the AppComponent.
    this.goodsClassifyPresenterProvider = DoubleCheck.provider(GoodsClassifyPresenter_Factory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GoodsClassifyFragment fragment) {
    injectGoodsClassifyFragment(fragment);
  }

  /**
   * Only the presenter is injected. On the first call, get() builds the model through the cached
   * chain, then the presenter, and hands the presenter to
   * BaseFragmentMembersInjector.injectPresenter.
   */
  private GoodsClassifyFragment injectGoodsClassifyFragment(GoodsClassifyFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, goodsClassifyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodsClassifyModule goodsClassifyModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with an IllegalStateException naming the missing piece when either setter was skipped.
     * The module is checked before the AppComponent.
     */
    public GoodsClassifyComponent build() {
      if (goodsClassifyModule == null) {
        throw new IllegalStateException(GoodsClassifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsClassifyComponent(this);
    }

    /**
     * checkNotNull throws immediately on null, so the null checks in build only catch setters that
     * were never called.
     */
    public Builder goodsClassifyModule(GoodsClassifyModule goodsClassifyModule) {
      this.goodsClassifyModule = Preconditions.checkNotNull(goodsClassifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter, like the others below, reads its service from the AppComponent on each get()
   * instead of caching it. A null result throws NullPointerException with the given message, and
   * the other adapters differ only in which component method they call.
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

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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
}
