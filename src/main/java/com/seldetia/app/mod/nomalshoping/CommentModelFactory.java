/*
 * Dagger factory for CommentModel: it stores three providers, and get pulls the repository
 * manager, Gson and Application from them and builds a model.
 */
package com.seldetia.app.mod.nomalshoping;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModelFactory implements Factory<CommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentModel get() {
    // get does no caching: every call reads all three providers again and returns a fresh
    // CommentModel.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommentModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * create only wraps the providers; nothing is read from them until get is called.
   */
  public static CommentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * newInstance skips the providers and builds a model directly from values the caller already
   * has.
   */
  public static CommentModel newInstance(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new CommentModel(repositoryManager, gson, application);
  }
}
