/*
 * Injects Gson and Application into an existing EvaluationModel under Dagger's MembersInjector
 * contract. The static setters are shared with EvaluationModelFactory, and injectMembers feeds
 * them from the stored providers.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationModelMembersInjector implements MembersInjector<EvaluationModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EvaluationModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<EvaluationModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EvaluationModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Pulls a value from each provider per call, in the order gson then application.
   */
  @Override
  public void injectMembers(EvaluationModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Injects the {@code gson} property.
   */
  public static void injectGson(EvaluationModel instance, Gson gson) {
    // Direct field write, so the field must not be private to EvaluationModel.
    instance.gson = gson;
  }

  /**
   * Injects the {@code application} property.
   */
  public static void injectApplication(EvaluationModel instance, Application application) {
    instance.application = application;
  }
}
