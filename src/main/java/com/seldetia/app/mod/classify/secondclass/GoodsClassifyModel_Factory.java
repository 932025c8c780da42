/*
 * Creates GoodsClassifyModel instances from three providers. get delegates to provideInstance,
 * which pulls a repository manager, Gson and Application from the providers and calls the
 * constructor. It caches nothing, so each get() yields a new model; keeping a single instance is
 * left to a wrapper such as the DoubleCheck in the component. create builds the factory, and
 * newInstance builds a model straight from values without any providers.
 */
package com.seldetia.app.mod.classify.secondclass;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsClassifyModel_Factory implements Factory<GoodsClassifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoodsClassifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsClassifyModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static GoodsClassifyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The providers are queried in constructor-argument order: repository manager, then Gson, then
    // Application.
    return new GoodsClassifyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static GoodsClassifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GoodsClassifyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static GoodsClassifyModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new GoodsClassifyModel(repositoryManager, gson, application);
  }
}
