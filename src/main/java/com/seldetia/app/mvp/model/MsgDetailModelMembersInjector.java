/*
 * Fills the gson and application fields of an existing MsgDetailModel. The static setters are
 * shared with MsgDetailModelFactory, and injectMembers runs the same two writes using values drawn
 * from its own providers.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgDetailModelMembersInjector implements MembersInjector<MsgDetailModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MsgDetailModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MsgDetailModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MsgDetailModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Both providers are read on every call, gson before application, and existing field values
     * are overwritten.
     */
    @Override
    public void injectMembers(MsgDetailModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(MsgDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MsgDetailModel instance, Application application) {
        instance.application = application;
    }
}
