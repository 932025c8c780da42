/*
 * Writes gson and application into an already-built MineThreeModel. MineThreeModelFactory calls
 * the static setters right after construction, while the instance form resolves both providers
 * itself and applies them in the same order.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineThreeModelMembersInjector implements MembersInjector<MineThreeModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MineThreeModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MineThreeModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MineThreeModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Each call fetches new values from both providers, so injecting the same instance twice
     * replaces the fields with whatever the providers return now.
     */
    @Override
    public void injectMembers(MineThreeModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(MineThreeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MineThreeModel instance, Application application) {
        instance.application = application;
    }
}
