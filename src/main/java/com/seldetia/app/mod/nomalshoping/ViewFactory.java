/*
 * Supplies the contract view by asking CommonShopModule.provideView. A null result is turned into
 * a NullPointerException with a clear message.
 */
package com.seldetia.app.mod.nomalshoping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<CommonShopContract.View2> {
  private final CommonShopModule module;

  public ViewFactory(CommonShopModule module) {
    this.module = module;
  }

  @Override
  public CommonShopContract.View2 get() {
    return createView(module);
  }

  public static CommonShopContract.View2 createView(CommonShopModule instance) {
      return provideView(instance);
  }

  public static ViewFactory create(CommonShopModule module) {
    return new ViewFactory(module);
  }

  /**
   * The module ignores any state here and returns whatever view it holds, so repeated calls give
   * the same object.
   */
  public static CommonShopContract.View2 provideView(CommonShopModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
