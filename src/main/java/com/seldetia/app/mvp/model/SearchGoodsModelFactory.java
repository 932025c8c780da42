/*
 * Builds SearchGoodsModel objects for Dagger by passing the repository manager, Gson and
 * Application straight into its three-argument constructor. Unlike the other models in this
 * package, there is no field injection step. Each get or provideModel call reads every provider
 * once and returns a new model.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class SearchGoodsModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchGoodsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns Object, so a caller that needs SearchGoodsModel must cast.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public SearchGoodsModel provideModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SearchGoodsModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The providers are read in constructor order: repository manager, then gson, then
    // application.
    return new SearchGoodsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only holds the providers; they are not read until a model is requested.
   */
  public static SearchGoodsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchGoodsModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * For callers that already hold all three values, this builds the same kind of model without
   * touching any provider.
   */
  public static SearchGoodsModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new SearchGoodsModel(repositoryManager, gson, application);
  }
}
