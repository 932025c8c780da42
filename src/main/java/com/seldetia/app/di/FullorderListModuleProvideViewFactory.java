/*
 * Supplies the FullOrderListContract.View2 held by a FullorderListModule and reads it from the
 * module on each call rather than keeping its own copy. get delegates to provide, which goes
 * through the static provideView and then checkedProvideView, and the last step rejects a null
 * view.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.FullOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullorderListModuleProvideViewFactory implements Factory<FullOrderListContract.View2> {
    private final FullorderListModule module;

    @Override
    public FullOrderListContract.View2 get() {
        return provide();
    }

    public FullorderListModuleProvideViewFactory(FullorderListModule fullorderListModule) {
        this.module = fullorderListModule;
    }

    public FullOrderListContract.View2 provide() {
        return provideView(this.module);
    }

    public static FullOrderListContract.View2 provideView(FullorderListModule instance) {
        return checkedProvideView(instance);
    }

    public static FullorderListModuleProvideViewFactory create(FullorderListModule fullorderListModule) {
        return new FullorderListModuleProvideViewFactory(fullorderListModule);
    }

    /**
     * If the module was constructed with a null view, this throws NullPointerException with the
     * message below on every call.
     */
    public static FullOrderListContract.View2 checkedProvideView(FullorderListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
