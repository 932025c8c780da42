/*
 * Sets the gson and application fields on a FindModel that already exists, for Dagger's
 * MembersInjector contract. injectMembers reads the held providers, and the static setters let
 * FindModelFactory inject values it already has.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindModelMembersInjector implements MembersInjector<FindModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FindModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FindModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FindModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Each call reads both providers, so repeated injection overwrites earlier values.
   */
  @Override
  public void injectMembers(FindModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(FindModel instance, Gson gson) {
    // Plain field assignment, which needs FindModel's gson to be at least package-visible.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(FindModel instance, Application application) {
    instance.application = application;
  }
}
