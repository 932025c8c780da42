/*
 * Creates MineCollectionModel instances from three providers. get() calls provideInstance, which
 * resolves each provider once per call and constructs a new model. Caching comes only from
 * wrapping this factory in DoubleCheck, as the component does. create is the entry point the
 * component uses, and newMineCollectionModel builds a model directly from values that are already
 * resolved.
 */
package com.seldetia.app.mod.mycollection;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/**
 * @Description: MineCollectionModel Dagger Factory
 */
public final class MineCollectionModel_Factory implements Factory<MineCollectionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MineCollectionModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MineCollectionModel get() {
        // Returns a new model on every call; this factory itself never caches.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MineCollectionModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson>  gsonProvider,
            Provider<Application> applicationProvider) {
        // Dependencies resolve in constructor argument order. If a provider throws, construction
        // stops before the model exists.
        return new MineCollectionModel(
                repositoryManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get());
    }

    public static MineCollectionModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MineCollectionModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MineCollectionModel newMineCollectionModel(
            IRepositoryManager repositoryManager,
            Gson gson,
            Application application) {
        return new MineCollectionModel(repositoryManager, gson, application);
    }
}
