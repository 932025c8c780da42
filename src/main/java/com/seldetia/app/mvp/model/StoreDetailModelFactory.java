/*
 * Dagger factory for StoreDetailModel. provideInstance passes the repository manager to the
 * constructor, then sets gson and application through the members injector's static setters.
 * create() and the constructor only store providers, and no provider is asked until get(). Each
 * call yields a separate model.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new StoreDetailModel: the repository manager goes to the constructor, then gson and
 * application are set through StoreDetailModelMembersInjector. Nothing is cached here.
 */
public final class StoreDetailModelFactory implements Factory<StoreDetailModel> {
  /**
   * This provider is asked once per get(), so each model receives whatever manager the provider
   * returns at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Delegates to provideInstance, so building through the factory and calling that static method
   * directly give the same result.
   */
  @Override
  public StoreDetailModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StoreDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before field injection, so gson and application are still unset while
    // StoreDetailModel's constructor executes.
    StoreDetailModel instance = new StoreDetailModel(repositoryManagerProvider.get());
    // Gson is set first and application second, the same order injectMembers uses. Each provider
    // is queried fresh for each new model.
    StoreDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    StoreDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static StoreDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; gson and application stay unset until StoreDetailModelMembersInjector fills them.
   */
  public static StoreDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreDetailModel(repositoryManager);
  }
}
