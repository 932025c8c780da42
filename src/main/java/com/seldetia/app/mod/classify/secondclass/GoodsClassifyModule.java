/*
 * Supplies the two bindings the goods classify presenter needs. One is the View2 passed to the
 * constructor; the other binds the GoodsClassifyModel implementation to the Model interface. Both
 * are activity-scoped.
 */
package com.seldetia.app.mod.classify.secondclass;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class GoodsClassifyModule {

    private GoodsClassifyContract.View2 view;


    public GoodsClassifyModule( GoodsClassifyContract.View2 view) {
        this.view =view;
    }

    @ActivityScope
    @Provides
    GoodsClassifyContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GoodsClassifyContract.Model provideModel(GoodsClassifyModel model) {
        return model;
    }
}
