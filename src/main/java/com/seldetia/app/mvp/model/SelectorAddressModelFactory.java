/*
 * Creates SelectorAddressModel objects for Dagger. The repository manager goes through the
 * constructor, then SelectorAddressModelMembersInjector sets gson and application. Each get or
 * provideModel call produces a new model from fresh provider reads.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class SelectorAddressModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectorAddressModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Typed as Object, so the caller must cast the result to SelectorAddressModel.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public SelectorAddressModel provideModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SelectorAddressModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model is constructed first, then gson is written, then application; none of the values
    // is null-checked.
    SelectorAddressModel instance = new SelectorAddressModel(repositoryManagerProvider.get());
    SelectorAddressModelMembersInjector.injectGson(instance, gsonProvider.get());
    SelectorAddressModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without reading any of them yet.
   */
  public static SelectorAddressModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectorAddressModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Uses only the repository manager. Gson and application stay unset by this path, so the caller
   * has to inject them, for example through SelectorAddressModelMembersInjector.injectMembers.
   */
  public static SelectorAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectorAddressModel(repositoryManager);
  }
}
