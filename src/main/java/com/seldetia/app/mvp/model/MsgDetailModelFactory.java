/*
 * Supplies MsgDetailModel to Dagger by calling its single-argument constructor and then filling
 * gson and application through MsgDetailModelMembersInjector. The providers are stored at creation
 * and read only inside provideInstance, once per get() call.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgDetailModelFactory implements Factory {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Provider references are saved as given; resolution is deferred to get().
     */
    public MsgDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MsgDetailModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The order is fixed: the constructor needs the repository manager, and the static setters can
     * write fields only once the instance exists.
     */
    public static MsgDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        MsgDetailModel instance = new MsgDetailModel(repositoryManagerProvider.get());
        MsgDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
        MsgDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MsgDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MsgDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips field injection entirely, so the returned model lacks gson and application until
     * something sets them.
     */
    public static MsgDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new MsgDetailModel(repositoryManager);
    }
}
