/*
 * Builds FullorderModel objects through Dagger's Factory interface. The repository manager is the
 * only constructor argument, and Gson and Application are then set via
 * FullorderModelMembersInjector's static methods. Each get() repeats this and returns a distinct
 * FullorderModel.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class FullorderModelFactory implements Factory<FullorderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FullorderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Routes the instance call to provideInstance using the providers stored at construction.
   */
  @Override
  public FullorderModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FullorderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Injection follows construction, so FullorderModel's constructor cannot rely on gson or
    // application having been set by this factory.
    FullorderModel instance = new FullorderModel(repositoryManagerProvider.get());
    FullorderModelMembersInjector.injectGson(instance, gsonProvider.get());
    FullorderModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers, and no provider is called until get().
   */
  public static FullorderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FullorderModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction without field injection, so gson and application remain as the constructor sets
   * them.
   */
  public static FullorderModel newFullorderModel(IRepositoryManager repositoryManager) {
    return new FullorderModel(repositoryManager);
  }
}
