/*
 * Creates SqCartModel objects for Dagger. The repository manager is passed to the constructor,
 * then SqCartModelMembersInjector assigns gson and application. Each get or provideModel call
 * builds a new model from fresh provider reads.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class SqCartModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SqCartModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns Object, so callers must cast the result to SqCartModel.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public SqCartModel provideModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SqCartModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The order is construct, then gson, then application, and the provider values are stored
    // without a null check.
    SqCartModel instance = new SqCartModel(repositoryManagerProvider.get());
    SqCartModelMembersInjector.injectGson(instance, gsonProvider.get());
    SqCartModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers only; nothing is fetched from them here.
   */
  public static SqCartModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SqCartModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Passes only the repository manager. Gson and application remain unset by this path until the
   * caller injects them.
   */
  public static SqCartModel newInstance(IRepositoryManager repositoryManager) {
    return new SqCartModel(repositoryManager);
  }
}
