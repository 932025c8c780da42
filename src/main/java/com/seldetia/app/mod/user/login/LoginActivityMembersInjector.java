/*
 * Injects a LoginPresenter into a LoginActivity by delegating to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mod.user.login;

import com.seldetia.app.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresenter> presenterProvider;


    public LoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }


    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new LoginActivityMembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(LoginActivity instance) {
        // Calls presenterProvider.get() on every injection; whether two activities share a
        // presenter depends on whether the supplied provider caches, as a DoubleCheck wrapper
        // does.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
