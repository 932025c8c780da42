/*
 * Builds ThemeListPresenter objects for the dependency graph. get() takes a HomeThemeContract
 * model and View2 from their providers and passes them to the constructor, then sets four more
 * fields through the static setters of ThemeListPresenterMembersInjector. The six providers are
 * fixed when the factory is made and are read again on every get(), so each call builds a new
 * presenter from whatever the providers return at that moment. create() wires a factory from
 * providers, and newInstance() builds a presenter with no field injection.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.HomeThemeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class ThemeListPresenterFactory implements Factory<ThemeListPresenter> {
  private final Provider<HomeThemeContract.Model> modelProvider;

  private final Provider<HomeThemeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ThemeListPresenterFactory(
      Provider<HomeThemeContract.Model> modelProvider,
      Provider<HomeThemeContract.View2> viewProvider,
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
  public ThemeListPresenter get() {
    // Hands the stored providers to the static provideInstance, so the instance path and static
    // callers share one build sequence.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ThemeListPresenter provideInstance(
      Provider<HomeThemeContract.Model> modelProvider,
      Provider<HomeThemeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view go in through the constructor. The four field injections below run only
    // after the constructor returns, so code inside the ThemeListPresenter constructor cannot rely
    // on those fields yet.
    ThemeListPresenter instance = new ThemeListPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set in a fixed order: error handler, application, image loader, app manager. Each
    // setter writes the presenter's field directly, so those fields must stay visible to this
    // package.
    ThemeListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ThemeListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ThemeListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ThemeListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ThemeListPresenterFactory create(
      Provider<HomeThemeContract.Model> modelProvider,
      Provider<HomeThemeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ThemeListPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor and leaves the four injected fields untouched, so a caller must set
   * them itself, for example through the MembersInjector's static methods.
   */
  public static ThemeListPresenter newInstance(HomeThemeContract.Model model,
      HomeThemeContract.View2 view) {
    return new ThemeListPresenter(model, view);
  }
}
