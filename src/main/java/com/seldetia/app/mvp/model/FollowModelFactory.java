/*
 * Creates FollowModel objects under Dagger's Factory contract. Construction takes only the
 * repository manager, and provideInstance then injects Gson and Application through
 * FollowModelMembersInjector's static setters. Each get() repeats the whole sequence and returns a
 * new FollowModel.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class FollowModelFactory implements Factory<FollowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FollowModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Passes the stored providers to provideInstance, so the build steps live in one place.
   */
  @Override
  public FollowModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FollowModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first and field injection second, so FollowModel's constructor cannot use
    // gson or application set here.
    FollowModel instance = new FollowModel(repositoryManagerProvider.get());
    FollowModelMembersInjector.injectGson(instance, gsonProvider.get());
    FollowModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator that wraps the providers without invoking any of them.
   */
  public static FollowModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FollowModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds from the repository manager alone, and gson and application stay as the constructor
   * leaves them.
   */
  public static FollowModel newFollowModel(IRepositoryManager repositoryManager) {
    return new FollowModel(repositoryManager);
  }
}
