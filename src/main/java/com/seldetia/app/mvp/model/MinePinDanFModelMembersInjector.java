/*
 * Assigns Gson and Application onto an already-built MinePinDanFModel under Dagger's
 * MembersInjector contract. Values come either from the held providers in injectMembers or from
 * MinePinDanFModelFactory calling the static setters.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePinDanFModelMembersInjector implements MembersInjector<MinePinDanFModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MinePinDanFModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MinePinDanFModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MinePinDanFModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Each call reads both providers and assigns gson before application, so repeated calls
   * overwrite earlier values.
   */
  @Override
  public void injectMembers(MinePinDanFModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(MinePinDanFModel instance, Gson gson) {
    // Direct field assignment, which requires MinePinDanFModel's gson to be at least
    // package-visible.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(MinePinDanFModel instance, Application application) {
    instance.application = application;
  }
}
