/*
 * Sets gson and application on an existing SelectorTopicModel from two providers. The factory uses
 * the same static helpers directly after it constructs the model.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.gson.Gson;

public final class SelectorTopicModelMembersInjector
    implements MembersInjector<SelectorTopicModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectorTopicModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SelectorTopicModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SelectorTopicModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SelectorTopicModel instance) {
    // Each call fetches new values, so injecting the same model twice overwrites the first values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly, so it must remain accessible from this package.
   */
  public static void injectGson(SelectorTopicModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SelectorTopicModel instance, Application application) {
    instance.application = application;
  }
}
