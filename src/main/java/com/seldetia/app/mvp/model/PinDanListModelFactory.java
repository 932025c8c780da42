/*
 * Creates PinDanListModel objects for Dagger. The repository manager goes through the constructor,
 * then PinDanListModelMembersInjector assigns gson and application. The call chain runs get, then
 * provideModel, then newInstance, and each pass through it makes a new model.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class PinDanListModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PinDanListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns Object, so a caller that wants PinDanListModel has to cast.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public PinDanListModel provideModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PinDanListModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The steps run in order: construct, write gson, write application. None of the provided
    // values is null-checked.
    PinDanListModel instance = new PinDanListModel(repositoryManagerProvider.get());
    PinDanListModelMembersInjector.injectGson(instance, gsonProvider.get());
    PinDanListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Keeps references to the providers and reads none of them until a model is requested.
   */
  public static PinDanListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PinDanListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes only the repository manager. Gson and application are not assigned here, so the caller
   * must fill them, for instance through PinDanListModelMembersInjector.
   */
  public static PinDanListModel newInstance(IRepositoryManager repositoryManager) {
    return new PinDanListModel(repositoryManager);
  }
}
