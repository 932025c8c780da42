/*
 * Builds WalletPresenter objects. It gets a WalletContract model and View2 from providers for the
 * constructor, then fills the error handler, application, image loader and app manager through
 * WalletPresenterMembersInjector's static setters. The factory keeps its providers and reads them
 * again on each get(), so every call returns a fresh presenter. create() wires the factory, and
 * newInstance() builds a presenter with no field injection.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.WalletContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class WalletPresenterFactory implements Factory<WalletPresenter> {
  private final Provider<WalletContract.Model> modelProvider;

  private final Provider<WalletContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletPresenterFactory(
      Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WalletPresenter get() {
    // Passes the stored providers on to the static provideInstance, which holds the single build
    // sequence.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WalletPresenter provideInstance(
      Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the model and view are constructor inputs. The remaining fields are assigned after
    // construction, so the WalletPresenter constructor cannot use them.
    WalletPresenter instance = new WalletPresenter(modelProvider.get(), viewProvider.get());
    // The fixed-order setters write straight into the presenter's fields, so those fields must
    // keep at least package visibility.
    WalletPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WalletPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WalletPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WalletPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WalletPresenterFactory create(
      Provider<WalletContract.Model> modelProvider,
      Provider<WalletContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WalletPresenter newInstance(WalletContract.Model model,
      WalletContract.View2 view) {
    // Runs the constructor alone. The four framework fields remain unset until something assigns
    // them.
    return new WalletPresenter(model, view);
  }
}
