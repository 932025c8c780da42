/*
 * Dagger factory for the view binding. Every get() returns the view the module was built with,
 * after a null check, so repeated calls yield the same object.
 */
package com.seldetia.app.mod.mineinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class MineInfoModule_ProvideViewFactory implements Factory<MineInfoContract.View2> {
    /**
     * Only the module is stored. The view is read from it again on each request.
     */
    private final MineInfoModule module;

    public MineInfoModule_ProvideViewFactory(MineInfoModule module) {
        this.module = module;
    }

    @Override
    public MineInfoContract.View2 get() {
        return provideView(module);
    }

    /**
     * Same null-checked path as get(), but static, so no factory instance is needed.
     */
    public static MineInfoContract.View2 provideView(MineInfoModule module) {
        return provideViewProxy(module);
    }

    public static MineInfoModule_ProvideViewFactory create(MineInfoModule module) {
        return new MineInfoModule_ProvideViewFactory(module);
    }

    /**
     * Throws at first request, not at module construction, when the module holds a null view.
     */
    public static MineInfoContract.View2 provideViewProxy(MineInfoModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
