/*
 * Supplies FullOrderListContract.Model on demand by taking a FullorderListModel from the given
 * provider and passing it through FullorderListModule.provideModel. A call runs get, then provide,
 * then the static provideModel, then checkedProvideModel, and the last step rejects a null result.
 * The module and provider are fixed at construction and shared by every call.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.FullOrderListContract;
import com.seldetia.app.mvp.model.FullorderListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullorderListModuleProvideModelFactory implements Factory<FullOrderListContract.Model> {
    private final FullorderListModule module;
    private final Provider<FullorderListModel> modelProvider;

    @Override
    public FullOrderListContract.Model get() {
        return provide();
    }

    public FullorderListModuleProvideModelFactory(FullorderListModule fullorderListModule, Provider<FullorderListModel> provider) {
        this.module = fullorderListModule;
        this.modelProvider = provider;
    }

    public FullOrderListContract.Model provide() {
        return provideModel(this.module, this.modelProvider);
    }

    /**
     * Calls provider.get() on every request, so any caching of the model is done by the provider,
     * not by this factory.
     */
    public static FullOrderListContract.Model provideModel(FullorderListModule instance, Provider<FullorderListModel> provider) {
        return checkedProvideModel(instance, provider.get());
    }

    /**
     * Static creation path that gives the same result as calling the constructor directly.
     */
    public static FullorderListModuleProvideModelFactory create(FullorderListModule fullorderListModule, Provider<FullorderListModel> provider) {
        return new FullorderListModuleProvideModelFactory(fullorderListModule, provider);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null, for example
     * when it is handed a null model.
     */
    public static FullOrderListContract.Model checkedProvideModel(FullorderListModule instance, FullorderListModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
