/*
 * Dagger factory for the contract's Model binding: get() resolves a ShopDetailModel from its
 * provider, runs it through the module's provideModel and checks the result for null. Because of
 * that check, get() never returns null.
 */
package com.seldetia.app.mod.nomalshopdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopDetailModule_ProvideModelFactory implements Factory<ShopDetailContract.Model> {
  private final ShopDetailModule module;

  private final Provider<ShopDetailModel> modelProvider;

  public ShopDetailModule_ProvideModelFactory(
      ShopDetailModule module, Provider<ShopDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopDetailContract.Model get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static ShopDetailModule_ProvideModelFactory create(
      ShopDetailModule module, Provider<ShopDetailModel> modelProvider) {
    return new ShopDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public static ShopDetailContract.Model proxyProvideModel(
      ShopDetailModule instance, Provider<ShopDetailModel> modelProvider) {
    // The model provider is resolved here, once per get() call, before the module method runs.
    return provideModelChecked(instance, modelProvider.get());
  }

  public static ShopDetailContract.Model provideModelChecked(
      ShopDetailModule instance, ShopDetailModel model) {
    // provideModel returns its argument unchanged, so this check throws a NullPointerException
    // with the given message only when the model provider yields null.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
