/*
 * Supplies the contract Model by passing the concrete CommonShopModel from its provider to
 * CommonShopModule.provideModel. get goes through createModel, which resolves the provider, and
 * then provideModel, which rejects a null result.
 */
package com.seldetia.app.mod.nomalshoping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelFactory implements Factory<CommonShopContract.Model> {
  private final CommonShopModule module;
  private final Provider<CommonShopModel> modelProvider;

  public ModelFactory(CommonShopModule module, Provider<CommonShopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonShopContract.Model get() {
    return createModel(module, modelProvider);
  }

  public static CommonShopContract.Model createModel(CommonShopModule instance, Provider<CommonShopModel> modelProvider) {
    // modelProvider.get() runs on every call, so sharing depends on the caller wrapping this
    // factory or the provider in DoubleCheck.
    return provideModel(instance, modelProvider.get());
  }

  public static ModelFactory create(CommonShopModule module, Provider<CommonShopModel> modelProvider) {
    return new ModelFactory(module, modelProvider);
  }

  public static CommonShopContract.Model provideModel(CommonShopModule instance, CommonShopModel model) {
    // A null from the module becomes a NullPointerException with this message instead of flowing
    // into the presenter.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
