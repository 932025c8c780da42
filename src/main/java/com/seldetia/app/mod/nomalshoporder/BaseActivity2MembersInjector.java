/*
 * Sets the presenter field of a BaseActivity2 for Dagger. injectMembers pulls one presenter from
 * the provider and passes it to the static injectPresenter. Generated components can also call
 * injectPresenter directly with a presenter they already hold.
 */
package com.seldetia.app.mod.nomalshoporder;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.jess.arms.mvp.IPresenter;

public final class BaseActivity2MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseActivity2<P>> {
    private final Provider<P> presenterProvider;

    public BaseActivity2MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseActivity2<P>> create(
            Provider<P> presenterProvider) {
        return new BaseActivity2MembersInjector<P>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity2<P> instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static <P extends IPresenter> void injectPresenter(
            BaseActivity2<P> instance, P presenter) {
        // Writes the field directly, so the field must be visible from this package.
        instance.presenter = presenter;
    }
}
