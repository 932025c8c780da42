/*
 * Produces the presenter for SearchGoodsActivity from a SearchGoodsModule and an AppComponent. The
 * public Builder needs both values before build() and throws IllegalStateException if either is
 * absent. initialize makes AppComponent adapters, builds a cached SearchGoodsModel, and passes it
 * through the module to obtain the SearchGoodsContract.Model. It takes the
 * SearchGoodsContract.View2 from the module, and finally sets up a cached presenter from all of
 * these. Injection stores that presenter through BaseActivityMembersInjector, so repeated
 * injections on one component instance share it.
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
import com.seldetia.app.di.SearchGoodsModule;
import com.seldetia.app.di.SearchGoodsModuleProvideModelFactory;
import com.seldetia.app.di.SearchGoodsModuleProvideViewFactory;
import com.seldetia.app.mvp.contract.SearchGoodsContract;
import com.seldetia.app.mvp.model.SearchGoodsModel;
import com.seldetia.app.mvp.model.SearchGoodsModelFactory;
import com.seldetia.app.mvp.presenter.SearchGoodsPresenter;
import com.seldetia.app.mvp.presenter.SearchGoodsPresenterFactory;
import com.seldetia.app.mvp.ui.activity.SearchGoodsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Object graph for SearchGoodsActivity. View and model come through SearchGoodsModule; the presenter
 * is cached per component instance.
 */
public final class DaggerSearchGoodsComponent implements SearchGoodsComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Concrete model, cached; consumed only by the module's model factory.
   */
  private Provider<SearchGoodsModel> searchGoodsModelProvider;

  /**
   * Contract-typed model returned by SearchGoodsModule, cached so the module method runs at most
   * once.
   */
  private Provider<SearchGoodsContract.Model> modelProvider;

  /**
   * View supplied by SearchGoodsModule and cached.
   */
  private Provider<SearchGoodsContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One presenter per component instance; the first get builds it.
   */
  private Provider<SearchGoodsPresenter> searchGoodsPresenterProvider;

  /**
   * Invoked only from build after both builder fields are confirmed non-null.
   */
  private DaggerSearchGoodsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The app-component providers come first because the model factory takes them; the presenter
   * comes last because it takes the model and view providers.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model once, on first demand, and reuses it afterwards.
    this.searchGoodsModelProvider =
        DoubleCheck.provider(
            SearchGoodsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Because this provider already has the contract type the presenter expects, the presenter
    // factory needs no raw cast here.
    this.modelProvider =
        DoubleCheck.provider(
            SearchGoodsModuleProvideModelFactory.create(builder.searchGoodsModule, searchGoodsModelProvider));
    // The view comes out of the module, so the module has to hold the view before build is called.
    this.viewProvider =
        DoubleCheck.provider(SearchGoodsModuleProvideViewFactory.create(builder.searchGoodsModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.searchGoodsPresenterProvider =
        DoubleCheck.provider(
            SearchGoodsPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SearchGoodsActivity activity) {
    injectSearchGoodsActivity(activity);
  }

  /**
   * The first injection creates model, view and presenter together; later injections reuse them.
   */
  private SearchGoodsActivity injectSearchGoodsActivity(SearchGoodsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, searchGoodsPresenterProvider.get());
    return instance;
  }

  /**
   * Public builder with a private constructor. Each setter null-checks at once through
   * Preconditions.checkNotNull, and the last call wins.
   */
  public static final class Builder {
    private SearchGoodsModule searchGoodsModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder searchGoodsModule(SearchGoodsModule searchGoodsModule) {
      this.searchGoodsModule = Preconditions.checkNotNull(searchGoodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchGoodsComponent build() {
      // The module is checked first, so a builder with neither value set fails on
      // SearchGoodsModule.
      if (searchGoodsModule == null) {
        throw new IllegalStateException(SearchGoodsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchGoodsComponent(this);
    }
  }
}
