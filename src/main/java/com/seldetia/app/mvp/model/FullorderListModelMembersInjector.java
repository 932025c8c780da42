/*
 * Assigns Gson and Application onto an existing FullorderListModel for Dagger's MembersInjector
 * contract. injectMembers draws values from the providers held since construction, and the static
 * setters are also called by FullorderListModelFactory.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullorderListModelMembersInjector implements MembersInjector<FullorderListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FullorderListModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FullorderListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FullorderListModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Reads each provider once per call, so every injected instance gets whatever the providers
   * return at that moment.
   */
  @Override
  public void injectMembers(FullorderListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(FullorderListModel instance, Gson gson) {
    // Field is written directly, so it must be visible from this package in FullorderListModel.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(FullorderListModel instance, Application application) {
    instance.application = application;
  }
}
