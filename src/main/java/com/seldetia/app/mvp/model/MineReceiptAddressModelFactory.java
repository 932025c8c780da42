/*
 * Dagger factory that builds a MineReceiptAddressModel from a repository manager, a Gson and an
 * Application. get delegates through createModel to createInstance, which resolves each provider
 * once per call, so every get yields a new model instance. newInstance skips the providers for
 * callers that already hold the three values.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class MineReceiptAddressModelFactory implements Factory<MineReceiptAddressModel> {
    private final Provider<Application> application;
    private final Provider<Gson> gson;
    private final Provider<IRepositoryManager> repositoryManager;

    @Override
    public MineReceiptAddressModel get() {
        return createModel();
    }

    /**
     * Parameters arrive in repository manager, Gson, Application order, which is the order the
     * model constructor receives them, whatever order the fields are declared in.
     */
    public MineReceiptAddressModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManager = provider;
        this.gson = provider2;
        this.application = provider3;
    }

    public MineReceiptAddressModel createModel() {
        return createInstance(this.repositoryManager, this.gson, this.application);
    }

    public static MineReceiptAddressModel createInstance(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new MineReceiptAddressModel(provider.get(), provider2.get(), provider3.get());
    }

    public static MineReceiptAddressModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new MineReceiptAddressModelFactory(provider, provider2, provider3);
    }

    public static MineReceiptAddressModel newInstance(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        return new MineReceiptAddressModel(iRepositoryManager, gson, application);
    }
}
