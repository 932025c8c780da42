/*
 * Gives PinDanDetailActivity a PinDanDetailPresenter by wiring the objects that presenter is made
 * from. A caller gets a Builder from builder(), supplies an AppComponent and a
 * GoodsStateContract.View2, and calls build(); the constructor links every provider once. The
 * AppComponentProviders wrappers read shared objects from the AppComponent. Three of them feed a
 * cached PinDanDetailModel, and the model, the view and the remaining wrappers feed a cached
 * presenter. inject(PinDanDetailActivity) stores that presenter in the activity through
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
import com.seldetia.app.mvp.contract.GoodsStateContract;
import com.seldetia.app.mvp.model.PinDanDetailModel;
import com.seldetia.app.mvp.model.PinDanDetailModelFactory;
import com.seldetia.app.mvp.presenter.PinDanDetailPresenter;
import com.seldetia.app.mvp.presenter.PinDanDetailPresenterFactory;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for PinDanDetailActivity: one PinDanDetailModel and one PinDanDetailPresenter per
 * component instance.
 */
public final class DaggerPinDanDetailComponent implements PinDanDetailComponent {
  /**
   * Each wrapper is built from the builder's AppComponent, and a separate set exists for every
   * component instance.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so every get on this component returns the same PinDanDetailModel.
   */
  private Provider<PinDanDetailModel> pinDanDetailModelProvider;

  /**
   * Always returns the GoodsStateContract.View2 object passed to Builder.module.
   */
  private Provider<GoodsStateContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so all inject calls on one component hand out the same presenter.
   */
  private Provider<PinDanDetailPresenter> pinDanDetailPresenterProvider;

  /**
   * Reached only via Builder.build, which has rejected missing inputs, so initialize reads no null
   * builder field.
   */
  private DaggerPinDanDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call yields a fresh Builder with nothing set; build throws until appComponent and module
   * are both given.
   */
  public static PinDanDetailComponent.Builder builder() {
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
    this.pinDanDetailModelProvider =
        DoubleCheck.provider(
            PinDanDetailModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the view as supplied, so the presenter uses the exact object passed to
    // module.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast removes PinDanDetailModel's type argument so the factory accepts it;
    // this unchecked conversion is what @SuppressWarnings on initialize covers.
    this.pinDanDetailPresenterProvider =
        DoubleCheck.provider(
            PinDanDetailPresenterFactory.create(
                (Provider) pinDanDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Two PinDanDetailActivity instances injected through one component receive the same presenter,
   * since the provider keeps the first one it builds.
   */
  @Override
  public void inject(PinDanDetailActivity activity) {
    injectPinDanDetailActivity(activity);
  }

  private PinDanDetailActivity injectPinDanDetailActivity(PinDanDetailActivity instance) {
    // The first get builds the presenter; every later get returns the stored instance.
    BaseActivityMembersInjector.injectPresenter(instance, pinDanDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Private, but builder() exposes it as PinDanDetailComponent.Builder, so callers only reach the
   * interface methods.
   */
  private static final class Builder implements PinDanDetailComponent.Builder {
    private AppComponent appComponent;

    private GoodsStateContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException on null immediately; calling the setter again
      // replaces the previous value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(GoodsStateContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * appComponent is checked before view, so with both unset the exception names AppComponent,
     * using its canonical class name.
     */
    @Override
    public PinDanDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(GoodsStateContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPinDanDetailComponent(this);
    }
  }
}
