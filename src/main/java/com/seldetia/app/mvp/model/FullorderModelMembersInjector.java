/*
 * Injects the gson and application fields of an already-built FullorderModel under Dagger's
 * MembersInjector contract. Values come from the stored providers in injectMembers, or from
 * FullorderModelFactory calling the static setters directly.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullorderModelMembersInjector implements MembersInjector<FullorderModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FullorderModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FullorderModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FullorderModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Fetches from both providers on every call, setting gson first and then application.
   */
  @Override
  public void injectMembers(FullorderModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(FullorderModel instance, Gson gson) {
    // Direct assignment, so FullorderModel's gson field must not be private.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(FullorderModel instance, Application application) {
    instance.application = application;
  }
}
