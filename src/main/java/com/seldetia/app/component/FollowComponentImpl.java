/*
 * Builds the graph that gives a FollowFragment its presenter, through the FragmentComponent
 * interface. builder() supplies a Builder whose appComponent and module methods take the
 * AppComponent and a ShareContract.View2. build() checks both before the private constructor runs
 * initialize, which creates providers in dependency order. inject(fragment) takes the presenter
 * from its memoized provider and sets it through BaseFragmentMembersInjector. Providers are fixed
 * at construction, so every fragment injected by one component shares the same presenter and
 * model.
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
import com.seldetia.app.mvp.contract.ShareContract;
import com.seldetia.app.mvp.model.FollowModel;
import com.seldetia.app.mvp.model.FollowModelFactory;
import com.seldetia.app.mvp.presenter.FollowPresenter;
import com.seldetia.app.mvp.presenter.FollowPresenterFactory;
import com.seldetia.app.mvp.ui.fragment.FollowFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for FollowFragment, built from the FragmentComponent interface: one FollowModel and
 * one FollowPresenter per component instance.
 */
public final class FollowComponentImpl implements FragmentComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck means this returns a single FollowModel for the life of the component.
   */
  private Provider<FollowModel> followModelProvider;

  /**
   * InstanceFactory around the view from module(), so each get returns that same object.
   */
  private Provider<ShareContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck-wrapped: the first get creates the presenter, and later gets reuse it.
   */
  private Provider<FollowPresenter> followPresenterProvider;

  /**
   * Private; construction only goes through Builder.build, so initialize can count on non-null
   * inputs.
   */
  private FollowComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static FragmentComponent.Builder builder() {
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
    this.followModelProvider =
        DoubleCheck.provider(
            FollowModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw (Provider) cast below strips the model provider's type argument so the factory takes
    // it, which the method's unchecked suppression covers. The same applicationProvider object
    // feeds both the model and presenter factories.
    this.followPresenterProvider =
        DoubleCheck.provider(
            FollowPresenterFactory.create(
                (Provider) followModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FollowFragment fragment) {
    // The memoized provider makes every fragment injected by one component share a single
    // FollowPresenter.
    injectFollowFragment(fragment);
  }

  private FollowFragment injectFollowFragment(FollowFragment instance) {
    // The first injection's get is where the presenter is actually built.
    BaseFragmentMembersInjector.injectPresenter(instance, followPresenterProvider.get());
    return instance;
  }

  /**
   * Setters are named appComponent and module; each returns this, and a repeated call keeps the
   * last non-null value.
   */
  private static final class Builder implements FragmentComponent.Builder {
    private AppComponent appComponent;

    private ShareContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument makes Preconditions.checkNotNull throw NullPointerException here, so the
      // field is left unchanged.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ShareContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Because the setters refuse null, these checks fire only when a setter was skipped; for
      // example, an unset view gives ShareContract.View2's canonical name plus " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ShareContract.View2.class.getCanonicalName() + " must be set");
      }
      return new FollowComponentImpl(this);
    }
  }
}
