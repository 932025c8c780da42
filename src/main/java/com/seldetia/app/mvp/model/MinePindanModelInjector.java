/*
 * Dagger members injector that sets the gson and application fields of an already built
 * MinePindanModel. injectMembers takes one value from each provider, Gson first and then
 * Application, and passes it to a static setter that writes the field directly, so both fields
 * must be visible from this package.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePindanModelInjector implements MembersInjector<MinePindanModel> {
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    /**
     * Stores the providers without calling them; no value is fetched until injectMembers runs.
     */
    public MinePindanModelInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.gson = provider;
        this.application = provider2;
    }

    public static MembersInjector<MinePindanModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new MinePindanModelInjector(provider, provider2);
    }

    @Override
    public void injectMembers(MinePindanModel minePindanModel) {
        injectGson(minePindanModel, this.gson.get());
        injectApplication(minePindanModel, this.application.get());
    }

    public static void injectGson(MinePindanModel minePindanModel, Gson gson) {
        minePindanModel.gson = gson;
    }

    public static void injectApplication(MinePindanModel minePindanModel, Application application) {
        minePindanModel.application = application;
    }
}
