/*
 * Dagger members injector for StoreDetailModel. injectMembers asks both providers and writes their
 * results straight into the model's fields. The static injectGson and injectApplication let the
 * factory do the same without an injector instance.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the gson and application fields of an already built StoreDetailModel. The fields are written
 * directly, so both must stay visible within this package.
 */
public final class StoreDetailModelMembersInjector implements MembersInjector<StoreDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreDetailModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<StoreDetailModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new StoreDetailModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(StoreDetailModel instance) {
    // Both providers are asked again on every call, gson first, then application. Nothing is
    // cached here.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(StoreDetailModel instance, Gson gson) {
    // Overwrites any earlier value. A null gson is stored as is, because no check is made.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(StoreDetailModel instance, Application application) {
    // Writes the field directly with no null check, like injectGson, so when it is called twice
    // only the last application remains.
    instance.application = application;
  }
}
