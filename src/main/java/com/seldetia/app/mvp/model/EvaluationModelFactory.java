/*
 * Builds EvaluationModel objects for Dagger: the repository manager is passed to the constructor,
 * and then EvaluationModelMembersInjector writes Gson and Application onto the fields. Nothing is
 * cached, so every get() asks the three providers again and returns a fresh EvaluationModel.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class EvaluationModelFactory implements Factory<EvaluationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvaluationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Forwards the stored providers to provideInstance, which holds the only build logic.
   */
  @Override
  public EvaluationModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static EvaluationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before either field is injected, so it must not depend on gson or
    // application being set by this factory.
    EvaluationModel instance = new EvaluationModel(repositoryManagerProvider.get());
    EvaluationModelMembersInjector.injectGson(instance, gsonProvider.get());
    EvaluationModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator that captures the providers without calling them.
   */
  public static EvaluationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EvaluationModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds from a repository manager only, and gson and application are left as the constructor
   * sets them.
   */
  public static EvaluationModel newEvaluationModel(IRepositoryManager repositoryManager) {
    return new EvaluationModel(repositoryManager);
  }
}
