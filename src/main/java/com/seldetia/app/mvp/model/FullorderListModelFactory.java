/*
 * Produces FullorderListModel objects for Dagger in two steps. First the repository manager is
 * passed to the constructor, and then FullorderListModelMembersInjector's static setters assign
 * Gson and Application. No instance is cached, so every get() builds a new model from fresh
 * provider reads.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class FullorderListModelFactory implements Factory<FullorderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FullorderListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Hands the captured providers to provideInstance, which performs the construction and
   * injection.
   */
  @Override
  public FullorderListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FullorderListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are filled only after this constructor call returns, so the constructor cannot
    // see gson or application through this path.
    FullorderListModel instance = new FullorderListModel(repositoryManagerProvider.get());
    FullorderListModelMembersInjector.injectGson(instance, gsonProvider.get());
    FullorderListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator that stores the providers and calls none of them until get().
   */
  public static FullorderListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FullorderListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Uses only the repository manager, and gson and application are not injected by this method.
   */
  public static FullorderListModel newFullorderListModel(IRepositoryManager repositoryManager) {
    return new FullorderListModel(repositoryManager);
  }
}
