/*
 * Writes gson and application into an existing ShangXinModel from two providers. The factory
 * reuses the same static helpers right after construction.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.gson.Gson;

public final class ShangXinModelMembersInjector implements MembersInjector<ShangXinModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShangXinModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ShangXinModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ShangXinModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ShangXinModel instance) {
    // Fresh values are read on every call, so repeated injection replaces the earlier ones.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A direct field assignment, so the field must be visible within this package.
   */
  public static void injectGson(ShangXinModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ShangXinModel instance, Application application) {
    instance.application = application;
  }
}
