/*
 * Implements XqOrderDetailComponent by placing an XqOrderDetailPresenter into
 * XqOrderDetailActivity. The Builder gathers an AppComponent and an OrderDetailContract.View2,
 * refuses to build without both, and hands itself to the private constructor. initialize() then
 * links providers: wrapper classes fetch shared objects from AppComponent whenever get() runs,
 * XqOrderDetailModelFactory builds the model from three of them, and XqOrderDetailPresenterFactory
 * builds the presenter from the model, the view and four more wrappers. DoubleCheck around model
 * and presenter makes each one a single lazily created object per component instance.
 */
package com.seldetia.app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.contract.OrderDetailContract;
import com.seldetia.app.mvp.model.XqOrderDetailModel;
import com.seldetia.app.mvp.model.XqOrderDetailModelFactory;
import com.seldetia.app.mvp.presenter.XqOrderDetailPresenter;
import com.seldetia.app.mvp.presenter.XqOrderDetailPresenterFactory;
import com.seldetia.app.mvp.ui.activity.order.XqOrderDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class XqOrderDetailComponentImpl implements XqOrderDetailComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck memoizes this, so one XqOrderDetailModel is created on the first get() and then
   * reused.
   */
  private Provider<XqOrderDetailModel> xqOrderDetailModelProvider;

  /**
   * Returns the view given to Builder.setModule, unchanged, on every call.
   */
  private Provider<OrderDetailContract.View2> xqOrderDetailViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized, so repeated inject calls on one component instance hand out the same presenter
   * object.
   */
  private Provider<XqOrderDetailPresenter> xqOrderDetailPresenterProvider;

  /**
   * Only reachable through Builder.build(), after both required inputs were verified non-null.
   */
  private XqOrderDetailComponentImpl(Builder builder) {
    initialize(builder);

  }

  public static XqOrderDetailComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Each factory captures whatever provider objects the fields hold when it is called. The
   * wrappers must therefore be assigned before the model provider, and the model and view
   * providers before the presenter provider; otherwise a factory would receive null. The wrappers
   * do not call AppComponent yet, so no shared object is fetched until injection.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.xqOrderDetailModelProvider =
        DoubleCheck.provider(
            XqOrderDetailModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory turns the supplied view into a Provider so it fits the presenter factory's
    // parameters.
    this.xqOrderDetailViewProvider = InstanceFactory.create(builder.xqOrderDetailView);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.xqOrderDetailPresenterProvider =
        DoubleCheck.provider(
            XqOrderDetailPresenterFactory.create(
                (Provider) xqOrderDetailModelProvider,
                xqOrderDetailViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(XqOrderDetailActivity activity) {
    // The first injection creates the presenter through the DoubleCheck provider, and any later
    // injection on this component gets the same instance.
    injectXqOrderDetailActivity(activity);
  }

  private XqOrderDetailActivity injectXqOrderDetailActivity(XqOrderDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, xqOrderDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). The setters can be called in any order, and
   * calling one again overwrites the earlier value.
   */
  private static final class Builder implements XqOrderDetailComponent.Builder {
    private AppComponent appComponent;

    private OrderDetailContract.View2 xqOrderDetailView;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument fails here immediately with NullPointerException rather than later inside
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(OrderDetailContract.View2 module) {
      this.xqOrderDetailView = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public XqOrderDetailComponent build() {
      // Detects a setter that was skipped: builder().setAppComponent(app).build() with no
      // setModule throws IllegalStateException naming OrderDetailContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (xqOrderDetailView == null) {
        throw new IllegalStateException(OrderDetailContract.View2.class.getCanonicalName() + " must be set");
      }
      return new XqOrderDetailComponentImpl(this);
    }
  }

  /**
   * Returns the IRepositoryManager from appComponent.repositoryManager() freshly on each get(). If
   * AppComponent returns null, NullPointerException is thrown with the message shown.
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

  /**
   * Delegates to appComponent.rxErrorHandler() on each get(), and a null result is rejected the
   * same way.
   */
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
   * Returns the AppManager from appComponent.appManager() on every call without caching.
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
