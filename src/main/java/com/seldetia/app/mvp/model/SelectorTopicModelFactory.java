/*
 * Builds SelectorTopicModel objects for Dagger. The repository manager is passed to the
 * constructor, and gson and application are then assigned through
 * SelectorTopicModelMembersInjector. Every get or provideModel call creates a new model and reads
 * each of the three providers once.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class SelectorTopicModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectorTopicModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns Object, so callers must cast it to SelectorTopicModel.
   */
  @Override
  public Object get() {
    return provideModel();
  }

  public SelectorTopicModel provideModel() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SelectorTopicModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The steps run as construct, then gson, then application, with the provider values stored as
    // they are.
    SelectorTopicModel instance = new SelectorTopicModel(repositoryManagerProvider.get());
    SelectorTopicModelMembersInjector.injectGson(instance, gsonProvider.get());
    SelectorTopicModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read at this point.
   */
  public static SelectorTopicModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectorTopicModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Passes just the repository manager. Gson and application are not set by this overload, so the
   * caller must fill them in afterwards.
   */
  public static SelectorTopicModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectorTopicModel(repositoryManager);
  }
}
