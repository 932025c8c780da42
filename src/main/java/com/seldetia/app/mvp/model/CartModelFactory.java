/*
 * Builds CartModel objects under Dagger's Factory contract. The repository manager goes into the
 * constructor, and then Gson and Application are written onto the new object through
 * CartModelMembersInjector's static setters. Each get() reads the providers again and returns a
 * new CartModel.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class CartModelFactory implements Factory<CartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CartModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Delegates to the static provideInstance, so an instance call and a static call use the same
   * build steps.
   */
  @Override
  public CartModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CartModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Gson and Application are set only after the constructor returns, so the constructor body
    // cannot see them through this path.
    CartModel instance = new CartModel(repositoryManagerProvider.get());
    CartModelMembersInjector.injectGson(instance, gsonProvider.get());
    CartModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so no CartModel is built until get().
   */
  public static CartModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CartModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes the repository manager alone, and nothing here sets gson or application on the result.
   */
  public static CartModel newCartModel(IRepositoryManager repositoryManager) {
    return new CartModel(repositoryManager);
  }
}
