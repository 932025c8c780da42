/*
 * Builds RealseWeiboModel objects for Dagger. The repository manager is passed through the
 * constructor, and gson and application are then set through RealseWeiboModelMembersInjector. Each
 * get or provideModel call returns a new model built from fresh provider reads.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class RealseWeiboModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RealseWeiboModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Typed as Object, so the caller must cast the result to RealseWeiboModel.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public RealseWeiboModel provideModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RealseWeiboModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first, then gson, then application; the values are used exactly as the
    // providers return them.
    RealseWeiboModel instance = new RealseWeiboModel(repositoryManagerProvider.get());
    RealseWeiboModelMembersInjector.injectGson(instance, gsonProvider.get());
    RealseWeiboModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; they are not read until a model is requested.
   */
  public static RealseWeiboModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RealseWeiboModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Passes just the repository manager. Gson and application are left unset by this overload, so
   * the caller has to inject them.
   */
  public static RealseWeiboModel newInstance(IRepositoryManager repositoryManager) {
    return new RealseWeiboModel(repositoryManager);
  }
}
