/*
 * Wires PayOrderActivity and WXPayEntryActivity to a shared PayOrderPresenter. The public Builder
 * takes a PayOrderModule and an AppComponent, and build() checks both before the constructor links
 * every provider once. The AppComponentProviders wrappers feed a cached PayOrderModel, whose
 * provider goes to the module's model factory to produce the PaymentContract.Model; the module
 * also produces the PaymentContract.View2. Both inject methods read the same cached presenter
 * provider, so the two activities injected through one component receive one presenter.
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
import com.seldetia.app.di.PayOrderModule;
import com.seldetia.app.di.PayOrderModuleProvideModelFactory;
import com.seldetia.app.di.PayOrderModuleProvideViewFactory;
import com.seldetia.app.mvp.contract.PaymentContract;
import com.seldetia.app.mvp.model.PayOrderModel;
import com.seldetia.app.mvp.model.PayOrderModelFactory;
import com.seldetia.app.mvp.presenter.PayOrderPresenter;
import com.seldetia.app.mvp.presenter.PayOrderPresenterFactory;
import com.seldetia.app.mvp.ui.activity.PayOrderActivity;
import com.seldetia.app.wxapi.WXPayEntryActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Object graph for the payment screens, PayOrderActivity and WXPayEntryActivity. Both take the view
 * and model through PayOrderModule; the presenter is cached per component instance.
 */
public final class DaggerPayOrderComponent implements PayOrderComponent {
  /**
   * Each wrapper is built from the builder's AppComponent, and every component instance owns its
   * own set.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The concrete model is only an input to the module's model factory; the presenter factory never
   * receives it directly.
   */
  private Provider<PayOrderModel> payOrderModelProvider;

  /**
   * Cached output of PayOrderModule's model factory; it is already typed as PaymentContract.Model,
   * so it goes to the presenter factory without a cast.
   */
  private Provider<PaymentContract.Model> modelProvider;

  /**
   * The view comes from the module rather than the builder, and caching means the module's factory
   * runs at most once per component.
   */
  private Provider<PaymentContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<PayOrderPresenter> payOrderPresenterProvider;

  /**
   * Only Builder.build calls this, after rejecting a missing module or AppComponent, so initialize
   * reads non-null fields.
   */
  private DaggerPayOrderComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder; its constructor is private, so this is the only way to obtain
   * one.
   */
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
    this.payOrderModelProvider =
        DoubleCheck.provider(
            PayOrderModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module factory is handed the model provider, not a model; DoubleCheck stores whatever
    // the first get returns and reuses it.
    this.modelProvider =
        DoubleCheck.provider(
            PayOrderModuleProvideModelFactory.create(builder.payOrderModule, payOrderModelProvider));
    this.viewProvider =
        DoubleCheck.provider(PayOrderModuleProvideViewFactory.create(builder.payOrderModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.payOrderPresenterProvider =
        DoubleCheck.provider(
            PayOrderPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Repeated injections through one component reuse the presenter built on the first get.
   */
  @Override
  public void inject(PayOrderActivity activity) {
    injectPayOrderActivity(activity);
  }

  private PayOrderActivity injectPayOrderActivity(PayOrderActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, payOrderPresenterProvider.get());
    return instance;
  }

  /**
   * Shares payOrderPresenterProvider with the PayOrderActivity injection, so whichever runs second
   * gets the stored presenter instead of a new one.
   */
  @Override
  public void inject(WXPayEntryActivity activity) {
    injectWXPayEntryActivity(activity);
  }

  private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, payOrderPresenterProvider.get());
    return instance;
  }

  /**
   * Public and final, unlike a builder declared by an interface; callers use its concrete setter
   * methods directly.
   */
  public static final class Builder {
    private PayOrderModule payOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder payOrderModule(PayOrderModule payOrderModule) {
      // Throws NullPointerException on null right away; a second call replaces the stored module.
      this.payOrderModule = Preconditions.checkNotNull(payOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * payOrderModule is checked before appComponent, so with both missing the message names
     * PayOrderModule by its canonical class name.
     */
    public PayOrderComponent build() {
      if (payOrderModule == null) {
        throw new IllegalStateException(PayOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayOrderComponent(this);
    }
  }
}
