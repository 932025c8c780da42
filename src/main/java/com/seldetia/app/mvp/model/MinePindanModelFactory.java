/*
 * Creates MinePindanModel objects under Dagger's Factory contract. The repository manager is
 * passed to the constructor, and then MinePindanModelInjector's injectGson and injectApplication
 * set the remaining two dependencies. Each get() rereads the providers and returns a new
 * MinePindanModel.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class MinePindanModelFactory implements Factory<MinePindanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MinePindanModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Forwards the stored providers to the static provideInstance, which does the construction and
   * injection.
   */
  @Override
  public MinePindanModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MinePindanModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Gson and Application are set only after this constructor returns, so the constructor cannot
    // see them through this path.
    MinePindanModel instance = new MinePindanModel(repositoryManagerProvider.get());
    MinePindanModelInjector.injectGson(instance, gsonProvider.get());
    MinePindanModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them, so provider reads are deferred to each get().
   */
  public static MinePindanModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MinePindanModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes only the repository manager, and this method injects neither gson nor application.
   */
  public static MinePindanModel newMinePindanModel(IRepositoryManager repositoryManager) {
    return new MinePindanModel(repositoryManager);
  }
}
