/*
 * Produces MainModel objects through Dagger's Factory interface. The repository manager is passed
 * to the constructor, and then MainModelMembersInjector's static setters assign gson and
 * application. Every get() reads the providers again and yields a distinct MainModel.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class MainModelFactory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Instance call forwarded to provideInstance with the providers stored at construction.
   */
  @Override
  public MainModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MainModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Field injection happens only after this constructor returns, so MainModel's constructor
    // cannot see gson or application here.
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    MainModelMembersInjector.injectGson(instance, gsonProvider.get());
    MainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator that captures the providers without invoking any of them.
   */
  public static MainModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds with the repository manager only, and gson and application are not injected here.
   */
  public static MainModel newMainModel(IRepositoryManager repositoryManager) {
    return new MainModel(repositoryManager);
  }
}
