/*
 * Assembles the objects behind HelpFeedbackActivity from a HelpFeedbackModule and an AppComponent,
 * which the Builder collects and checks before the constructor runs initialize. initialize links
 * providers into a chain: app-level providers feed the HelpFeedbackModel factory, the module turns
 * that model into an ImageUploadContract.Model and supplies the ImageUploadContract.View2, and the
 * presenter factory takes both plus four app-level providers. No model, view or presenter exists
 * until inject first asks the presenter provider. The provider fields are the only shared state;
 * initialize writes them once and everything else only reads them.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.component.AppComponentProviders.AppManagerProvider;
import com.seldetia.app.component.AppComponentProviders.ApplicationProvider;
import com.seldetia.app.component.AppComponentProviders.GsonProvider;
import com.seldetia.app.component.AppComponentProviders.ImageLoaderProvider;
import com.seldetia.app.component.AppComponentProviders.RepositoryManagerProvider;
import com.seldetia.app.component.AppComponentProviders.RxErrorHandlerProvider;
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

/**
 * Object graph for HelpFeedbackActivity. View and model come through HelpFeedbackModule; the
 * presenter is cached per component instance.
 */
public final class HelpFeedbackComponentImpl implements HelpFeedbackComponent {
  /**
   * Created from builder.appComponent; with gson and application it is an input of the model
   * factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The cached model provider; modelProvider reads it, so the module always gets the same
   * HelpFeedbackModel from this component.
   */
  private Provider<HelpFeedbackModel> helpFeedbackModelProvider;

  private Provider<ImageUploadContract.Model> modelProvider;

  /**
   * Cached, so every presenter request from this component receives one view object.
   */
  private Provider<ImageUploadContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Only injectHelpFeedbackActivity reads it.
   */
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
    // With both this wrapper and helpFeedbackModelProvider cached, the module's provideModel runs
    // at most once per component.
    this.modelProvider =
        DoubleCheck.provider(
            HelpFeedbackModuleProvideModelFactory.create(builder.helpFeedbackModule, helpFeedbackModelProvider));
    this.viewProvider =
        DoubleCheck.provider(HelpFeedbackModuleProvideViewFactory.create(builder.helpFeedbackModule));
    // Only the presenter needs these three, so they are made after the model and view providers;
    // applicationProvider is shared from above instead of being made again.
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

  /**
   * Injecting two activities with one component hands both the same presenter, since its provider
   * is cached; a fresh component yields a fresh presenter.
   */
  @Override
  public void inject(HelpFeedbackActivity activity) {
    injectHelpFeedbackActivity(activity);
  }

  private HelpFeedbackActivity injectHelpFeedbackActivity(HelpFeedbackActivity instance) {
    // The first get() builds the presenter and, through its providers, the model and view; later
    // calls return the cached one.
    BaseActivityMembersInjector.injectPresenter(instance, helpFeedbackPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; each setter rejects null immediately and returns this Builder
   * so calls can be chained.
   */
  public static final class Builder {
    private HelpFeedbackModule helpFeedbackModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null argument fails from checkNotNull here rather than in build(). If called twice, the
     * last module wins.
     */
    public Builder helpFeedbackModule(HelpFeedbackModule helpFeedbackModule) {
      this.helpFeedbackModule = Preconditions.checkNotNull(helpFeedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Tests the module before the app component, so when neither was set the message names
     * com.seldetia.app.di.HelpFeedbackModule. Each build() returns a separate component with its
     * own cached presenter.
     */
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
}
