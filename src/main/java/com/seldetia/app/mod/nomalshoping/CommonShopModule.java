/*
 * Dagger module for the goods-list screen: it hands out the view given to its constructor and
 * binds the model interface to the injectable CommonShopModel.
 */
package com.seldetia.app.mod.nomalshoping;

import dagger.Module;
import dagger.Provides;

import com.jess.arms.di.scope.ActivityScope;

@Module
public class CommonShopModule {
    private CommonShopContract.View2 view;

    public CommonShopModule(CommonShopContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommonShopContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    CommonShopContract.Model provideModel(CommonShopModel model) {
        return model;
    }
}
