/*
 * Dagger module that is built around one SearchGoodsContract.View2. It returns that view as the
 * view binding and exposes an injected SearchGoodsModel as the SearchGoodsContract.Model, with
 * both bindings activity-scoped.
 */
package com.seldetia.app.di;

import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.mvp.contract.SearchGoodsContract;
import com.seldetia.app.mvp.model.SearchGoodsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchGoodsModule {
    /**
     * Returned as-is by provideView; a null here makes SearchGoodsModuleProvideViewFactory throw
     * on request.
     */
    private SearchGoodsContract.View2 view;

    public SearchGoodsModule(SearchGoodsContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchGoodsContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    SearchGoodsContract.Model provideModel(SearchGoodsModel model) {
        return model;
    }
}
