package com.seldetia.app.mod.mycollection;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @Description: MineCollectionModel Dagger Factory
 */
public final class MineCollectionModel_Factory implements Factory<MineCollectionModel> {
    private final Provider<com.jess.arms.b.i> repositoryManagerProvider;
    private final Provider<com.google.gson.e> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MineCollectionModel_Factory(
            Provider<com.jess.arms.b.i> repositoryManagerProvider,
            Provider<com.google.gson.e> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Creates a new model on each call. The single shared instance comes from the DoubleCheck
     * wrapper in the component.
     */
    @Override
    public MineCollectionModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Dependencies are resolved in constructor order: repository manager, gson, application.
     */
    public static MineCollectionModel provideInstance(
            Provider<com.jess.arms.b.i> repositoryManagerProvider,
            Provider<com.google.gson.e>  gsonProvider,
            Provider<Application> applicationProvider) {
        return new MineCollectionModel(
                repositoryManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    public static MineCollectionModel_Factory create(
            Provider<com.jess.arms.b.i> repositoryManagerProvider,
            Provider<com.google.gson.e> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MineCollectionModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds a model directly from instances, without going through any provider.
     */
    public static MineCollectionModel newMineCollectionModel(
            com.jess.arms.b.i repositoryManager,
            com.google.gson.e gson,
            Application application) {
        return new MineCollectionModel(repositoryManager, gson, application);
    }
}
