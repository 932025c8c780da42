/*
 * Assigns gson and application on an existing RealseWeiboModel from two providers. The static
 * helpers are the same ones the factory calls right after it constructs the model.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.gson.Gson;

public final class RealseWeiboModelMembersInjector implements MembersInjector<RealseWeiboModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RealseWeiboModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RealseWeiboModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RealseWeiboModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RealseWeiboModel instance) {
    // Reads each provider on every call and stores the result without checking it, even when it is
    // null.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A direct field assignment, so the field must not be private in RealseWeiboModel.
   */
  public static void injectGson(RealseWeiboModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RealseWeiboModel instance, Application application) {
    instance.application = application;
  }
}
