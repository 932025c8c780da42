/*
 * Hands the activity's own view and an injected MIneInfoModel to the profile screen's graph, both
 * marked @ActivityScope, so each should be one instance per component.
 */
package com.seldetia.app.mod.mineinfo;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MineInfoModule {
    private MineInfoContract.View2 view;

    /**
     * 构建MineInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MineInfoModule(MineInfoContract.View2 view) {
        // A null view is accepted here. It only fails later, when provideView's generated factory
        // checks it on first request.
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineInfoContract.View2 provideView() {
        return this.view;
    }

    /**
     * MIneInfoModel arrives from its own Dagger provider and leaves exposed only as the Model
     * interface.
     */
    @ActivityScope
    @Provides
    MineInfoContract.Model provideModel(MIneInfoModel model) {
        return model;
    }
}
