package com.seldetia.app.mod.classify;

import android.app.Application;

import javax.inject.Provider;

public final class ClassifyModel_Factory implements dagger.internal.e {
  private final Provider<com.jess.arms.b.i> repositoryManagerProvider;

  private final Provider<com.google.gson.e> gsonProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public Object b() {
    return get();
  }

  public ClassifyModel_Factory(Provider<com.jess.arms.b.i> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public ClassifyModel get() {
    // Every get() builds a new ClassifyModel. Nothing is cached here.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ClassifyModel provideInstance(
      Provider<com.jess.arms.b.i> repositoryManagerProvider, Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model is built with the repository manager first, then gson and application are set on
    // its fields in that order.
    ClassifyModel instance = new ClassifyModel(repositoryManagerProvider.b());
    ClassifyModelInjector.injectGson(instance, gsonProvider.b());
    ClassifyModelInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static ClassifyModel_Factory create(
      Provider<com.jess.arms.b.i> repositoryManagerProvider, Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassifyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ClassifyModel newInstance(com.jess.arms.b.i repositoryManager) {
    // Skips field injection, so gson and application stay null on this instance.
    return new ClassifyModel(repositoryManager);
  }
}
