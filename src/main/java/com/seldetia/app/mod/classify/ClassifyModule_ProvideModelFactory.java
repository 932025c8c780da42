/*
 * Dagger factory that obtains a ClassifyModel from its provider, passes it through
 * ClassifyModule.provideModel, and checks the result is non-null before returning it as the
 * contract Model. get goes through the provider on every call, so any caching depends on that
 * provider.
 */
package com.seldetia.app.mod.classify;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassifyModule_ProvideModelFactory implements Factory<ClassifyContract.Model> {
  private final ClassifyModule module;

  private final Provider<ClassifyModel> modelProvider;

  public ClassifyModule_ProvideModelFactory(ClassifyModule module,
      Provider<ClassifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public ClassifyContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static ClassifyContract.Model provideModel(ClassifyModule module,
      Provider<ClassifyModel> modelProvider) {
    return provideNonNullModel(module, modelProvider.get());
  }

  public static ClassifyModule_ProvideModelFactory create(ClassifyModule module,
      Provider<ClassifyModel> modelProvider) {
    return new ClassifyModule_ProvideModelFactory(module, modelProvider);
  }

  public static ClassifyContract.Model provideNonNullModel(ClassifyModule module,
      ClassifyModel model) {
    // A null from provideModel throws NullPointerException with the given message instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
