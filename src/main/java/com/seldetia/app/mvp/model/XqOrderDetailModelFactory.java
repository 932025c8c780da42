/*
 * Builds XqOrderDetailModel objects for the injection graph from three providers: a repository
 * manager, a Gson and an Application. The constructor takes the repository manager, and
 * XqOrderDetailModelMembersInjector's static methods then write gson and then application. Both
 * get() and the static provideInstance follow this one path. A caller outside the graph can
 * therefore pass its own providers and get a model wired the same way.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new XqOrderDetailModel: the repository manager goes to the constructor, then gson and
 * application are set through XqOrderDetailModelMembersInjector. Nothing is cached here.
 */
public final class XqOrderDetailModelFactory implements Factory<XqOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only keeps the three providers; none of them is asked for a value until get() runs, so
   * constructing the factory builds nothing.
   */
  public XqOrderDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public XqOrderDetailModel get() {
    // Goes through the static builder so every model gets the same construction order.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static XqOrderDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction precedes the injector calls because they assign fields on an existing object; a
    // null from the repository provider is not checked before the constructor gets it.
    XqOrderDetailModel instance = new XqOrderDetailModel(repositoryManagerProvider.get());
    XqOrderDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    XqOrderDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static XqOrderDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Same as the constructor, as a static entry point taking the providers in the same order.
    return new XqOrderDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; gson and application stay unset until XqOrderDetailModelMembersInjector fills them.
   */
  public static XqOrderDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new XqOrderDetailModel(repositoryManager);
  }
}
