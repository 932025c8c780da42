/*
 * Supplies the AddressContract.View2 stored in a MineReceiptAddressModule and asks the module for
 * it on each call. get goes through provide, the static provideView and then checkedProvideView,
 * and the last step refuses a null view.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.AddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineReceiptAddressModuleProvideViewFactory implements Factory<AddressContract.View2> {
    private final MineReceiptAddressModule module;

    @Override
    public AddressContract.View2 get() {
        return provide();
    }

    public MineReceiptAddressModuleProvideViewFactory(MineReceiptAddressModule mineReceiptAddressModule) {
        this.module = mineReceiptAddressModule;
    }

    public AddressContract.View2 provide() {
        return provideView(this.module);
    }

    public static AddressContract.View2 provideView(MineReceiptAddressModule instance) {
        return checkedProvideView(instance);
    }

    public static MineReceiptAddressModuleProvideViewFactory create(MineReceiptAddressModule mineReceiptAddressModule) {
        return new MineReceiptAddressModuleProvideViewFactory(mineReceiptAddressModule);
    }

    /**
     * A module constructed with a null view makes every call here throw NullPointerException with
     * the message below.
     */
    public static AddressContract.View2 checkedProvideView(MineReceiptAddressModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
