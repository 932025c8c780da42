/*
 * Builds WBCommentModel objects for the injection graph from three providers: a repository
 * manager, a Gson and an Application. The constructor takes the repository manager, and
 * WBCommentModelMembersInjector's static methods then write gson and then application. Both get()
 * and the static provideInstance follow this one path. A caller outside the graph can therefore
 * pass its own providers and get a model wired the same way.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new WBCommentModel: the repository manager goes to the constructor, then gson and
 * application are set through WBCommentModelMembersInjector. Nothing is cached here.
 */
public final class WBCommentModelFactory implements Factory<WBCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers without asking any of them for a value, so nothing is built until get()
   * runs.
   */
  public WBCommentModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WBCommentModel get() {
    // Hands off to the static path, keeping graph-driven and direct construction identical.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WBCommentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The instance is constructed first because both injector calls need an existing object to
    // write into; a null repository manager is passed on unchecked.
    WBCommentModel instance = new WBCommentModel(repositoryManagerProvider.get());
    WBCommentModelMembersInjector.injectGson(instance, gsonProvider.get());
    WBCommentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WBCommentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to the constructor, exposed as a static entry point taking the providers in the
    // same order.
    return new WBCommentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; gson and application stay unset until WBCommentModelMembersInjector fills them.
   */
  public static WBCommentModel newInstance(IRepositoryManager repositoryManager) {
    return new WBCommentModel(repositoryManager);
  }
}
