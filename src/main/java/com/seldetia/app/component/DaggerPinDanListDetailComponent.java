/*
 * Assembles the graph that gives PinDanListDetailActivity its presenter. builder() returns a
 * Builder that must receive both an AppComponent and a PinDanDetailContract.View2 before build().
 * Construction runs initialize, which creates adapters over the AppComponent, a cached model, a
 * fixed view provider and a cached presenter that depends on all of them. inject pulls the
 * presenter from its cached provider and stores it on the activity with
 * BaseActivityMembersInjector. Because of this, one component instance never builds more than one
 * presenter.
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
import com.seldetia.app.mvp.contract.PinDanDetailContract;
import com.seldetia.app.mvp.model.PinDanListDetailModel;
import com.seldetia.app.mvp.model.PinDanListDetailModelFactory;
import com.seldetia.app.mvp.presenter.PinDanListDetailPresenter;
import com.seldetia.app.mvp.presenter.PinDanListDetailPresenterFactory;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for PinDanListDetailActivity: one model and one presenter per component instance.
 */
public final class DaggerPinDanListDetailComponent implements PinDanListDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached; the presenter factory takes this provider itself, not a model instance.
   */
  private Provider<PinDanListDetailModel> pinDanListDetailModelProvider;

  /**
   * Always yields the single view object given to setModule.
   */
  private Provider<PinDanDetailContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck-wrapped, so repeated inject calls on this component share one presenter.
   */
  private Provider<PinDanListDetailPresenter> pinDanListDetailPresenterProvider;

  /**
   * Reached only from build, after both required inputs were checked.
   */
  private DaggerPinDanListDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static PinDanListDetailComponent.Builder builder() {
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
    this.pinDanListDetailModelProvider =
        DoubleCheck.provider(
            PinDanListDetailModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.view cannot be null here, because build throws before construction if the view was
    // never set.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw cast lets the typed PinDanListDetailModel provider go into the factory's parameter
    // unchecked; the SuppressWarnings annotation on initialize silences that warning.
    this.pinDanListDetailPresenterProvider =
        DoubleCheck.provider(
            PinDanListDetailPresenterFactory.create(
                (Provider) pinDanListDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PinDanListDetailActivity activity) {
    injectPinDanListDetailActivity(activity);
  }

  /**
   * The first call triggers creation of the model and presenter; any later call reuses both.
   */
  private PinDanListDetailActivity injectPinDanListDetailActivity(PinDanListDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, pinDanListDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters fail fast on null through Preconditions.checkNotNull. A setter called twice keeps
   * only the last value.
   */
  private static final class Builder implements PinDanListDetailComponent.Builder {
    private AppComponent appComponent;

    private PinDanDetailContract.View2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(PinDanDetailContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PinDanListDetailComponent build() {
      // The appComponent check runs first, so a builder with neither input set reports
      // AppComponent as missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PinDanDetailContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPinDanListDetailComponent(this);
    }
  }
}
