/*
 * Produces PinDanListDetailModel objects for Dagger. The repository manager is passed to the
 * constructor, then gson and application are assigned through
 * PinDanListDetailModelMembersInjector. Every call to get or provideModel builds a new model and
 * reads each of the three providers once.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class PinDanListDetailModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PinDanListDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The result is typed as Object, so callers must cast it to PinDanListDetailModel.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public PinDanListDetailModel provideModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PinDanListDetailModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs first so the field writes that follow have an instance to fill; after
    // that, gson is set and then application.
    PinDanListDetailModel instance = new PinDanListDetailModel(repositoryManagerProvider.get());
    PinDanListDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    PinDanListDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is read from them at this point.
   */
  public static PinDanListDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PinDanListDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Uses only the repository manager. Gson and application are not set by this path, so they stay
   * unset unless the caller injects them separately.
   */
  public static PinDanListDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PinDanListDetailModel(repositoryManager);
  }
}
