/*
 * Fills gson and application on an existing MainModel under Dagger's MembersInjector contract.
 * injectMembers uses the providers held since construction, and MainModelFactory calls the static
 * setters directly.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainModelMembersInjector implements MembersInjector<MainModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MainModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MainModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Reads each provider once per call, so every injection takes the values current at that moment.
   */
  @Override
  public void injectMembers(MainModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(MainModel instance, Gson gson) {
    // Plain field write, so MainModel's gson must be reachable from this package.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
