/*
 * Assembles the object graph behind SelectorTopicActivity. The caller supplies a
 * TopicContract.View2 and an AppComponent through the Builder, and build() refuses to continue
 * until both are set. initialize() then creates adapters that fetch shared objects from the
 * AppComponent, and feeds them into memoized model and presenter factories. Calling inject()
 * places that one presenter into the activity.
 */
package com.seldetia.app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.contract.TopicContract;
import com.seldetia.app.mvp.model.SelectorTopicModel;
import com.seldetia.app.mvp.model.SelectorTopicModelFactory;
import com.seldetia.app.mvp.presenter.SelectorTopicPresenter;
import com.seldetia.app.mvp.presenter.SelectorTopicPresenterFactory;
import com.seldetia.app.mvp.ui.activity.SelectorTopicActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerSelectorTopicComponent implements SelectorTopicComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SelectorTopicModel> modelProvider;

  private Provider<com.seldetia.app.mvp.contract.TopicContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SelectorTopicPresenter> presenterProvider;

  /**
   * Only build() calls this, after its checks, so initialize never sees a null AppComponent or
   * view.
   */
  private DaggerSelectorTopicComponent(Builder builder) {
    initialize(builder);
  }

  public static SelectorTopicComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory receives the repository manager, Gson and Application adapters. Wrapping
    // it in DoubleCheck creates the model lazily on the first get() and reuses it for the rest of
    // this component's life.
    this.modelProvider = DoubleCheck.provider(SelectorTopicModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the same stored view on every get(); no copy or new view is ever
    // made.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The presenter depends on every provider above, which is why it is assigned last. DoubleCheck
    // keeps a single presenter per component.
    this.presenterProvider = DoubleCheck.provider(SelectorTopicPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, repositoryManagerProvider));
  }

  @Override
  public void inject(SelectorTopicActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is created on the first inject and reused afterwards; the activity is returned
   * only so the call can be chained.
   */
  private SelectorTopicActivity injectActivity(SelectorTopicActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements SelectorTopicComponent.Builder {
    private TopicContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder setModule(TopicContract.View2 view) {
      // Rejects null immediately, so a missing view shows up at the setter rather than inside the
      // presenter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectorTopicComponent build() {
      // The two checks cover a setter never being called, since the setters themselves already
      // reject null. With both unset, the AppComponent message wins because it is tested first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TopicContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectorTopicComponent(this);
    }
  }

  /**
   * Reads repositoryManager() from the AppComponent each time get() runs, so this adapter holds no
   * state beyond the AppComponent reference.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, get() throws a NullPointerException with this message.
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
   * Only the presenter factory is handed this error-handler adapter; the model factory never sees
   * it.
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
   * Returns appManager() from the AppComponent on each call and is passed only to the presenter
   * factory.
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
