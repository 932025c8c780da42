/*
 * Sets gson and application on an already built PinDanDetailModel from two providers. The factory
 * in this package calls the static helpers directly after construction, and injectMembers does the
 * same for an instance created somewhere else.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.gson.Gson;

public final class PinDanDetailModelMembersInjector implements MembersInjector<PinDanDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PinDanDetailModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PinDanDetailModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PinDanDetailModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PinDanDetailModel instance) {
    // Both providers are read on every call, so injecting the same model twice can replace its
    // earlier values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be reachable from this package.
   */
  public static void injectGson(PinDanDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PinDanDetailModel instance, Application application) {
    instance.application = application;
  }
}
