/*
 * Supplies the ScanContract.View2 stored in a FullorderModule and asks the module for it on every
 * call. get goes through provide, the static provideView and then checkedProvideView, and the last
 * step refuses a null view.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.ScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullorderModuleProvideViewFactory implements Factory<ScanContract.View2> {
    private final FullorderModule module;

    @Override
    public ScanContract.View2 get() {
        return provide();
    }

    public FullorderModuleProvideViewFactory(FullorderModule fullorderModule) {
        this.module = fullorderModule;
    }

    public ScanContract.View2 provide() {
        return provideView(this.module);
    }

    public static ScanContract.View2 provideView(FullorderModule instance) {
        return checkedProvideView(instance);
    }

    public static FullorderModuleProvideViewFactory create(FullorderModule fullorderModule) {
        return new FullorderModuleProvideViewFactory(fullorderModule);
    }

    /**
     * A module constructed with a null view makes this throw NullPointerException with the message
     * below each time.
     */
    public static ScanContract.View2 checkedProvideView(FullorderModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
