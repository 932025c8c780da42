/*
 * Builds LoginModel instances from a repository manager, Gson and Application, either through
 * stored providers or from values passed in directly.
 */
package com.seldetia.app.mod.user.login;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class LoginModelFactory implements Factory<LoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Creates a new LoginModel on each call by calling get() on all three providers; any caching
     * comes from a wrapper such as the DoubleCheck in DaggerLoginComponent.
     */
    @Override
    public LoginModel get() {
        return provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static LoginModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LoginModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Only stores the providers, so creating the factory makes no calls on them.
     */
    public static LoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Bypasses providers for callers that already hold the three dependencies.
     */
    public static LoginModel createInstance(IRepositoryManager repositoryManager, Gson gson, Application application) {
        return new LoginModel(repositoryManager, gson, application);
    }
}
