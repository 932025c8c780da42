/*
 * Dagger factory for ShopDetailModel that keeps providers for the repository manager, Gson and the
 * Application and resolves them only when a model is requested. The component builds it through
 * create; get() then delegates to provideInstance, which pulls one value from each provider and
 * calls the model constructor. newInstance does the same construction for callers that already
 * hold the three resolved objects.
 */
package com.seldetia.app.mod.nomalshopdetail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class ShopDetailModel_Factory implements Factory<ShopDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ShopDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ShopDetailModel get() {
        // Each get() call builds a new ShopDetailModel; this factory caches nothing, so any reuse
        // comes from the scope on the module's binding.
        return provideInstance(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static ShopDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ShopDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Providers are read at call time and in the constructor's argument order: repository manager,
     * then Gson, then Application.
     */
    public static ShopDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> gsonProvider,
                                                  Provider<Application> applicationProvider) {
        return new ShopDetailModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Skips the providers entirely, so nothing is resolved or cached here.
     */
    public static ShopDetailModel newInstance(IRepositoryManager repositoryManager,
                                              Gson gson,
                                              Application application) {
        return new ShopDetailModel(repositoryManager, gson, application);
    }
}
