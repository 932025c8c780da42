/*
 * Produces the model contract by resolving a MineCollectionModel from its provider and passing it
 * through MineCollectionModule.provideModel. proxyProvideModel rejects a null return with a
 * NullPointerException carrying a fixed message, so callers always get a non-null model. Each
 * get() resolves the provider again, so sharing depends on that provider.
 */
package com.seldetia.app.mod.mycollection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @Description: MineCollectionModule.provideModel Dagger Factory
 */

public final class MineCollectionModule_ProvideModelFactory implements Factory<MineCollectionContract.Model> {
  private final MineCollectionModule module;

  private final Provider<MineCollectionModel> modelProvider;

  public MineCollectionModule_ProvideModelFactory(
      MineCollectionModule module, Provider<MineCollectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineCollectionContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MineCollectionContract.Model provideInstance(
      MineCollectionModule module,
      Provider<MineCollectionModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MineCollectionModule_ProvideModelFactory create(
      MineCollectionModule module,
      Provider<MineCollectionModel> modelProvider) {
    return new MineCollectionModule_ProvideModelFactory(module, modelProvider);
  }

  public static MineCollectionContract.Model proxyProvideModel(
      MineCollectionModule instance,
      MineCollectionModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
