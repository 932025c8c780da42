/*
 * Dagger factory for StoreInfoModel. provideInstance gives the repository manager to the
 * constructor, then writes gson and application through the members injector's static setters. The
 * constructor and create() only keep the providers, and nothing is requested from them before
 * get(). Every call builds a separate model.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new StoreInfoModel: the repository manager goes to the constructor, then gson and
 * application are set through StoreInfoModelMembersInjector. Nothing is cached here.
 */
public final class StoreInfoModelFactory implements Factory<StoreInfoModel> {
  /**
   * This provider is queried once per get(), so each model gets whatever manager it returns at
   * that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreInfoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Delegates to provideInstance, so building through the factory and calling that static method
   * directly behave the same.
   */
  @Override
  public StoreInfoModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StoreInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs first, so gson and application are still unset while StoreInfoModel's
    // constructor executes.
    StoreInfoModel instance = new StoreInfoModel(repositoryManagerProvider.get());
    // Gson is set before application, matching injectMembers, and both providers are asked fresh
    // for each new model.
    StoreInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    StoreInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static StoreInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; gson and application stay unset until StoreInfoModelMembersInjector fills them.
   */
  public static StoreInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreInfoModel(repositoryManager);
  }
}
