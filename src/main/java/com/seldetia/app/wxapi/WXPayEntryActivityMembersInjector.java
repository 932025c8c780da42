/*
 * Dagger members injector that sets the presenter on a WXPayEntryActivity: create wraps a
 * Provider, and each injectMembers call takes one value from it and passes it to the base
 * activity's presenter injection.
 */
package com.seldetia.app.wxapi;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.PayOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivityMembersInjector implements MembersInjector<WXPayEntryActivity> {
    private final Provider<PayOrderPresenter> provider;

    public WXPayEntryActivityMembersInjector(Provider<PayOrderPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<WXPayEntryActivity> create(Provider<PayOrderPresenter> provider) {
        return new WXPayEntryActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(WXPayEntryActivity instance) {
        // provider.get() is called once per injection, and whether repeated calls return the same
        // presenter depends on the provider.
        BaseActivityMembersInjector.injectPresenter(instance, provider.get());
    }

}
