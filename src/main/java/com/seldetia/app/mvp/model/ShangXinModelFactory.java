/*
 * Builds ShangXinModel objects for Dagger. The repository manager goes through the constructor,
 * then ShangXinModelMembersInjector sets gson and application. Every get or provideModel call
 * makes a new model and reads all three providers once.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class ShangXinModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShangXinModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns Object, so a caller must cast it to ShangXinModel.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public ShangXinModel provideModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ShangXinModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model is constructed first, then gson is set, then application, with no null checks.
    ShangXinModel instance = new ShangXinModel(repositoryManagerProvider.get());
    ShangXinModelMembersInjector.injectGson(instance, gsonProvider.get());
    ShangXinModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; they are not read until a model is requested.
   */
  public static ShangXinModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShangXinModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Uses just the repository manager. Gson and application are not set by this overload and must
   * be injected separately.
   */
  public static ShangXinModel newInstance(IRepositoryManager repositoryManager) {
    return new ShangXinModel(repositoryManager);
  }
}
