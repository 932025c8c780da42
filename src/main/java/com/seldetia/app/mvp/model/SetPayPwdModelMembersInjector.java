/*
 * Fills gson and application on a SetPayPwdModel after construction, using two providers. The
 * factory calls the same static helpers directly.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.google.gson.Gson;

public final class SetPayPwdModelMembersInjector implements MembersInjector<SetPayPwdModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetPayPwdModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SetPayPwdModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SetPayPwdModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SetPayPwdModel instance) {
    // Both providers are queried on each call, and their results are stored without any check.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Sets the field directly, so it must not be private in SetPayPwdModel.
   */
  public static void injectGson(SetPayPwdModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SetPayPwdModel instance, Application application) {
    instance.application = application;
  }
}
