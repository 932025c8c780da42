/*
 * Hands MinePinDanFFragment its MinePinDanFPresenter by wiring the objects that presenter depends
 * on. A caller takes a Builder from builder(), supplies an AppComponent and a
 * PinTuanListContract.View2, and calls build(); the constructor links every provider once. The
 * AppComponentProviders wrappers read shared objects from the AppComponent; three of them build a
 * cached MinePinDanFModel, and the model, the view and the remaining wrappers build a cached
 * presenter. inject(MinePinDanFFragment) stores that presenter through the base fragment's
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.seldetia.app.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.seldetia.app.component.AppComponentProviders.AppManagerProvider;
import com.seldetia.app.component.AppComponentProviders.ApplicationProvider;
import com.seldetia.app.component.AppComponentProviders.GsonProvider;
import com.seldetia.app.component.AppComponentProviders.ImageLoaderProvider;
import com.seldetia.app.component.AppComponentProviders.RepositoryManagerProvider;
import com.seldetia.app.component.AppComponentProviders.RxErrorHandlerProvider;
import com.seldetia.app.mvp.contract.PinTuanListContract;
import com.seldetia.app.mvp.model.MinePinDanFModel;
import com.seldetia.app.mvp.model.MinePinDanFModelFactory;
import com.seldetia.app.mvp.presenter.MinePinDanFPresenter;
import com.seldetia.app.mvp.presenter.MinePinDanFPresenterFactory;
import com.seldetia.app.mvp.ui.fragment.pindan.MinePinDanFFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for MinePinDanFFragment (on the MVPArms base fragment): one model and one presenter
 * per component instance.
 */
public final class DaggerMinePinDanFComponent implements MinePinDanFragmentComponent {
  /**
   * Each wrapper is created from the builder's AppComponent; every component instance makes its
   * own set.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so all gets on one component return the same MinePinDanFModel.
   */
  private Provider<MinePinDanFModel> minePinDanFModelProvider;

  /**
   * Always returns the View2 object given to Builder.module.
   */
  private Provider<PinTuanListContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so repeated inject calls on one component share a single presenter.
   */
  private Provider<MinePinDanFPresenter> minePinDanFPresenterProvider;

  /**
   * Only Builder.build calls this, after checking both inputs, so initialize can read the builder
   * fields without null checks.
   */
  private DaggerMinePinDanFComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder each time; build throws until appComponent and module are both
   * set.
   */
  public static MinePinDanFragmentComponent.Builder builder() {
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
    this.minePinDanFModelProvider =
        DoubleCheck.provider(
            MinePinDanFModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the supplied view as is, so the presenter gets the same object the
    // caller passed in.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast strips MinePinDanFModel's type argument so the factory accepts it;
    // that unchecked conversion is what the @SuppressWarnings on initialize covers.
    this.minePinDanFPresenterProvider =
        DoubleCheck.provider(
            MinePinDanFPresenterFactory.create(
                (Provider) minePinDanFModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Two fragments injected through the same component get the same presenter, because the provider
   * stores the first one it builds.
   */
  @Override
  public void inject(MinePinDanFFragment fragment) {
    injectMinePinDanFFragment(fragment);
  }

  private MinePinDanFFragment injectMinePinDanFFragment(MinePinDanFFragment instance) {
    // Writes the presenter through the injector from the com.jess.arms base package, into the
    // field that injectMPresenter sets, rather than through the app's own base injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, minePinDanFPresenterProvider.get());
    return instance;
  }

  /**
   * Private, yet builder() exposes it as MinePinDanFragmentComponent.Builder, so callers use only
   * the interface methods.
   */
  private static final class Builder implements MinePinDanFragmentComponent.Builder {
    private AppComponent appComponent;

    private PinTuanListContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Throws NullPointerException right away on null; a second call overwrites the first value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(PinTuanListContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks appComponent before view, so with both missing the exception names AppComponent by
     * its canonical class name.
     */
    @Override
    public MinePinDanFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PinTuanListContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinePinDanFComponent(this);
    }
  }
}
