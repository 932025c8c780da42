/*
 * Dagger members injector that fills ClassifyModel's package-private gson and application fields.
 * injectMembers pulls one value from each provider, gson first. The static inject methods let a
 * factory set a field directly without a provider, as ClassifyModel_Factory does.
 */
package com.seldetia.app.mod.classify;

import android.app.Application;

import javax.inject.Provider;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class ClassifyModelInjector implements MembersInjector<ClassifyModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassifyModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ClassifyModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassifyModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ClassifyModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, which works only from the same package as ClassifyModel.
   */
  public static void injectGson(ClassifyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ClassifyModel instance, Application application) {
    instance.application = application;
  }
}
