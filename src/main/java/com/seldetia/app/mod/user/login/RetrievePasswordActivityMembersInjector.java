/*
 * Gives a RetrievePasswordActivity its LoginPresenter by delegating to
 * BaseActivityMembersInjector.injectPresenter, mirroring the other two activity injectors in this
 * package.
 */
package com.seldetia.app.mod.user.login;

import com.seldetia.app.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RetrievePasswordActivityMembersInjector implements MembersInjector<RetrievePasswordActivity> {
    private final Provider<LoginPresenter> presenterProvider;


    public RetrievePasswordActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }


    public static MembersInjector<RetrievePasswordActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new RetrievePasswordActivityMembersInjector(presenterProvider);
    }




    @Override
    public void injectMembers(RetrievePasswordActivity retrievePasswordActivity) {
        // presenterProvider.get() runs per injection, so injecting the same activity twice passes
        // whatever the provider returns the second time, possibly a different presenter.
        BaseActivityMembersInjector.injectPresenter(retrievePasswordActivity, presenterProvider.get());
    }
}
