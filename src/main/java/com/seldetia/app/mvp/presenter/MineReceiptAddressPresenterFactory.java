/*
 * Supplies MineReceiptAddressPresenter instances by reading six providers and passing each value
 * straight into the presenter's six-argument constructor. get() forwards the stored providers to
 * provideInstance. create() wraps the public constructor, and newInstance accepts values that are
 * already resolved. No members injector is involved, so the presenter receives every dependency in
 * one constructor call.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.AddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Unlike its sibling factories, this one passes all six dependencies to the MineReceiptAddressPresenter
 * constructor. No field setting follows construction.
 */
public final class MineReceiptAddressPresenterFactory implements Factory<MineReceiptAddressPresenter> {
  /**
   * Despite its name, this field holds a Provider of the model, not a model. view is likewise a
   * Provider, and both are asked for a new value on every get().
   */
  private final Provider<AddressContract.Model> model;

  private final Provider<AddressContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineReceiptAddressPresenterFactory(Provider<AddressContract.Model> model,
      Provider<AddressContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stored without null checks. A null provider surfaces only as a NullPointerException inside
    // provideInstance.
    this.model = model;
    this.view = view;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MineReceiptAddressPresenter get() {
    // Makes a new presenter on each call. Nothing is cached here.
    return provideInstance(
        model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static, so a presenter can be built from any set of providers without a factory instance.
   * get() is simply this call made with the stored fields.
   */
  public static MineReceiptAddressPresenter provideInstance(
      Provider<AddressContract.Model> model,
      Provider<AddressContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments are fetched in parameter order. A provider that throws stops construction before
    // any presenter exists.
    return new MineReceiptAddressPresenter(
        model.get(),
        view.get(),
        rxErrorHandlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, equivalent to using the public constructor.
   */
  public static MineReceiptAddressPresenterFactory create(
      Provider<AddressContract.Model> model,
      Provider<AddressContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineReceiptAddressPresenterFactory(
      model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a fully built presenter, since every dependency is a constructor argument. The
   * argument order must match the constructor's parameter list.
   */
  public static MineReceiptAddressPresenter newInstance(
      AddressContract.Model model,
      AddressContract.View2 view,
      RxErrorHandler rxErrorHandler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // The values pass through unchanged with no provider involved, so a null argument reaches the
    // constructor as given.
    return new MineReceiptAddressPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }
}
