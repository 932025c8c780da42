/*
 * Dagger members injector that supplies SubmitOrderActivity with a MineReceiptAddressPresenter.
 * Each injectMembers call takes one presenter from the provider and sets it on the activity's
 * base-class field through BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mod.nomalshoporder;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.MineReceiptAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitOrderActivityMembersInjector
        implements MembersInjector<SubmitOrderActivity> {
    private final Provider<MineReceiptAddressPresenter> presenterProvider;

    public SubmitOrderActivityMembersInjector(
            Provider<MineReceiptAddressPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SubmitOrderActivity> create(
            Provider<MineReceiptAddressPresenter> presenterProvider) {
        return new SubmitOrderActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SubmitOrderActivity instance) {
        // Calls get once per injection, so whether activities share a presenter depends only on
        // how the provider was built.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
