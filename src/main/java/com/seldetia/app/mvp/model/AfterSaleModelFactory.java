/*
 * Creates AfterSaleModel objects for Dagger in two phases. The constructor receives the repository
 * manager, and only afterwards are the gson and application fields written. The three providers
 * are held from construction. Each get() pulls a fresh value from every provider, so whether
 * instances are shared depends only on how those providers are scoped.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AfterSaleModel. It builds the model through its constructor, then sets gson
 * and application through AfterSaleModelMembersInjector.
 */
public final class AfterSaleModelFactory implements Factory {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get() runs.
     */
    public AfterSaleModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AfterSaleModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The model must exist before its fields can be written, so the repository manager is resolved
     * first, then gson, then application.
     */
    public static AfterSaleModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        AfterSaleModel instance = new AfterSaleModel(repositoryManagerProvider.get());
        AfterSaleModelMembersInjector.injectGson(instance, gsonProvider.get());
        AfterSaleModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static AfterSaleModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AfterSaleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only runs the constructor and leaves gson and application unset, so a caller using this path
     * must inject them itself, for example through AfterSaleModelMembersInjector.
     */
    public static AfterSaleModel newInstance(IRepositoryManager repositoryManager) {
        return new AfterSaleModel(repositoryManager);
    }
}
