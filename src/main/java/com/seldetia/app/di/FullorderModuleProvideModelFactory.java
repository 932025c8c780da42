/*
 * Supplies ScanContract.Model by getting a FullorderModel from the stored provider and handing it
 * to FullorderModule.provideModel. A call runs get, then provide, then the static provideModel,
 * then checkedProvideModel, and the last step refuses a null result. The module and provider are
 * set once in the constructor and reused by every call.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.ScanContract;
import com.seldetia.app.mvp.model.FullorderModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullorderModuleProvideModelFactory implements Factory<ScanContract.Model> {
    private final FullorderModule module;
    private final Provider<FullorderModel> modelProvider;

    @Override
    public ScanContract.Model get() {
        return provide();
    }

    public FullorderModuleProvideModelFactory(FullorderModule fullorderModule, Provider<FullorderModel> provider) {
        this.module = fullorderModule;
        this.modelProvider = provider;
    }

    public ScanContract.Model provide() {
        return provideModel(this.module, this.modelProvider);
    }

    /**
     * The provider is asked again on each call, so any reuse of one model instance is decided by
     * the provider.
     */
    public static ScanContract.Model provideModel(FullorderModule instance, Provider<FullorderModel> provider) {
        return checkedProvideModel(instance, provider.get());
    }

    public static FullorderModuleProvideModelFactory create(FullorderModule fullorderModule, Provider<FullorderModel> provider) {
        return new FullorderModuleProvideModelFactory(fullorderModule, provider);
    }

    /**
     * Throws NullPointerException with the message below when the module returns null, for example
     * when it is given a null model.
     */
    public static ScanContract.Model checkedProvideModel(FullorderModule instance, FullorderModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
