/*
 * Dagger factory for CommonShopModel: it keeps providers for the repository manager, Gson and
 * Application and builds a model from them on request.
 */
package com.seldetia.app.mod.nomalshoping;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonShopModelFactory implements Factory<CommonShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommonShopModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommonShopModel get() {
    // Every get reads the three providers again and constructs a new CommonShopModel; this class
    // keeps no instance.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommonShopModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommonShopModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * create stores the providers without reading them; the first read happens in get.
   */
  public static CommonShopModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommonShopModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * newInstance builds a model from values already in hand, bypassing the providers.
   */
  public static CommonShopModel newInstance(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new CommonShopModel(repositoryManager, gson, application);
  }
}
