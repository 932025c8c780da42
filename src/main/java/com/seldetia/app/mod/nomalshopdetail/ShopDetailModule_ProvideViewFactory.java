/*
 * Dagger factory for the View2 binding: get() passes through provideInstance and proxyProvideView
 * to the module's provideView, returning the view the module was built with.
 */
package com.seldetia.app.mod.nomalshopdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDetailModule_ProvideViewFactory implements Factory<ShopDetailContract.View2> {
  private final ShopDetailModule module;

  public ShopDetailModule_ProvideViewFactory(ShopDetailModule module) {
    this.module = module;
  }

  @Override
  public ShopDetailContract.View2 get() {
    return provideInstance(module);
  }

  public static ShopDetailContract.View2 provideInstance(ShopDetailModule instance) {
    return proxyProvideView(instance);
  }

  public static ShopDetailModule_ProvideViewFactory create(ShopDetailModule module) {
    return new ShopDetailModule_ProvideViewFactory(module);
  }

  public static ShopDetailContract.View2 proxyProvideView(ShopDetailModule instance) {
    // Throws a NullPointerException with this message if the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
