/*
 * Constructs the dependencies for SetPayPwdActivity from two inputs: an AppComponent and a
 * StatusQueryContract.View2, both set on the Builder and verified in build(). Adapter providers
 * delegate to the AppComponent for the repository manager, Gson, Application, error handler, image
 * loader and AppManager. Memoized factories turn these into a single model and a single presenter.
 * inject() then assigns the presenter to the activity.
 */
package com.seldetia.app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.contract.StatusQueryContract;
import com.seldetia.app.mvp.model.SetPayPwdModel;
import com.seldetia.app.mvp.model.SetPayPwdModelFactory;
import com.seldetia.app.mvp.presenter.SetPayPwdPresenter;
import com.seldetia.app.mvp.presenter.SetPayPwdPresenterFactory;
import com.seldetia.app.mvp.ui.activity.SetPayPwdActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerSetPayPwdComponent implements SetPayPwdComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SetPayPwdModel> modelProvider;

  private Provider<StatusQueryContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SetPayPwdPresenter> presenterProvider;

  /**
   * Private, so a component exists only through build(), which guarantees both builder fields are
   * set before initialize reads them.
   */
  private DaggerSetPayPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static SetPayPwdComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the adapters must exist before the model factory, and the model and view
   * providers before the presenter factory, since each factory captures the providers passed to
   * it.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is not built here; DoubleCheck defers creation to the first get() and then caches
    // the result for this component.
    this.modelProvider = DoubleCheck.provider(SetPayPwdModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The view supplied to setModule is held as-is and returned by every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Memoized like the model, so every injection through this component receives the same
    // presenter.
    this.presenterProvider = DoubleCheck.provider(SetPayPwdPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  @Override
  public void inject(SetPayPwdActivity activity) {
    injectActivity(activity);
  }

  /**
   * Fetches the cached presenter, creating it on first use, and hands it to the shared activity
   * injector.
   */
  private SetPayPwdActivity injectActivity(SetPayPwdActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements SetPayPwdComponent.Builder {
    private StatusQueryContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder setModule(StatusQueryContract.View2 view) {
      // Null is rejected with a NullPointerException at the point of the call; a second call
      // overwrites the first view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // The same eager null check as for the view, so a null AppComponent never reaches build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SetPayPwdComponent build() {
      // build() fails with IllegalStateException if a setter was skipped, testing AppComponent
      // before the view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StatusQueryContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetPayPwdComponent(this);
    }
  }

  /**
   * Delegates to repositoryManager() on the AppComponent at each get(); this adapter is one of the
   * three inputs to the model factory.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent is turned into a NullPointerException with this message.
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

  /**
   * Feeds both the model factory and the presenter factory, fetching the Application anew on every
   * get().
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
   * Provides appManager() from the AppComponent; unlike the repository manager adapter, only the
   * presenter factory receives it.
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
