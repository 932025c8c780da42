/*
 * Builds WBForwardModel objects for the injection graph from three providers: a repository
 * manager, a Gson and an Application. The constructor takes the repository manager, and
 * WBForwardModelMembersInjector's static methods then write gson and then application. Both get()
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
 * Each get() creates a new WBForwardModel: the repository manager goes to the constructor, then gson and
 * application are set through WBForwardModelMembersInjector. Nothing is cached here.
 */
public final class WBForwardModelFactory implements Factory<WBForwardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the providers only; no value is requested from them at this point, so the constructor
   * does no work of its own.
   */
  public WBForwardModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WBForwardModel get() {
    // Routes through the static builder so every instance is wired the same way.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WBForwardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first because the two injector calls write fields on the existing object;
    // the repository manager reaches the constructor even if null.
    WBForwardModel instance = new WBForwardModel(repositoryManagerProvider.get());
    WBForwardModelMembersInjector.injectGson(instance, gsonProvider.get());
    WBForwardModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WBForwardModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Same as the constructor, as a static entry point with the providers in the same order.
    return new WBForwardModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; gson and application stay unset until WBForwardModelMembersInjector fills them.
   */
  public static WBForwardModel newInstance(IRepositoryManager repositoryManager) {
    return new WBForwardModel(repositoryManager);
  }
}
