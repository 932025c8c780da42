/*
 * Builds HomeMsgModel objects for Dagger in two steps. The constructor takes the repository
 * manager, and then HomeMsgModelMembersInjector's static methods set Gson and Application on the
 * result. Each get() runs both steps again and returns a new HomeMsgModel.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class HomeMsgModelFactory implements Factory<HomeMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeMsgModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Passes the stored providers to provideInstance, which holds the build logic.
   */
  @Override
  public HomeMsgModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomeMsgModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor finishes before any field is injected, so it cannot depend on gson or
    // application being set by this factory.
    HomeMsgModel instance = new HomeMsgModel(repositoryManagerProvider.get());
    HomeMsgModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomeMsgModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers, and none of them is called until get().
   */
  public static HomeMsgModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeMsgModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs from the repository manager alone, and gson and application are left unset by this
   * method.
   */
  public static HomeMsgModel newHomeMsgModel(IRepositoryManager repositoryManager) {
    return new HomeMsgModel(repositoryManager);
  }
}
