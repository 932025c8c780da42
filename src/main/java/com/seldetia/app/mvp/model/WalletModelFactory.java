/*
 * Builds WalletModel objects for the injection graph from three providers: a repository manager, a
 * Gson and an Application. The constructor takes the repository manager, and
 * WalletModelMembersInjector's static methods then write gson and then application. Both get() and
 * the static provideInstance follow this one path. A caller outside the graph can therefore pass
 * its own providers and get a model wired the same way.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new WalletModel: the repository manager goes to the constructor, then gson and
 * application are set through WalletModelMembersInjector. Nothing is cached here.
 */
public final class WalletModelFactory implements Factory<WalletModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no model and no
   * dependency.
   */
  public WalletModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletModel get() {
    // Uses the static builder so graph and direct construction give the same result.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WalletModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model is created before the injector calls, which need an instance to write into; the
    // repository manager is passed on as returned, null included.
    WalletModel instance = new WalletModel(repositoryManagerProvider.get());
    WalletModelMembersInjector.injectGson(instance, gsonProvider.get());
    WalletModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WalletModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to the constructor, as a static entry point with the providers in the same order.
    return new WalletModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; gson and application stay unset until WalletModelMembersInjector fills them.
   */
  public static WalletModel newInstance(IRepositoryManager repositoryManager) {
    return new WalletModel(repositoryManager);
  }
}
