/*
 * Dagger factory returning the view held by a ClassifyModule; get reads it from the module on
 * every call, and a null view throws NullPointerException with the non-null @Provides message
 * instead of being returned.
 */
package com.seldetia.app.mod.classify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassifyModule_ProvideViewFactory implements Factory<ClassifyContract.View> {
  private final ClassifyModule module;

  public ClassifyModule_ProvideViewFactory(ClassifyModule module) {
    this.module = module;
  }

  public ClassifyContract.View get() {
    return provideView(module);
  }

  public static ClassifyContract.View provideView(ClassifyModule module) {
    return provideNonNullView(module);
  }

  public static ClassifyModule_ProvideViewFactory create(ClassifyModule module) {
    return new ClassifyModule_ProvideViewFactory(module);
  }

  public static ClassifyContract.View provideNonNullView(ClassifyModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
