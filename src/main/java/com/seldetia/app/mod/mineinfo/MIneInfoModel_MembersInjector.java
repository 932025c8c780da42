/*
 * Sets two fields on a MIneInfoModel after it is built. injectMembers reads both providers and
 * calls the two static setters; MIneInfoModel_Factory calls those same setters directly with
 * values it already holds, without creating an injector.
 */
package com.seldetia.app.mod.mineinfo;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the gson and application fields of an already built MIneInfoModel. The fields are written
 * directly, so both must stay visible within this package.
 */
public final class MIneInfoModel_MembersInjector implements MembersInjector<MIneInfoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MIneInfoModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MIneInfoModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MIneInfoModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MIneInfoModel instance) {
    // Both providers are asked again on every call, gson first, then application. Nothing is
    // cached here.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(MIneInfoModel instance, Gson gson) {
    // Plain assignment: an earlier value is replaced and a null gson is stored without a check.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(MIneInfoModel instance, Application application) {
    // Like injectGson, no check is made and the last write wins.
    instance.application = application;
  }
}
