/*
 * Fills gson and application on an already-constructed FollowModel under Dagger's MembersInjector
 * contract. The stored providers supply values for injectMembers, and FollowModelFactory reuses
 * the static setters after construction.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowModelMembersInjector implements MembersInjector<FollowModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FollowModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FollowModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FollowModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Both providers are read anew on each call, with gson assigned before application.
   */
  @Override
  public void injectMembers(FollowModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(FollowModel instance, Gson gson) {
    // Writes the field directly, so FollowModel must expose gson to this package.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(FollowModel instance, Application application) {
    instance.application = application;
  }
}
