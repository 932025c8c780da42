/*
 * Supplies the view and the model contract to the component. The view is the one passed to the
 * constructor, and the model contract is satisfied by the injected MineCollectionModel. Both
 * bindings are activity-scoped.
 */
package com.seldetia.app.mod.mycollection;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

/**
 * @Description: MineCollection Dagger Module
 */
@Module
public class MineCollectionModule {
    private MineCollectionContract.View2 view;

    /**
     * 构建MineCollectionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MineCollectionModule(MineCollectionContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    MineCollectionContract.View2 provideView() {
        // Returning null here makes the view factory throw.
        return this.view;
    }

    @Provides
    @ActivityScope
    MineCollectionContract.Model provideModel(MineCollectionModel model) {
        return model;
    }
}
