package com.seldetia.app.mod.classify;

import android.app.Application;

import javax.inject.Provider;

public final class ClassifyModelInjector implements dagger.g<ClassifyModel> {
  private final Provider<com.google.gson.e> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassifyModelInjector(Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.g<ClassifyModel> create(Provider<com.google.gson.e> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassifyModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void a(ClassifyModel instance) {
    // The same two fields and order as ClassifyModel_Factory.provideInstance.
    injectGson(instance, gsonProvider.b());
    injectApplication(instance, applicationProvider.b());
  }

  public static void injectGson(ClassifyModel instance, com.google.gson.e gson) {
    // Writes the field directly, so gson and application in ClassifyModel must stay non-private.
    instance.gson = gson;
  }

  public static void injectApplication(ClassifyModel instance, Application application) {
    instance.application = application;
  }
}
