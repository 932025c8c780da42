/*
 * Wires a WBCommentFragment to its presenter through a graph built once per component. The Builder
 * from builder() takes the AppComponent and a SessionContract.View2. build() verifies both, and
 * the private constructor's initialize creates the providers so each one exists before the
 * factories that take it. inject(fragment) reads the memoized presenter provider and stores the
 * result on the fragment through BaseFragmentMembersInjector. The providers never change after
 * construction, so every fragment injected through one component shares its presenter and model.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.seldetia.app.base.BaseFragmentMembersInjector;
import com.seldetia.app.component.AppComponentProviders.AppManagerProvider;
import com.seldetia.app.component.AppComponentProviders.ApplicationProvider;
import com.seldetia.app.component.AppComponentProviders.GsonProvider;
import com.seldetia.app.component.AppComponentProviders.ImageLoaderProvider;
import com.seldetia.app.component.AppComponentProviders.RepositoryManagerProvider;
import com.seldetia.app.component.AppComponentProviders.RxErrorHandlerProvider;
import com.seldetia.app.mvp.contract.SessionContract;
import com.seldetia.app.mvp.model.WBCommentModel;
import com.seldetia.app.mvp.model.WBCommentModelFactory;
import com.seldetia.app.mvp.presenter.WBCommentPresenter;
import com.seldetia.app.mvp.presenter.WBCommentPresenterFactory;
import com.seldetia.app.mvp.ui.fragment.WBCommentFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for WBCommentFragment: one WBCommentModel and one WBCommentPresenter per component
 * instance.
 */
public final class DaggerWBCommentComponent implements WBCommentFragmentComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck makes this yield one WBCommentModel per component, however often it is asked.
   */
  private Provider<WBCommentModel> wBCommentModelProvider;

  /**
   * InstanceFactory around the builder's view: every get returns that same view object.
   */
  private Provider<SessionContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck-wrapped: the presenter is created on the first get, and every later get returns
   * it.
   */
  private Provider<WBCommentPresenter> wBCommentPresenterProvider;

  /**
   * Private so construction always passes through Builder.build, whose null checks initialize
   * relies on.
   */
  private DaggerWBCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static WBCommentFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The app-component providers come first because the model factory takes them; the presenter
   * comes last because it takes the model and view providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model once, on first demand, and reuses it afterwards.
    this.wBCommentModelProvider =
        DoubleCheck.provider(
            WBCommentModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw (Provider) cast below strips the model provider's type argument so the factory
    // accepts it; the annotation on this method suppresses that unchecked conversion. The
    // presenter and model factories share the same applicationProvider object.
    this.wBCommentPresenterProvider =
        DoubleCheck.provider(
            WBCommentPresenterFactory.create(
                (Provider) wBCommentModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WBCommentFragment fragment) {
    // Because the presenter provider is memoized, injecting two fragments with one component gives
    // both the same WBCommentPresenter.
    injectWBCommentFragment(fragment);
  }

  private WBCommentFragment injectWBCommentFragment(WBCommentFragment instance) {
    // Building the presenter happens here on the first injection, not when the component is
    // constructed.
    BaseFragmentMembersInjector.injectPresenter(instance, wBCommentPresenterProvider.get());
    return instance;
  }

  /**
   * Stores the AppComponent and the view; setters chain by returning this and can be repeated,
   * with the last non-null value kept.
   */
  private static final class Builder implements WBCommentFragmentComponent.Builder {
    private AppComponent appComponent;

    private SessionContract.View2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument makes Preconditions.checkNotNull throw NullPointerException immediately,
      // before any field changes.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(SessionContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WBCommentFragmentComponent build() {
      // A null here can only mean the setter was never called, because the setters refuse null;
      // the message is the missing type's canonical name plus " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SessionContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerWBCommentComponent(this);
    }
  }
}
