/*
 * Turns GoodsClassifyModule's provideView() into a Dagger Factory so the component can ask for the
 * View2. Both get() and getView() go through provideView(), which throws with a fixed message if
 * the module returns null.
 */
package com.seldetia.app.mod.classify.secondclass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassifyModuleViewFactory implements Factory<GoodsClassifyContract.View2> {
    private final GoodsClassifyModule module;

    public ClassifyModuleViewFactory(GoodsClassifyModule module) {
        this.module = module;
    }

    @Override
    public GoodsClassifyContract.View2 get() {
        return getView(module);
    }

    public static GoodsClassifyContract.View2 getView(GoodsClassifyModule module) {
        return provideView(module);
    }

    public static ClassifyModuleViewFactory create(GoodsClassifyModule module) {
        return new ClassifyModuleViewFactory(module);
    }

    public static GoodsClassifyContract.View2 provideView(GoodsClassifyModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
