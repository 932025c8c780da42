/*
 * Fills the gson and application fields of an AfterSaleModel that already exists, using two Dagger
 * providers. Each injectMembers call asks both providers again and writes whatever they return at
 * that moment, with nothing cached here.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.gson.Gson;

public final class AfterSaleModelMembersInjector implements MembersInjector<AfterSaleModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AfterSaleModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AfterSaleModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AfterSaleModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AfterSaleModel instance) {
    // Gson is written before application, and neither value is checked, so a null from a provider
    // ends up in the field unchanged.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so it has to stay non-private in AfterSaleModel.
   */
  public static void injectGson(AfterSaleModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AfterSaleModel instance, Application application) {
    instance.application = application;
  }
}
