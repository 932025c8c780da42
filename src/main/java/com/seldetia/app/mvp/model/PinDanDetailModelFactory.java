/*
 * Builds PinDanDetailModel objects for Dagger in two steps. The repository manager goes through
 * the constructor, then PinDanDetailModelMembersInjector writes gson and application into fields.
 * Each call to get or provideModel creates a new model and reads all three providers again.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class PinDanDetailModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PinDanDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns the model typed as Object, so a caller that needs PinDanDetailModel must cast the
   * result.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public PinDanDetailModel provideModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PinDanDetailModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The order is constructor, then gson, then application, and no value is checked for null
    // along the way.
    PinDanDetailModel instance = new PinDanDetailModel(repositoryManagerProvider.get());
    PinDanDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    PinDanDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get or provideModel runs.
   */
  public static PinDanDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PinDanDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Passes only the repository manager. This overload leaves gson and application unset, so the
   * caller must inject them afterwards, for example with
   * PinDanDetailModelMembersInjector.injectMembers.
   */
  public static PinDanDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PinDanDetailModel(repositoryManager);
  }
}
