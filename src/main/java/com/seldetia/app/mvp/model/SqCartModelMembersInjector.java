/*
 * Sets gson and application on an already built SqCartModel from two providers. The static helpers
 * are the same ones the factory calls directly.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.gson.Gson;

public final class SqCartModelMembersInjector implements MembersInjector<SqCartModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SqCartModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SqCartModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SqCartModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SqCartModel instance) {
    // Both providers are read on every call, and a null result is stored as it is.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so it has to stay non-private in SqCartModel.
   */
  public static void injectGson(SqCartModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SqCartModel instance, Application application) {
    instance.application = application;
  }
}
