/*
 * Dagger factory for the model binding. get() pulls a MIneInfoModel from the provider and passes
 * it through MineInfoModule.provideModel, which must not return null. This factory keeps no
 * instance, so any caching has to be added by whoever wraps it.
 */
package com.seldetia.app.mod.mineinfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts MineInfoModule.provideModel to a Factory. The first provideModel overload resolves the
 * provider; the second calls the module.
 */
@SuppressWarnings("ALL")
public final class MineInfoModule_ProvideModelFactory implements Factory<MineInfoContract.Model> {
    private final MineInfoModule module;
    /**
     * This provider is asked once on every get(), so whether models are shared depends only on how
     * it was built.
     */
    private final Provider<MIneInfoModel> modelProvider;

    public MineInfoModule_ProvideModelFactory(MineInfoModule module, Provider<MIneInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MineInfoContract.Model get() {
        return provideModel(module, modelProvider);
    }


    /**
     * The provider is resolved here, so the overload below can also be called directly with a
     * model that is already built.
     */
    public static MineInfoContract.Model provideModel(MineInfoModule module, Provider<MIneInfoModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    public static MineInfoModule_ProvideModelFactory create(MineInfoModule module, Provider<MIneInfoModel> modelProvider) {
        return new MineInfoModule_ProvideModelFactory(module, modelProvider);
    }

    public static MineInfoContract.Model provideModel(MineInfoModule instance, MIneInfoModel model) {
        // If the module method returns null, this throws NullPointerException with the message
        // instead of passing null on.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
