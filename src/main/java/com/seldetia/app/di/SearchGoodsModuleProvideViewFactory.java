/*
 * Supplies the SearchGoodsContract.View2 held by a SearchGoodsModule and reads it from the module
 * on every call. get delegates to provide, which goes through the static provideView and then
 * checkedProvideView, and the last step rejects a null view.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.SearchGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchGoodsModuleProvideViewFactory implements Factory<SearchGoodsContract.View2> {
    private final SearchGoodsModule module;

    @Override
    public SearchGoodsContract.View2 get() {
        return provide();
    }

    public SearchGoodsModuleProvideViewFactory(SearchGoodsModule searchGoodsModule) {
        this.module = searchGoodsModule;
    }

    public SearchGoodsContract.View2 provide() {
        return provideView(this.module);
    }

    public static SearchGoodsContract.View2 provideView(SearchGoodsModule instance) {
        return checkedProvideView(instance);
    }

    public static SearchGoodsModuleProvideViewFactory create(SearchGoodsModule searchGoodsModule) {
        return new SearchGoodsModuleProvideViewFactory(searchGoodsModule);
    }

    /**
     * If the module was constructed with a null view, every call throws NullPointerException with
     * the message below.
     */
    public static SearchGoodsContract.View2 checkedProvideView(SearchGoodsModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
