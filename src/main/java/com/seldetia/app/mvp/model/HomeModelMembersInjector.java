/*
 * Sets gson and application on an existing HomeModel under Dagger's MembersInjector contract.
 * injectMembers supplies values from the held providers, and HomeModelFactory calls the same
 * static setters after construction.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModelMembersInjector implements MembersInjector<HomeModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HomeModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Each call reads both providers, so calling it again overwrites the earlier values.
   */
  @Override
  public void injectMembers(HomeModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(HomeModel instance, Gson gson) {
    // Writes the field directly, which needs HomeModel's gson to be visible to this package.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(HomeModel instance, Application application) {
    instance.application = application;
  }
}
