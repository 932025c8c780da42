/*
 * Fills gson and application on a PinDanListModel that has already been constructed, using two
 * providers. The factory reuses the static helpers, and injectMembers covers instances that were
 * built outside it.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.gson.Gson;

public final class PinDanListModelMembersInjector implements MembersInjector<PinDanListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PinDanListModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PinDanListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PinDanListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PinDanListModel instance) {
    // Both providers are queried again on each call, so repeated injection overwrites the earlier
    // field values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Sets the field directly, so it must remain accessible from this package.
   */
  public static void injectGson(PinDanListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PinDanListModel instance, Application application) {
    instance.application = application;
  }
}
