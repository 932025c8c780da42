/*
 * Implements ZhangdanComponent, which supplies one ZhangdanPresenter to both ZhangdanActivity and
 * ZhangDanFragment. The Builder requires an AppComponent and a BillContract.View2, checks both in
 * build(), and passes itself to the private constructor. initialize() connects providers: wrappers
 * pull shared objects from AppComponent on each get(), ZhangdanModelFactory builds the model from
 * three of them, and ZhangdanPresenterFactory builds the presenter from the model, the bound view
 * and four wrappers. DoubleCheck around model and presenter means each exists at most once per
 * component instance and is created only when first requested.
 */
package com.seldetia.app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.base.BaseFragmentMembersInjector;
import com.seldetia.app.mvp.contract.BillContract;
import com.seldetia.app.mvp.model.ZhangdanModel;
import com.seldetia.app.mvp.model.ZhangdanModelFactory;
import com.seldetia.app.mvp.presenter.ZhangdanPresenter;
import com.seldetia.app.mvp.presenter.ZhangdanPresenterFactory;
import com.seldetia.app.mvp.ui.activity.wallet.ZhangdanActivity;
import com.seldetia.app.mvp.ui.fragment.ZhangDanFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhangdanComponentImpl implements ZhangdanComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized by DoubleCheck, so the first get() creates the ZhangdanModel and every later get()
   * returns it.
   */
  private Provider<ZhangdanModel> zhangdanModelProvider;

  /**
   * Gives back the very BillContract.View2 instance registered through Builder.setModule.
   */
  private Provider<BillContract.View2> zhangdanViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized, so the activity and the fragment injected through one component instance both
   * receive this single presenter.
   */
  private Provider<ZhangdanPresenter> zhangdanPresenterProvider;

  /**
   * Private, so only Builder.build() constructs this, after both inputs were confirmed non-null.
   */
  private ZhangdanComponentImpl(Builder builder) {
    initialize(builder);

  }

  public static ZhangdanComponent.Builder builder() {
    return new Builder();
  }


  /**
   * The factories capture the provider objects present in the fields when they are called. The
   * three wrappers must be assigned before the model provider, and the model, view and remaining
   * wrappers before the presenter provider, or null would be captured. AppComponent itself is not
   * queried here; the wrappers query it only when get() runs.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.zhangdanModelProvider =
        DoubleCheck.provider(
            ZhangdanModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory adapts the supplied view into a Provider for the presenter factory.
    this.zhangdanViewProvider = InstanceFactory.create(builder.zhangdanView);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.zhangdanPresenterProvider =
        DoubleCheck.provider(
            ZhangdanPresenterFactory.create(
                (Provider) zhangdanModelProvider,
                zhangdanViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(ZhangDanFragment fragment) {
    // Reads the same memoized presenter as the activity overload. For example, injecting a
    // ZhangdanActivity and then a ZhangDanFragment through one component instance gives both the
    // same ZhangdanPresenter, while a second component instance would build its own.
    injectZhangDanFragment(fragment);
  }

  @Override
  public void inject(ZhangdanActivity activity) {
    injectZhangdanActivity(activity);
  }

  private ZhangdanActivity injectZhangdanActivity(ZhangdanActivity instance) {
    // Passes the shared presenter to BaseActivityMembersInjector; the first call of either inject
    // overload creates it.
    BaseActivityMembersInjector.injectPresenter(instance, zhangdanPresenterProvider.get());
    return instance;
  }

  private ZhangDanFragment injectZhangDanFragment(ZhangDanFragment instance) {
    // Passes the same presenter to BaseFragmentMembersInjector for the fragment.
    BaseFragmentMembersInjector.injectPresenter(instance, zhangdanPresenterProvider.get());
    return instance;
  }

  /**
   * Stores the two required inputs. Setters can come in any order, and a second call to one
   * replaces its earlier value.
   */
  private static final class Builder implements ZhangdanComponent.Builder {
    private AppComponent appComponent;

    private BillContract.View2 zhangdanView;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException straight away on null, so build()
      // only has to detect setters that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(BillContract.View2 module) {
      this.zhangdanView = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ZhangdanComponent build() {
      // For example, builder().setModule(view).build() without setAppComponent throws
      // IllegalStateException naming AppComponent, and the reverse case names BillContract.View2.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (zhangdanView == null) {
        throw new IllegalStateException(BillContract.View2.class.getCanonicalName() + " must be set");
      }
      return new ZhangdanComponentImpl(this);
    }
  }

  /**
   * Supplies the IRepositoryManager from appComponent.repositoryManager() anew on each get(). A
   * null result throws NullPointerException with the message shown.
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
   * Fetches the RxErrorHandler from AppComponent on every call and rejects a null the same way.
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
   * Supplies the AppManager from appComponent.appManager() on every get(); nothing is cached in
   * this wrapper.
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
