/*
 * Dagger factory for StoreShopAllModel. provideInstance hands the repository manager to the
 * constructor, then fills gson and application through the members injector's static setters. The
 * constructor and create() merely store providers, and none is asked until get(). Each call
 * returns a separate model.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new StoreShopAllModel: the repository manager goes to the constructor, then gson and
 * application are set through StoreShopAllModelMembersInjector. Nothing is cached here.
 */
public final class StoreShopAllModelFactory implements Factory<StoreShopAllModel> {
  /**
   * This provider is asked once per get(), so each model receives whatever manager the provider
   * yields at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreShopAllModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Delegates to provideInstance, so going through the factory and calling the static method
   * directly produce the same result.
   */
  @Override
  public StoreShopAllModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StoreShopAllModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes before field injection, so gson and application are still unset while
    // StoreShopAllModel's constructor runs.
    StoreShopAllModel instance = new StoreShopAllModel(repositoryManagerProvider.get());
    // Gson is set first and application second, the same order injectMembers follows. Both
    // providers are queried fresh for every new model.
    StoreShopAllModelMembersInjector.injectGson(instance, gsonProvider.get());
    StoreShopAllModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static StoreShopAllModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreShopAllModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; gson and application stay unset until StoreShopAllModelMembersInjector fills them.
   */
  public static StoreShopAllModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreShopAllModel(repositoryManager);
  }
}
