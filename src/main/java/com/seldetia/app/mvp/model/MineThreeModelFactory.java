/*
 * Builds MineThreeModel for Dagger: construct with the repository manager, then write gson and
 * application through MineThreeModelMembersInjector's static setters. get() delegates to
 * provideInstance, so both paths resolve every provider once per call.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineThreeModelFactory implements Factory {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Keeps the providers unresolved until an instance is requested.
     */
    public MineThreeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MineThreeModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor first, then gson, then application; reversing construction and injection is
     * impossible because the setters need a live instance.
     */
    public static MineThreeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        MineThreeModel instance = new MineThreeModel(repositoryManagerProvider.get());
        MineThreeModelMembersInjector.injectGson(instance, gsonProvider.get());
        MineThreeModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MineThreeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MineThreeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor only, with no field injection, so gson and application must still be set before
     * the model relies on them.
     */
    public static MineThreeModel newInstance(IRepositoryManager repositoryManager) {
        return new MineThreeModel(repositoryManager);
    }
}
