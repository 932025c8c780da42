/*
 * Fills the gson and application fields of an already-built CartModel under Dagger's
 * MembersInjector contract. Providers are held by instance use, while the static setters also
 * serve CartModelFactory.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartModelMembersInjector implements MembersInjector<CartModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CartModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CartModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CartModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Reads both providers on every call, so one injector can fill any number of CartModel objects.
   */
  @Override
  public void injectMembers(CartModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(CartModel instance, Gson gson) {
    // Assigns the field directly, so CartModel's gson must stay reachable from this package rather
    // than private.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(CartModel instance, Application application) {
    instance.application = application;
  }
}
