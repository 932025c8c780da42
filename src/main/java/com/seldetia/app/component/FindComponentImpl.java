/*
 * Wires a FindFragment to its presenter through a graph set up once per component. A Builder from
 * builder() takes the AppComponent and a CouponContract.View2 through appComponent and module.
 * build() checks both, then the private constructor's initialize creates the providers so each
 * exists before the factories that need it. inject(fragment) reads the memoized presenter and
 * stores it through BaseFragmentMembersInjector. Fragments injected through one component
 * therefore share one presenter and one model.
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
import com.seldetia.app.mvp.contract.CouponContract;
import com.seldetia.app.mvp.model.FindModel;
import com.seldetia.app.mvp.model.FindModelFactory;
import com.seldetia.app.mvp.presenter.FindPresenter;
import com.seldetia.app.mvp.presenter.FindPresenterFactory;
import com.seldetia.app.mvp.ui.fragment.FindFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for FindFragment: one FindModel and one FindPresenter per component instance.
 */
public final class FindComponentImpl implements FindComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck-wrapped, giving one FindModel per component.
   */
  private Provider<FindModel> findModelProvider;

  /**
   * The view from module() wrapped by InstanceFactory; get returns exactly that object.
   */
  private Provider<CouponContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck-wrapped: created on the first get, reused after.
   */
  private Provider<FindPresenter> findPresenterProvider;

  /**
   * Only Builder.build constructs this, after checking both inputs are present.
   */
  private FindComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static FindComponent.Builder builder() {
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
    this.findModelProvider =
        DoubleCheck.provider(
            FindModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw (Provider) cast below drops the model provider's type argument so the factory
    // accepts it, the unchecked conversion suppressed on this method. The factory shares
    // applicationProvider with the model factory.
    this.findPresenterProvider =
        DoubleCheck.provider(
            FindPresenterFactory.create(
                (Provider) findModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FindFragment fragment) {
    // Since the provider is memoized, every fragment injected by this component receives the same
    // FindPresenter.
    injectFindFragment(fragment);
  }

  private FindFragment injectFindFragment(FindFragment instance) {
    // The presenter is built here, at the first injection's get, not during component
    // construction.
    BaseFragmentMembersInjector.injectPresenter(instance, findPresenterProvider.get());
    return instance;
  }

  /**
   * Setters are appComponent and module; each chains by returning this, and calling one twice
   * keeps the latest non-null value.
   */
  private static final class Builder implements FindComponent.Builder {
    private AppComponent appComponent;

    private CouponContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null input fails at
      // this call.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(CouponContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FindComponent build() {
      // Null fields can only come from a setter that was never called; the message joins the
      // missing type's canonical name with " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CouponContract.View2.class.getCanonicalName() + " must be set");
      }
      return new FindComponentImpl(this);
    }
  }
}
