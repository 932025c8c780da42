/*
 * Builds TiXianModel objects for the injection graph from three providers: a repository manager, a
 * Gson and an Application. The constructor takes the repository manager, and
 * TiXianModelMembersInjector's static methods then write gson and then application. Both get() and
 * the static provideInstance follow this one path. A caller outside the graph can therefore pass
 * its own providers and get a model wired the same way.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new TiXianModel: the repository manager goes to the constructor, then gson and
 * application are set through TiXianModelMembersInjector. Nothing is cached here.
 */
public final class TiXianModelFactory implements Factory<TiXianModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the three providers; none is asked for a value here, so this constructor has no
   * side effects on them.
   */
  public TiXianModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TiXianModel get() {
    // Delegates to the static path so the instance method and outside callers build models
    // identically.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TiXianModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model must exist before the two injector calls, because they write fields of an existing
    // instance; whatever the repository provider returns, null included, reaches the constructor
    // unchecked.
    TiXianModel instance = new TiXianModel(repositoryManagerProvider.get());
    TiXianModelMembersInjector.injectGson(instance, gsonProvider.get());
    TiXianModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor, offered as a static entry point with the providers in the same
   * order.
   */
  public static TiXianModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TiXianModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; gson and application stay unset until TiXianModelMembersInjector fills them.
   */
  public static TiXianModel newInstance(IRepositoryManager repositoryManager) {
    return new TiXianModel(repositoryManager);
  }
}
