/*
 * Produces the view by calling MineCollectionModule.provideView on the stored module and rejects a
 * null result with a NullPointerException. The module returns the view it was constructed with, so
 * every get() yields that same object.
 */
package com.seldetia.app.mod.mycollection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @Description: MineCollectionModule.provideView Dagger Factory
 */

public final class MineCollectionModule_ProvideViewFactory implements Factory<MineCollectionContract.View2> {
  private final MineCollectionModule module;

  public MineCollectionModule_ProvideViewFactory(MineCollectionModule module) {
    this.module = module;
  }

  @Override
  public MineCollectionContract.View2 get() {
    return provideInstance(module);
  }

  public static MineCollectionContract.View2 provideInstance(MineCollectionModule module) {
    return proxyProvideView(module);
  }

  public static MineCollectionModule_ProvideViewFactory create(MineCollectionModule module) {
    return new MineCollectionModule_ProvideViewFactory(module);
  }

  public static MineCollectionContract.View2 proxyProvideView(MineCollectionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
