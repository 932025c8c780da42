package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new SqCartModel each time get() is called. The three providers are the only state.
 */
public final class SqCartModelFactory implements Factory {
  private final Provider<com.jess.arms.b.i> repositoryManagerProvider;

  private final Provider<com.google.gson.e> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SqCartModelFactory(
      Provider<com.jess.arms.b.i> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public SqCartModel provideModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SqCartModel newInstance(
      Provider<com.jess.arms.b.i> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    // The instance must exist before its fields can be set, so gson and application are missing
    // while the constructor runs.
    SqCartModel instance = new SqCartModel(repositoryManagerProvider.get());
    SqCartModelMembersInjector.injectGson(instance, gsonProvider.get());
    SqCartModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SqCartModelFactory create(
      Provider<com.jess.arms.b.i> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SqCartModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bare construction: gson and application stay unset until injected.
   */
  public static SqCartModel newInstance(com.jess.arms.b.i repositoryManager) {
    return new SqCartModel(repositoryManager);
  }
}
