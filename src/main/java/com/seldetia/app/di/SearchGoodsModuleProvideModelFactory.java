/*
 * Supplies SearchGoodsContract.Model by taking a SearchGoodsModel from the stored provider and
 * passing it through SearchGoodsModule.provideModel. A call runs get, then provide, then the
 * static provideModel, then checkedProvideModel, and the last step rejects a null result. The
 * module and provider are fixed at construction and shared by every call.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.SearchGoodsContract;
import com.seldetia.app.mvp.model.SearchGoodsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchGoodsModuleProvideModelFactory implements Factory<SearchGoodsContract.Model> {
    private final SearchGoodsModule module;
    private final Provider<SearchGoodsModel> modelProvider;

    @Override
    public SearchGoodsContract.Model get() {
        return provide();
    }

    public SearchGoodsModuleProvideModelFactory(SearchGoodsModule searchGoodsModule, Provider<SearchGoodsModel> provider) {
        this.module = searchGoodsModule;
        this.modelProvider = provider;
    }

    public SearchGoodsContract.Model provide() {
        return provideModel(this.module, this.modelProvider);
    }

    /**
     * Calls provider.get() each time, so any reuse of one model instance is decided by the
     * provider.
     */
    public static SearchGoodsContract.Model provideModel(SearchGoodsModule instance, Provider<SearchGoodsModel> provider) {
        return checkedProvideModel(instance, provider.get());
    }

    public static SearchGoodsModuleProvideModelFactory create(SearchGoodsModule searchGoodsModule, Provider<SearchGoodsModel> provider) {
        return new SearchGoodsModuleProvideModelFactory(searchGoodsModule, provider);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null, for example
     * when it is passed a null model.
     */
    public static SearchGoodsContract.Model checkedProvideModel(SearchGoodsModule instance, SearchGoodsModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
