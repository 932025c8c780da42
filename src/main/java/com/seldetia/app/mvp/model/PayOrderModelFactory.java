/*
 * Supplies PayOrderModel to Dagger purely through its three-argument constructor, with no separate
 * field-injection step and no members injector. get() resolves each provider once per call and
 * hands the values straight to the constructor.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayOrderModelFactory implements Factory
{
  private final Provider<Application> applicationProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PayOrderModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PayOrderModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new PayOrderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Same construction without providers, for callers that already hold the three values; unlike
   * the field-injected factories, nothing is left unset afterwards.
   */
  public static PayOrderModel newInstance(IRepositoryManager repositoryManager, Gson gson, Application application)
  {
    return new PayOrderModel(repositoryManager, gson, application);
  }

  public static PayOrderModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    // Arguments are resolved left to right, repository manager then gson then application,
    // matching the constructor's parameter order rather than the field order above.
    return new PayOrderModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  @Override
  public PayOrderModel get()
  {
    return provideInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
  }
}
