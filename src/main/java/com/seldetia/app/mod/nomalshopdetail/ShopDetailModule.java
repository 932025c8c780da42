/*
 * Dagger module for the shop-detail screen: it holds the view passed to its constructor and
 * provides it as View2, and binds ShopDetailModel as the contract's Model, both in activity scope.
 */
package com.seldetia.app.mod.nomalshopdetail;

import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class ShopDetailModule {
    private ShopDetailContract.View2 view;

    /**
     * 构建ShopDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ShopDetailModule(ShopDetailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShopDetailContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShopDetailContract.Model provideModel(ShopDetailModel model) {
        return model;
    }
}
