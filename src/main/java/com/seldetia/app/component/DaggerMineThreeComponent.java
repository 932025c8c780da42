/*
 * Supplies MineThreeFragment with a MineThreePresenter by linking the objects that presenter
 * needs. A caller gets a Builder from builder(), passes an AppComponent and a
 * MineInfoContract.View2, and calls build(); the constructor then wires every provider once. The
 * AppComponentProviders wrappers fetch shared objects from the AppComponent. Three of them build a
 * cached MineThreeModel, and the model, the view and the other wrappers build a cached presenter.
 * inject(MineThreeFragment) stores that presenter in the fragment through the app's
 * BaseFragmentMembersInjector.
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
import com.seldetia.app.mvp.contract.MineInfoContract;
import com.seldetia.app.mvp.model.MineThreeModel;
import com.seldetia.app.mvp.model.MineThreeModelFactory;
import com.seldetia.app.mvp.presenter.MineThreePresenter;
import com.seldetia.app.mvp.presenter.MineThreePresenterFactory;
import com.seldetia.app.mvp.ui.fragment.MineThreeFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for MineThreeFragment: one MineThreeModel and one MineThreePresenter per component
 * instance.
 */
public final class DaggerMineThreeComponent implements MineThreeFragmentComponent {
  /**
   * Each wrapper holds the builder's AppComponent, and a fresh set belongs to every component
   * instance.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so repeated gets on this component return one MineThreeModel.
   */
  private Provider<MineThreeModel> mineThreeModelProvider;

  /**
   * Hands back the MineInfoContract.View2 given to Builder.module on every get.
   */
  private Provider<MineInfoContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so every inject on the same component writes the same presenter.
   */
  private Provider<MineThreePresenter> mineThreePresenterProvider;

  /**
   * Called only from Builder.build after both inputs were checked, so no builder field is null
   * inside initialize.
   */
  private DaggerMineThreeComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts a new Builder with no values; build throws until appComponent and module have both been
   * supplied.
   */
  public static MineThreeFragmentComponent.Builder builder() {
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
    this.mineThreeModelProvider =
        DoubleCheck.provider(
            MineThreeModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The supplied view is wrapped unchanged, so the presenter talks to the very object passed to
    // module.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Casting to raw Provider discards MineThreeModel's type argument so the factory takes it;
    // that unchecked conversion is what @SuppressWarnings on initialize is for.
    this.mineThreePresenterProvider =
        DoubleCheck.provider(
            MineThreePresenterFactory.create(
                (Provider) mineThreeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Two fragments injected via one component end up with the same presenter, as the provider keeps
   * the first instance.
   */
  @Override
  public void inject(MineThreeFragment fragment) {
    injectMineThreeFragment(fragment);
  }

  private MineThreeFragment injectMineThreeFragment(MineThreeFragment instance) {
    // Uses the app's own fragment injector, so the presenter lands in the field that
    // BaseFragmentMembersInjector.injectPresenter sets.
    BaseFragmentMembersInjector.injectPresenter(instance, mineThreePresenterProvider.get());
    return instance;
  }

  /**
   * Private, though builder() exposes it as MineThreeFragmentComponent.Builder, limiting callers
   * to the interface methods.
   */
  private static final class Builder implements MineThreeFragmentComponent.Builder {
    private AppComponent appComponent;

    private MineInfoContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException here at once; a repeat call simply replaces the earlier
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(MineInfoContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The appComponent check runs first, so if both are missing the message names AppComponent by
     * its canonical class name.
     */
    @Override
    public MineThreeFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MineInfoContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineThreeComponent(this);
    }
  }
}
