/*
 * Injects Gson and Application into an already-built HomeMsgModel for Dagger's MembersInjector
 * contract. The stored providers feed injectMembers, and the static setters are shared with
 * HomeMsgModelFactory.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMsgModelMembersInjector implements MembersInjector<HomeMsgModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeMsgModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HomeMsgModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeMsgModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Both providers are read on every call, with gson assigned before application.
   */
  @Override
  public void injectMembers(HomeMsgModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(HomeMsgModel instance, Gson gson) {
    // Direct field assignment, so HomeMsgModel's gson must not be private.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(HomeMsgModel instance, Application application) {
    instance.application = application;
  }
}
