/*
 * Passes a LoginPresenter into a RegisteredActivity through
 * BaseActivityMembersInjector.injectPresenter, the same presenter type the login screen receives.
 */
package com.seldetia.app.mod.user.login;

import com.seldetia.app.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RegisteredActivityMembersInjector implements MembersInjector<RegisteredActivity> {
    private final Provider<LoginPresenter> presenterProvider;

    public RegisteredActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }


    public static MembersInjector<RegisteredActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new RegisteredActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegisteredActivity instance) {
        // Each call asks the provider again: a caching provider yields the one shared presenter,
        // while a plain factory yields a new one.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }

}
