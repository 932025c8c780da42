/*
 * Builds ZhangdanModel objects for the injection graph from three providers: a repository manager,
 * a Gson and an Application. The constructor takes the repository manager, and
 * ZhangdanModelMembersInjector's static methods then write gson and then application. Both get()
 * and the static provideInstance follow this one path. A caller outside the graph can therefore
 * pass its own providers and get a model wired the same way.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new ZhangdanModel: the repository manager goes to the constructor, then gson and
 * application are set through ZhangdanModelMembersInjector. Nothing is cached here.
 */
public final class ZhangdanModelFactory implements Factory<ZhangdanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers only; none is queried here, so no model or dependency is created with the
   * factory.
   */
  public ZhangdanModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZhangdanModel get() {
    // Shares the static builder so graph-driven and direct construction match.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ZhangdanModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model must exist before both injector calls, which write into it; the repository manager
    // goes to the constructor as returned, null included.
    ZhangdanModel instance = new ZhangdanModel(repositoryManagerProvider.get());
    ZhangdanModelMembersInjector.injectGson(instance, gsonProvider.get());
    ZhangdanModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ZhangdanModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Same as the constructor, as a static entry point with the providers in the same order.
    return new ZhangdanModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; gson and application stay unset until ZhangdanModelMembersInjector fills them.
   */
  public static ZhangdanModel newInstance(IRepositoryManager repositoryManager) {
    return new ZhangdanModel(repositoryManager);
  }
}
