/*
 * Provides one receipt-address presenter to MineReceiptAddressActivity, AddedReceiptActivity and
 * SubmitOrderActivity, while its OrderSubmitActivity injection does nothing. A caller obtains the
 * public Builder, supplies a MineReceiptAddressModule and an AppComponent, and calls build().
 * initialize builds a cached MineReceiptAddressModel from AppComponent adapters and passes it
 * through the module to get the AddressContract.Model. It also takes the AddressContract.View2
 * from the same module, both cached. It then wires them into a cached presenter. All three
 * injecting methods read the same presenter provider, so activities injected through one component
 * instance share a single presenter.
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
import com.seldetia.app.di.MineReceiptAddressModule;
import com.seldetia.app.di.MineReceiptAddressModuleProvideModelFactory;
import com.seldetia.app.di.MineReceiptAddressModuleProvideViewFactory;
import com.seldetia.app.mod.nomalshoporder.SubmitOrderActivity;
import com.seldetia.app.mod.order.OrderSubmitActivity;
import com.seldetia.app.mvp.contract.AddressContract;
import com.seldetia.app.mvp.model.MineReceiptAddressModel;
import com.seldetia.app.mvp.model.MineReceiptAddressModelFactory;
import com.seldetia.app.mvp.presenter.MineReceiptAddressPresenter;
import com.seldetia.app.mvp.presenter.MineReceiptAddressPresenterFactory;
import com.seldetia.app.mvp.ui.activity.AddedReceiptActivity;
import com.seldetia.app.mvp.ui.activity.MineReceiptAddressActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implementation of OrderReceiptComponent, the receipt-address graph shared by the address list,
 * the add-address screen and order submission. View and model come through
 * MineReceiptAddressModule; the presenter is cached per component instance.
 */
public final class DaggerReceiptAddressComponent implements OrderReceiptComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Concrete model, cached; it feeds only the module's model factory.
   */
  private Provider<MineReceiptAddressModel> mineReceiptAddressModelProvider;

  /**
   * Contract-typed model produced by MineReceiptAddressModule from the concrete model above,
   * cached so the module method runs at most once per component.
   */
  private Provider<AddressContract.Model> modelProvider;

  /**
   * View obtained from MineReceiptAddressModule, cached like the model.
   */
  private Provider<AddressContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Shared by every inject method here; the first get from any of them builds the presenter.
   */
  private Provider<MineReceiptAddressPresenter> mineReceiptAddressPresenterProvider;

  private DaggerReceiptAddressComponent(Builder builder) {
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
    this.mineReceiptAddressModelProvider =
        DoubleCheck.provider(
            MineReceiptAddressModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The presenter takes this contract-typed provider directly, so no raw cast or unchecked
    // suppression is needed in this component.
    this.modelProvider =
        DoubleCheck.provider(
            MineReceiptAddressModuleProvideModelFactory.create(builder.mineReceiptAddressModule, mineReceiptAddressModelProvider));
    // The view comes from the module, not from a builder setter, so the module must carry the view
    // before build.
    this.viewProvider =
        DoubleCheck.provider(MineReceiptAddressModuleProvideViewFactory.create(builder.mineReceiptAddressModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.mineReceiptAddressPresenterProvider =
        DoubleCheck.provider(
            MineReceiptAddressPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MineReceiptAddressActivity activity) {
    injectMineReceiptAddressActivity(activity);
  }

  /**
   * The first call among the inject methods builds model, view and presenter; later calls, even
   * for other activity types, reuse them.
   */
  private MineReceiptAddressActivity injectMineReceiptAddressActivity(MineReceiptAddressActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mineReceiptAddressPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AddedReceiptActivity activity) {
    injectAddedReceiptActivity(activity);
  }

  /**
   * Receives the same presenter instance as MineReceiptAddressActivity when both go through this
   * component instance.
   */
  private AddedReceiptActivity injectAddedReceiptActivity(AddedReceiptActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mineReceiptAddressPresenterProvider.get());
    return instance;
  }

  /**
   * OrderSubmitActivity has no injected members, so there is nothing to set.
   */
  @Override
  public void inject(OrderSubmitActivity activity) {
  }

  @Override
  public void inject(SubmitOrderActivity activity) {
    injectSubmitOrderActivity(activity);
  }

  /**
   * The same shared presenter is stored here as well; SubmitOrderActivity takes it through
   * BaseActivityMembersInjector like the other address screens.
   */
  private SubmitOrderActivity injectSubmitOrderActivity(SubmitOrderActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mineReceiptAddressPresenterProvider.get());
    return instance;
  }

  /**
   * Public with a private constructor, so builder() is the only way in. Setters reject null
   * through Preconditions.checkNotNull, and a repeated call replaces the earlier value.
   */
  public static final class Builder {
    private MineReceiptAddressModule mineReceiptAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mineReceiptAddressModule(MineReceiptAddressModule mineReceiptAddressModule) {
      this.mineReceiptAddressModule = Preconditions.checkNotNull(mineReceiptAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderReceiptComponent build() {
      // The module is checked before the AppComponent, so a builder with nothing set reports
      // MineReceiptAddressModule as missing.
      if (mineReceiptAddressModule == null) {
        throw new IllegalStateException(MineReceiptAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceiptAddressComponent(this);
    }
  }
}
