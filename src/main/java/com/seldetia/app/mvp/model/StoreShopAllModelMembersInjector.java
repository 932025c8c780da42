/*
 * Dagger members injector for StoreShopAllModel. injectMembers asks both providers and writes the
 * results directly into the model's fields. The static injectGson and injectApplication let the
 * factory do the same without an injector instance.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the gson and application fields of an already built StoreShopAllModel. The fields are written
 * directly, so both must stay visible within this package.
 */
public final class StoreShopAllModelMembersInjector implements MembersInjector<StoreShopAllModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreShopAllModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<StoreShopAllModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new StoreShopAllModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(StoreShopAllModel instance) {
    // Both providers are asked again on every call, gson first, then application. Nothing is
    // cached here.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(StoreShopAllModel instance, Gson gson) {
    // Overwrites any earlier value, and a null gson is stored unchanged because there is no check.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(StoreShopAllModel instance, Application application) {
    // Writes the field directly with no null check, like injectGson, so when it is called twice
    // only the last application remains.
    instance.application = application;
  }
}
