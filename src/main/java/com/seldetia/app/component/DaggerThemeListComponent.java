/*
 * Builds and wires the objects a ThemeListActivity needs, ending in its presenter. A caller gets
 * the Builder from builder(), gives it the AppComponent and the HomeThemeContract.View2, and
 * build() checks both before the private constructor runs initialize. initialize creates every
 * provider once, in dependency order. Later, inject(activity) takes the presenter from its cached
 * provider and stores it on the activity through BaseActivityMembersInjector. Provider fields are
 * set only during construction, so every activity injected through one component shares the same
 * presenter and model.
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
import com.seldetia.app.mvp.contract.HomeThemeContract;
import com.seldetia.app.mvp.model.ThemeListModel;
import com.seldetia.app.mvp.model.ThemeListModelFactory;
import com.seldetia.app.mvp.presenter.ThemeListPresenter;
import com.seldetia.app.mvp.presenter.ThemeListPresenterFactory;
import com.seldetia.app.mvp.ui.activity.ThemeListActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for ThemeListActivity: one ThemeListModel and one ThemeListPresenter per component
 * instance.
 */
public final class DaggerThemeListComponent implements ThemeListComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so every get on one component returns the same ThemeListModel.
   */
  private Provider<ThemeListModel> themeListModelProvider;

  /**
   * Built from the builder's view through InstanceFactory, so it hands back that exact object
   * instead of creating one.
   */
  private Provider<HomeThemeContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Also wrapped in DoubleCheck: the first get creates the presenter, and later gets return that
   * same one.
   */
  private Provider<ThemeListPresenter> themeListPresenterProvider;

  /**
   * Private, so a component can only come from Builder.build, which has already checked that both
   * inputs are non-null before initialize reads them.
   */
  private DaggerThemeListComponent(Builder builder) {
    initialize(builder);
  }

  public static ThemeListComponent.Builder builder() {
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
    this.themeListModelProvider =
        DoubleCheck.provider(
            ThemeListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw (Provider) cast below drops the model provider's type argument so the factory
    // accepts it; this is the unchecked conversion the method's annotation silences. The factory
    // also gets the same applicationProvider object the model factory got.
    this.themeListPresenterProvider =
        DoubleCheck.provider(
            ThemeListPresenterFactory.create(
                (Provider) themeListModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ThemeListActivity activity) {
    // Each call reads the cached provider, so a second activity injected with this component gets
    // the very presenter the first one received.
    injectThemeListActivity(activity);
  }

  private ThemeListActivity injectThemeListActivity(ThemeListActivity instance) {
    // This get is what builds the presenter, on the first injection; constructing the component
    // only sets up providers.
    BaseActivityMembersInjector.injectPresenter(instance, themeListPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; each setter returns this for chaining, can be called again, and
   * keeps the last non-null value.
   */
  private static final class Builder implements ThemeListComponent.Builder {
    private AppComponent appComponent;

    private HomeThemeContract.View2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Dagger's Preconditions throws a NullPointerException on null here, so the field never
      // receives null from this setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(HomeThemeContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ThemeListComponent build() {
      // Because the setters refuse null, a null field here means the setter was never called; the
      // message joins the missing type's canonical name with " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(HomeThemeContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerThemeListComponent(this);
    }
  }
}
