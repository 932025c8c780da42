/*
 * Supplies HelpFeedbackModel objects for Dagger by passing the repository manager, Gson and
 * Application all into the constructor, with no field injection afterwards. The providers are
 * stored at creation, and each get() reads all three again to build a new instance.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class HelpFeedbackModelFactory implements Factory<HelpFeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HelpFeedbackModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls provideInstance with the stored providers so both call paths build the same way.
   */
  @Override
  public HelpFeedbackModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HelpFeedbackModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // All three dependencies reach the constructor, so unlike a build followed by field injection,
    // they are already set while the constructor body runs.
    return new HelpFeedbackModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Captures the providers only, and nothing is built until get().
   */
  public static HelpFeedbackModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HelpFeedbackModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds directly from values the caller already holds, with no providers involved.
   */
  public static HelpFeedbackModel newHelpFeedbackModel(IRepositoryManager repositoryManager,
      Gson gson, Application application) {
    return new HelpFeedbackModel(repositoryManager, gson, application);
  }
}
