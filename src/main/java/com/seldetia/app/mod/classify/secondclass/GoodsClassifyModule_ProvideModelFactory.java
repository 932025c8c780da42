/*
 * Adapts GoodsClassifyModule.provideModel into a provider of GoodsClassifyContract.Model. get goes
 * through provideModel, which takes a GoodsClassifyModel from the given provider, and then
 * provideModelWith, which calls the module method and rejects a null result with
 * NullPointerException. The factory keeps no instance itself, so each get() asks the model
 * provider again.
 */
package com.seldetia.app.mod.classify.secondclass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsClassifyModule_ProvideModelFactory implements Factory<GoodsClassifyContract.Model> {
  private final GoodsClassifyModule module;

  private final Provider<GoodsClassifyModel> goodsClassifyModelProvider;

  public GoodsClassifyModule_ProvideModelFactory(GoodsClassifyModule module,
      Provider<GoodsClassifyModel> goodsClassifyModelProvider) {
    this.module = module;
    this.goodsClassifyModelProvider = goodsClassifyModelProvider;
  }

  @Override
  public GoodsClassifyContract.Model get() {
    return provideModel(module, goodsClassifyModelProvider);
  }

  public static GoodsClassifyContract.Model provideModel(GoodsClassifyModule module,
      Provider<GoodsClassifyModel> goodsClassifyModelProvider) {
    return provideModelWith(module, goodsClassifyModelProvider.get());
  }

  public static GoodsClassifyModule_ProvideModelFactory create(GoodsClassifyModule module,
      Provider<GoodsClassifyModel> goodsClassifyModelProvider) {
    return new GoodsClassifyModule_ProvideModelFactory(module, goodsClassifyModelProvider);
  }

  public static GoodsClassifyContract.Model provideModelWith(GoodsClassifyModule instance,
      GoodsClassifyModel goodsClassifyModel) {
    // The module returns its argument unchanged, so this check fails only if the model provider
    // supplied null.
    return Preconditions.checkNotNull(instance.provideModel(goodsClassifyModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
