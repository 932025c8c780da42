/*
 * Dagger members injector for ThemeListModel. injectMembers fetches from both providers and writes
 * the values straight into the model's fields. The static setters let the factory do the same
 * without an injector instance.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the gson and application fields of an already built ThemeListModel. The fields are written
 * directly, so both must stay visible within this package.
 */
public final class ThemeListModelMembersInjector implements MembersInjector<ThemeListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ThemeListModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ThemeListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ThemeListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ThemeListModel instance) {
    // Both providers are asked again on every call, gson first, then application. Nothing is
    // cached here.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(ThemeListModel instance, Gson gson) {
    // Replaces any earlier value, and a null gson is stored as is because nothing checks it.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(ThemeListModel instance, Application application) {
    // Like injectGson, writes the field directly with no null check, so after repeated calls only
    // the last application remains.
    instance.application = application;
  }
}
