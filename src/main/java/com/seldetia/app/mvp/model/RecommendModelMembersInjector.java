/*
 * Puts gson and application into a RecommendModel after construction, taking the values from two
 * providers. The factory calls the static helpers directly, and injectMembers does the same job
 * for other instances.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.gson.Gson;

public final class RecommendModelMembersInjector implements MembersInjector<RecommendModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecommendModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RecommendModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RecommendModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RecommendModel instance) {
    // Fresh values are fetched on each call, so a second injection replaces the first.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be visible within this package.
   */
  public static void injectGson(RecommendModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RecommendModel instance, Application application) {
    instance.application = application;
  }
}
