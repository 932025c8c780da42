package com.seldetia.app.mod.classify.secondclass;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsClassifyModule {

    private GoodsClassifyContract.View2 view;


    /**
     * Holds this view for the module's lifetime, and provideView returns this same instance every
     * time.
     */
    public GoodsClassifyModule( GoodsClassifyContract.View2 view) {
        this.view =view;
    }

    @com.jess.arms.a.c.a_2
    @Provides
    GoodsClassifyContract.View2 provideView() {
        return this.view;
    }

    @com.jess.arms.a.c.a_2
    @Provides
    GoodsClassifyContract.Model provideModel(GoodsClassifyModel model) {
        return model;
    }
}
