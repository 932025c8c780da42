package com.seldetia.app.di;

import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.mvp.contract.SearchGoodsContract;
import com.seldetia.app.mvp.model.SearchGoodsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchGoodsModule {
    /**
     * Held for the module's lifetime. Whatever is passed in, null included, is what provideView
     * returns.
     */
    private SearchGoodsContract.View view;

    public SearchGoodsModule(SearchGoodsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchGoodsContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    SearchGoodsContract.Model provideModel(SearchGoodsModel model) {
        return model;
    }
}
