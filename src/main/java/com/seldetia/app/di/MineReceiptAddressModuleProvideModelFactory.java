/*
 * Supplies AddressContract.Model by taking a MineReceiptAddressModel from the stored provider and
 * handing it to MineReceiptAddressModule.provideModel. A call runs get, then provide, then the
 * static provideModel, then checkedProvideModel, and the last step refuses a null result. The
 * module and provider are set once in the constructor and used by every call.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.AddressContract;
import com.seldetia.app.mvp.model.MineReceiptAddressModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineReceiptAddressModuleProvideModelFactory implements Factory<AddressContract.Model> {
    private final MineReceiptAddressModule module;
    private final Provider<MineReceiptAddressModel> modelProvider;

    @Override
    public AddressContract.Model get() {
        return provide();
    }

    public MineReceiptAddressModuleProvideModelFactory(MineReceiptAddressModule mineReceiptAddressModule, Provider<MineReceiptAddressModel> provider) {
        this.module = mineReceiptAddressModule;
        this.modelProvider = provider;
    }

    public AddressContract.Model provide() {
        return provideModel(this.module, this.modelProvider);
    }

    /**
     * The provider is queried again on each call, so reuse of a single model instance is up to the
     * provider, not this factory.
     */
    public static AddressContract.Model provideModel(MineReceiptAddressModule instance, Provider<MineReceiptAddressModel> provider) {
        return checkedProvideModel(instance, provider.get());
    }

    /**
     * Static creation path that gives the same result as calling the constructor directly.
     */
    public static MineReceiptAddressModuleProvideModelFactory create(MineReceiptAddressModule mineReceiptAddressModule, Provider<MineReceiptAddressModel> provider) {
        return new MineReceiptAddressModuleProvideModelFactory(mineReceiptAddressModule, provider);
    }

    /**
     * Throws NullPointerException with the message below when the module returns null, for example
     * when it receives a null model.
     */
    public static AddressContract.Model checkedProvideModel(MineReceiptAddressModule instance, MineReceiptAddressModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
