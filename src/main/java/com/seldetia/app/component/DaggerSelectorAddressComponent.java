/*
 * Wires up the dependencies for SelectorAddressActivity. A Builder collects an AppComponent and a
 * NoticeContract.View2, and build() checks that both are present. The private constructor then
 * turns them into providers. Small adapter classes read the shared application-wide objects from
 * the AppComponent, while the model and presenter factories are wrapped so each object is created
 * once per component. inject() hands that single presenter to the activity, so the setters must be
 * called before build(), and build() before inject().
 */
package com.seldetia.app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.contract.NoticeContract;
import com.seldetia.app.mvp.model.SelectorAddressModel;
import com.seldetia.app.mvp.model.SelectorAddressModelFactory;
import com.seldetia.app.mvp.presenter.SelectorAddressPresenter;
import com.seldetia.app.mvp.presenter.SelectorAddressPresenterFactory;
import com.seldetia.app.mvp.ui.activity.SelectorAddressActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerSelectorAddressComponent implements SelectorAddressComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SelectorAddressModel> modelProvider;

  private Provider<NoticeContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SelectorAddressPresenter> presenterProvider;

  private DaggerSelectorAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static SelectorAddressComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes the factory: the first get() builds the model and every later get() on
    // this component returns that same instance. The three adapters must already exist here
    // because the factory is handed them.
    this.modelProvider = DoubleCheck.provider(SelectorAddressModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The view is wrapped as a fixed-value provider, so every get() returns exactly the object
    // given to setModule.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Assigned last because it consumes the model, view and adapter providers created above;
    // memoization means one presenter per component.
    this.presenterProvider = DoubleCheck.provider(SelectorAddressPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  @Override
  public void inject(SelectorAddressActivity activity) {
    injectActivity(activity);
  }

  /**
   * Takes the presenter from its memoized provider and sets it on the activity, so injecting twice
   * through one component hands out the same presenter object.
   */
  private SelectorAddressActivity injectActivity(
      SelectorAddressActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements SelectorAddressComponent.Builder {
    private NoticeContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder setModule(NoticeContract.View2 view) {
      // A null view fails here with a NullPointerException rather than at build time; calling the
      // setter again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectorAddressComponent build() {
      // AppComponent is checked first, so when neither setter was called the message names
      // AppComponent; reaching the constructor guarantees both fields are non-null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NoticeContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectorAddressComponent(this);
    }
  }

  /**
   * Supplies the IRepositoryManager by calling repositoryManager() on the AppComponent at every
   * get(). Nothing is cached here, so the AppComponent decides whether the same object comes back.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from the AppComponent raises a NullPointerException with this message
      // instead of passing null into the model factory.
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
   * Supplies the AppManager from appManager() on each get(). It goes only to the presenter
   * factory, while the model factory receives the IRepositoryManager adapter instead.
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
