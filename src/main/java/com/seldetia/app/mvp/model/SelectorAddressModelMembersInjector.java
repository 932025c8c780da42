/*
 * Writes gson and application into a SelectorAddressModel that has already been constructed, using
 * two providers. The static helpers are shared with the factory, which calls them right after
 * construction.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.gson.Gson;

public final class SelectorAddressModelMembersInjector
    implements MembersInjector<SelectorAddressModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectorAddressModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SelectorAddressModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SelectorAddressModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SelectorAddressModel instance) {
    // Both providers are read on every call, and whatever they return, including null, is stored.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A direct field write, so the field has to stay non-private in the model.
   */
  public static void injectGson(SelectorAddressModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SelectorAddressModel instance, Application application) {
    instance.application = application;
  }
}
