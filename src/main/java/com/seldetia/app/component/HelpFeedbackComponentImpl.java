package com.seldetia.app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.di.HelpFeedbackModule;
import com.seldetia.app.di.HelpFeedbackModuleProvideModelFactory;
import com.seldetia.app.di.HelpFeedbackModuleProvideViewFactory;
import com.seldetia.app.mvp.contract.ImageUploadContract;
import com.seldetia.app.mvp.model.HelpFeedbackModel;
import com.seldetia.app.mvp.model.HelpFeedbackModelFactory;
import com.seldetia.app.mvp.presenter.HelpFeedbackPresenter;
import com.seldetia.app.mvp.presenter.HelpFeedbackPresenterFactory;
import com.seldetia.app.mvp.ui.activity.HelpFeedbackActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for HelpFeedbackActivity. View and model come through HelpFeedbackModule; the
 * presenter is cached per component instance.
 */
public final class HelpFeedbackComponentImpl implements HelpFeedbackComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<HelpFeedbackModel> helpFeedbackModelProvider;

  private Provider<ImageUploadContract.Model> modelProvider;

  private Provider<ImageUploadContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<HelpFeedbackPresenter> helpFeedbackPresenterProvider;

  private HelpFeedbackComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The app-component providers come first because the model factory takes them; the presenter
   * comes last because it takes the model and view providers.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model once, on first demand, and reuses it afterwards.
    this.helpFeedbackModelProvider =
        DoubleCheck.provider(
            HelpFeedbackModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider =
        DoubleCheck.provider(
            HelpFeedbackModuleProvideModelFactory.create(builder.helpFeedbackModule, helpFeedbackModelProvider));
    this.viewProvider =
        DoubleCheck.provider(HelpFeedbackModuleProvideViewFactory.create(builder.helpFeedbackModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.helpFeedbackPresenterProvider =
        DoubleCheck.provider(
            HelpFeedbackPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HelpFeedbackActivity activity) {
    injectHelpFeedbackActivity(activity);
  }

  private HelpFeedbackActivity injectHelpFeedbackActivity(HelpFeedbackActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, helpFeedbackPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HelpFeedbackModule helpFeedbackModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder helpFeedbackModule(HelpFeedbackModule helpFeedbackModule) {
      this.helpFeedbackModule = Preconditions.checkNotNull(helpFeedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HelpFeedbackComponent build() {
      if (helpFeedbackModule == null) {
        throw new IllegalStateException(HelpFeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HelpFeedbackComponentImpl(this);
    }
  }

  /**
   * Each provider below keeps the app component and asks it again on every get(). A null answer
   * becomes a NullPointerException with Dagger's message.
   */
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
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
}
