/*
 * Dagger factory for ThemeListModel. provideInstance gives the repository manager to the
 * constructor, then sets gson and application through the members injector's static setters. The
 * constructor and create() only keep providers, and nothing is asked of them before get(). Every
 * call builds a separate model.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new ThemeListModel: the repository manager goes to the constructor, then gson and
 * application are set through ThemeListModelMembersInjector. Nothing is cached here.
 */
public final class ThemeListModelFactory implements Factory<ThemeListModel> {
  /**
   * This provider is queried once per get(), so each model gets whatever manager it returns at
   * that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ThemeListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Delegates to provideInstance, so building through the factory and calling that static method
   * directly behave the same.
   */
  @Override
  public ThemeListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ThemeListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs first, so gson and application are still unset while ThemeListModel's
    // constructor executes.
    ThemeListModel instance = new ThemeListModel(repositoryManagerProvider.get());
    // Gson is set before application, matching injectMembers, and both providers are asked fresh
    // for each new model.
    ThemeListModelMembersInjector.injectGson(instance, gsonProvider.get());
    ThemeListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ThemeListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ThemeListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; gson and application stay unset until ThemeListModelMembersInjector fills them.
   */
  public static ThemeListModel newInstance(IRepositoryManager repositoryManager) {
    return new ThemeListModel(repositoryManager);
  }
}
