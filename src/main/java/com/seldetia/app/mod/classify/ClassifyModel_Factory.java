/*
 * Dagger factory for ClassifyModel: get builds a new model from the repository manager provider,
 * then sets its gson and application fields through ClassifyModelInjector. create wraps the three
 * providers, and newInstance builds a model with only the repository manager, leaving both
 * injected fields null.
 */
package com.seldetia.app.mod.classify;

import android.app.Application;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;

public final class ClassifyModel_Factory implements Factory<ClassifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds and injects a new instance; this class keeps no cached one.
   */
  public ClassifyModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ClassifyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs first because field injection needs an instance; gson is then set
    // before application.
    ClassifyModel instance = new ClassifyModel(repositoryManagerProvider.get());
    ClassifyModelInjector.injectGson(instance, gsonProvider.get());
    ClassifyModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ClassifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassifyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ClassifyModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassifyModel(repositoryManager);
  }
}
