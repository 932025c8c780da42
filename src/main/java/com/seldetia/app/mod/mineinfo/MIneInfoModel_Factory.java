/*
 * Builds MIneInfoModel objects from the three providers the factory holds. provideInstance does
 * the work in a fixed order: construct with the repository manager, then set gson, then
 * application, reading each provider once. get() and the static entry point share that code, and
 * DaggerMineInfoComponent obtains a factory through create() and wraps it in DoubleCheck so that
 * only one model is kept.
 */
package com.seldetia.app.mod.mineinfo;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new MIneInfoModel: the repository manager goes to the constructor, then gson and
 * application are set through MIneInfoModel_MembersInjector. Nothing is cached here.
 */
public final class MIneInfoModel_Factory implements Factory<MIneInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MIneInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Two get() calls return two distinct models; only a caching wrapper around this factory makes
   * them shared.
   */
  @Override
  public MIneInfoModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MIneInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // If any provider throws, the model under construction is dropped and nothing is returned.
    MIneInfoModel instance = new MIneInfoModel(repositoryManagerProvider.get());
    MIneInfoModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MIneInfoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them, so no model is built until get().
   */
  public static MIneInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MIneInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; gson and application stay unset until MIneInfoModel_MembersInjector fills them.
   */
  public static MIneInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new MIneInfoModel(repositoryManager);
  }
}
