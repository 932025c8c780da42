/*
 * Wires the classify screen: it turns an AppComponent and a ClassifyModule into a
 * ClassifyPresenter and puts that presenter into a ClassifyFragment. The Builder collects both
 * inputs and build checks them. The private constructor then runs initialize once, which links
 * providers into a graph. Thin adapters read shared services from the AppComponent, the model is
 * built from the repository manager, Gson and Application, the module exposes model and view, and
 * the presenter is built from model, view and four services. Model, view and presenter providers
 * are wrapped in DoubleCheck, so each component instance creates at most one of each and reuses it
 * on later inject calls.
 */
package com.seldetia.app.mod.classify;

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
public final class DaggerClassifyComponent implements ClassifyComponent {
  /**
   * The provider fields are assigned only in initialize and read by inject, so a component made
   * through the Builder never has them null.
   */
  private Provider<ClassifyModel> classifyModelProvider;
  private Provider<ClassifyContract.Model> modelProvider;
  private Provider<ClassifyContract.View> viewProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private Provider<ClassifyPresenter> classifyPresenterProvider;
  private ErrorHandlerProvider errorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;

  /**
   * Private so that instances come only from Builder.build, after both required inputs have been
   * checked.
   */
  private DaggerClassifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters: each provider is created before the one that takes it as an argument. For
   * example, classifyModelProvider must exist before modelProvider wraps it, and all six presenter
   * inputs must exist before classifyPresenterProvider. No model, view or presenter is built here;
   * creation waits for the first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first ClassifyModel it creates, so the module's model provider always
    // receives that same instance.
    this.classifyModelProvider = DoubleCheck.provider(ClassifyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider = DoubleCheck.provider(ClassifyModule_ProvideModelFactory.create(builder.classifyModule, classifyModelProvider));
    this.viewProvider = DoubleCheck.provider(ClassifyModule_ProvideViewFactory.create(builder.classifyModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.classifyPresenterProvider = DoubleCheck.provider(ClassifyPresenter_Factory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ClassifyFragment fragment) {
    injectClassifyFragment(fragment);
  }

  /**
   * The first call builds the presenter, and through it the model and view. Later calls on the
   * same component get the cached presenter, so two fragments injected by one component would
   * share it.
   */
  private ClassifyFragment injectClassifyFragment(ClassifyFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, classifyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ClassifyModule classifyModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing module or AppComponent fails here with an
     * IllegalStateException naming the missing type, rather than failing later during injection.
     */
    public ClassifyComponent build() {
      if (classifyModule == null) {
        throw new IllegalStateException(ClassifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassifyComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so a null argument fails on this call and not in build.
     */
    public Builder classifyModule(ClassifyModule classifyModule) {
      this.classifyModule = Preconditions.checkNotNull(classifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested adapter asks the AppComponent again on every get() without caching, and turns a
   * null return into a NullPointerException with the fixed message. The five other adapters below
   * follow the same pattern and differ only in the component method they call.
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
