package com.seldetia.app.mod.nomalshopdetail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ShopDetailModel. Each get() pulls a value from all three providers and builds a new
 * model; no instance is cached here.
 */
public final class ShopDetailModel_Factory implements Factory<ShopDetailModel> {
    private final Provider<com.jess.arms.b.i> repositoryManagerProvider;

    private final Provider<com.google.gson.e> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ShopDetailModel_Factory(
            Provider<com.jess.arms.b.i> repositoryManagerProvider,
            Provider<com.google.gson.e> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ShopDetailModel get() {
        return provideInstance(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static ShopDetailModel_Factory create(
            Provider<com.jess.arms.b.i> repositoryManagerProvider,
            Provider<com.google.gson.e> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ShopDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The arguments are passed in ShopDetailModel's constructor order, so a change to that
     * constructor must be mirrored here and in newInstance.
     */
    public static ShopDetailModel provideInstance(Provider<com.jess.arms.b.i> repositoryManagerProvider,
                                                  Provider<com.google.gson.e> gsonProvider,
                                                  Provider<Application> applicationProvider) {
        return new ShopDetailModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * For callers that already hold the resolved dependencies; no provider is touched.
     */
    public static ShopDetailModel newInstance(com.jess.arms.b.i repositoryManager,
                                              com.google.gson.e gson,
                                              Application application) {
        return new ShopDetailModel(repositoryManager, gson, application);
    }
}
