/*
 * Writes gson and application into a PinDanListDetailModel after it has been constructed, taking
 * the values from two providers. The static helpers are shared with the matching factory, which
 * calls them directly instead of going through injectMembers.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.gson.Gson;

public final class PinDanListDetailModelMembersInjector
    implements MembersInjector<PinDanListDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PinDanListDetailModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PinDanListDetailModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PinDanListDetailModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PinDanListDetailModel instance) {
    // Fetches fresh values from both providers on each call; a null returned by a provider is
    // stored without any check.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A direct field write, so the field has to stay non-private in the model.
   */
  public static void injectGson(PinDanListDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PinDanListDetailModel instance, Application application) {
    instance.application = application;
  }
}
