/*
 * Builds MinePinDanFModel objects for Dagger. The repository manager is the only constructor
 * argument, and provideInstance then sets gson and application through
 * MinePinDanFModelMembersInjector's static methods. Nothing is cached, so every get() constructs a
 * new MinePinDanFModel from fresh provider reads.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class MinePinDanFModelFactory implements Factory<MinePinDanFModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MinePinDanFModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Delegates to provideInstance with the captured providers, keeping a single build path.
   */
  @Override
  public MinePinDanFModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MinePinDanFModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction precedes injection, so MinePinDanFModel's constructor cannot rely on gson or
    // application being set through this factory.
    MinePinDanFModel instance = new MinePinDanFModel(repositoryManagerProvider.get());
    MinePinDanFModelMembersInjector.injectGson(instance, gsonProvider.get());
    MinePinDanFModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator that only stores the providers, so nothing is built or read until get().
   */
  public static MinePinDanFModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MinePinDanFModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs from the repository manager alone, and this path leaves gson and application as the
   * constructor sets them.
   */
  public static MinePinDanFModel newMinePinDanFModel(IRepositoryManager repositoryManager) {
    return new MinePinDanFModel(repositoryManager);
  }
}
