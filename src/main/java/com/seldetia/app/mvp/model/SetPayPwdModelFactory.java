/*
 * Creates SetPayPwdModel objects for Dagger. The repository manager goes into the constructor,
 * then SetPayPwdModelMembersInjector writes gson and application. Each get or provideModel call
 * returns a new model built from fresh provider reads.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class SetPayPwdModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetPayPwdModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Typed as Object, so the caller has to cast the result to SetPayPwdModel.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public SetPayPwdModel provideModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SetPayPwdModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first, then the gson write, then the application write; none of the
    // values is checked for null.
    SetPayPwdModel instance = new SetPayPwdModel(repositoryManagerProvider.get());
    SetPayPwdModelMembersInjector.injectGson(instance, gsonProvider.get());
    SetPayPwdModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading any of them.
   */
  public static SetPayPwdModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetPayPwdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes only the repository manager. Gson and application are left unset here, so the caller
   * must inject them separately.
   */
  public static SetPayPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new SetPayPwdModel(repositoryManager);
  }
}
