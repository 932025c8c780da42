/*
 * Creates RecommendModel objects for Dagger. The repository manager goes into the constructor,
 * then RecommendModelMembersInjector writes gson and application. Every get or provideModel call
 * makes a new model and reads all three providers once.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class RecommendModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecommendModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns the model as Object, so callers need to cast it to RecommendModel.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public RecommendModel provideModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RecommendModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model is constructed before the two field writes, which happen in the order gson, then
    // application, with no null checks.
    RecommendModel instance = new RecommendModel(repositoryManagerProvider.get());
    RecommendModelMembersInjector.injectGson(instance, gsonProvider.get());
    RecommendModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no value is fetched from them at this point.
   */
  public static RecommendModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecommendModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes only the repository manager. Gson and application are not set here and must be injected
   * separately by the caller.
   */
  public static RecommendModel newInstance(IRepositoryManager repositoryManager) {
    return new RecommendModel(repositoryManager);
  }
}
