package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new RecommendModel on each get(). The raw Factory type makes get() return Object, so
 * callers cast.
 */
public final class RecommendModelFactory implements Factory {
  private final Provider<com.jess.arms.b.i> repositoryManagerProvider;

  private final Provider<com.google.gson.e> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecommendModelFactory(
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

  public RecommendModel provideModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RecommendModel newInstance(
      Provider<com.jess.arms.b.i> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    // Field injection can only happen after construction, so the constructor sees the repository
    // manager but not gson or application.
    RecommendModel instance = new RecommendModel(repositoryManagerProvider.get());
    RecommendModelMembersInjector.injectGson(instance, gsonProvider.get());
    RecommendModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RecommendModelFactory create(
      Provider<com.jess.arms.b.i> repositoryManagerProvider,
      Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecommendModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the bare model, for callers that inject gson and application themselves.
   */
  public static RecommendModel newInstance(com.jess.arms.b.i repositoryManager) {
    return new RecommendModel(repositoryManager);
  }
}
