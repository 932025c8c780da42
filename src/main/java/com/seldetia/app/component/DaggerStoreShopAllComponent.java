/*
 * Supplies StoreShopAllFragment with its presenter, storing it through
 * BaseFragment_MembersInjector.injectMPresenter. The Builder from builder() must be given an
 * AppComponent and a StoreShopListContract.View2, and build() throws if either is missing.
 * initialize turns AppComponent entries into providers and caches a StoreShopAllModel built from
 * them. It then caches a presenter built from that model provider, the fixed view and the
 * remaining adapters. Every inject on one component instance hands the fragment the same
 * presenter.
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
import com.seldetia.app.mvp.contract.StoreShopListContract;
import com.seldetia.app.mvp.model.StoreShopAllModel;
import com.seldetia.app.mvp.model.StoreShopAllModelFactory;
import com.seldetia.app.mvp.presenter.StoreShopAllPresenter;
import com.seldetia.app.mvp.presenter.StoreShopAllPresenterFactory;
import com.seldetia.app.mvp.ui.fragment.store.StoreShopAllFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for StoreShopAllFragment (on the MVPArms base fragment): one model and one presenter
 * per component instance.
 */
public final class DaggerStoreShopAllComponent implements StoreShopAllFragmentComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached; the presenter factory takes this provider instead of a built model.
   */
  private Provider<StoreShopAllModel> storeShopAllModelProvider;

  /**
   * Fixed provider around the StoreShopListContract.View2 from setModule.
   */
  private Provider<StoreShopListContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck-cached, so injecting several fragments through one component instance shares a
   * single presenter.
   */
  private Provider<StoreShopAllPresenter> storeShopAllPresenterProvider;

  /**
   * Only build reaches this, once both inputs have been verified.
   */
  private DaggerStoreShopAllComponent(Builder builder) {
    initialize(builder);
  }

  public static StoreShopAllFragmentComponent.Builder builder() {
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
    this.storeShopAllModelProvider =
        DoubleCheck.provider(
            StoreShopAllModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.view is non-null here, because setModule null-checks it and build rejects a missing
    // one.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast lets the concrete StoreShopAllModel provider into the factory without
    // generic checking, and the unchecked suppression on initialize exists for that.
    this.storeShopAllPresenterProvider =
        DoubleCheck.provider(
            StoreShopAllPresenterFactory.create(
                (Provider) storeShopAllModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(StoreShopAllFragment fragment) {
    injectStoreShopAllFragment(fragment);
  }

  /**
   * The first call builds model and presenter; subsequent calls on this component reuse them.
   */
  private StoreShopAllFragment injectStoreShopAllFragment(StoreShopAllFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, storeShopAllPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw on null through Preconditions.checkNotNull; calling one twice keeps the last
   * value.
   */
  private static final class Builder implements StoreShopAllFragmentComponent.Builder {
    private AppComponent appComponent;

    private StoreShopListContract.View2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(StoreShopListContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StoreShopAllFragmentComponent build() {
      // Missing inputs end in IllegalStateException naming the type; with nothing set,
      // AppComponent is reported first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StoreShopListContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreShopAllComponent(this);
    }
  }
}
