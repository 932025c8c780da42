/*
 * Gives MinePindanActivity a MinePindanPresenter by connecting the objects that presenter is built
 * from. A caller obtains a Builder through builder(), supplies an AppComponent and a
 * SearchContract.View2, and calls build(), whose constructor links all providers a single time.
 * The AppComponentProviders wrappers pull shared objects out of the AppComponent. Three of these
 * create a cached MinePindanModel, and that model, the view and the remaining wrappers create a
 * cached presenter. inject(MinePindanActivity) writes the presenter into the activity with
 * BaseActivityMembersInjector.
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
import com.seldetia.app.mvp.contract.SearchContract;
import com.seldetia.app.mvp.model.MinePindanModel;
import com.seldetia.app.mvp.model.MinePindanModelFactory;
import com.seldetia.app.mvp.presenter.MinePindanPresenter;
import com.seldetia.app.mvp.presenter.MinePindanPresenterFactory;
import com.seldetia.app.mvp.ui.activity.pindan.MinePindanActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for MinePindanActivity: one MinePindanModel and one MinePindanPresenter per
 * component instance.
 */
public final class DaggerMinePindanComponent implements MinePindanComponent {
  /**
   * Every wrapper takes the builder's AppComponent, and each component instance holds its own set
   * of them.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so each get on this component yields the same MinePindanModel.
   */
  private Provider<MinePindanModel> minePindanModelProvider;

  /**
   * Yields the same SearchContract.View2 instance given to Builder.module on every get.
   */
  private Provider<SearchContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so all inject calls made on one component share one presenter.
   */
  private Provider<MinePindanPresenter> minePindanPresenterProvider;

  /**
   * Only Builder.build reaches this, and it has already checked both inputs, so initialize reads
   * non-null builder fields.
   */
  private DaggerMinePindanComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call hands out a new Builder with no values; build refuses to finish until both setters
   * have been called.
   */
  public static MinePindanComponent.Builder builder() {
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
    this.minePindanModelProvider =
        DoubleCheck.provider(
            MinePindanModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is wrapped as given, so the presenter works with the exact object the caller
    // supplied.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast removes MinePindanModel's type argument to match the factory's
    // parameter; the resulting unchecked conversion is why initialize has @SuppressWarnings.
    this.minePindanPresenterProvider =
        DoubleCheck.provider(
            MinePindanPresenterFactory.create(
                (Provider) minePindanModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting two MinePindanActivity instances through one component hands both the same
   * presenter, since the provider keeps the first one built.
   */
  @Override
  public void inject(MinePindanActivity activity) {
    injectMinePindanActivity(activity);
  }

  private MinePindanActivity injectMinePindanActivity(MinePindanActivity instance) {
    // The first get constructs the presenter, and later gets return that stored instance.
    BaseActivityMembersInjector.injectPresenter(instance, minePindanPresenterProvider.get());
    return instance;
  }

  /**
   * Private, but builder() returns it as MinePindanComponent.Builder, so callers reach it only
   * through the interface.
   */
  private static final class Builder implements MinePindanComponent.Builder {
    private AppComponent appComponent;

    private SearchContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument makes checkNotNull throw NullPointerException immediately; calling the
      // setter again replaces the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(SearchContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * appComponent is tested before view, so when both are absent the error names AppComponent,
     * using its canonical class name.
     */
    @Override
    public MinePindanComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SearchContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinePindanComponent(this);
    }
  }
}
