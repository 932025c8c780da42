/*
 * Supplies the PaymentContract.View2 held by a PayOrderModule and reads it from the module on each
 * call instead of caching it. get delegates to provide, which goes through the static provideView
 * and then checkedProvideView, and the last step rejects a null view.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.PaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayOrderModuleProvideViewFactory implements Factory<PaymentContract.View2> {
    private final PayOrderModule module;

    @Override
    public PaymentContract.View2 get() {
        return provide();
    }

    public PayOrderModuleProvideViewFactory(PayOrderModule payOrderModule) {
        this.module = payOrderModule;
    }

    public PaymentContract.View2 provide() {
        return provideView(this.module);
    }

    public static PaymentContract.View2 provideView(PayOrderModule instance) {
        return checkedProvideView(instance);
    }

    public static PayOrderModuleProvideViewFactory create(PayOrderModule payOrderModule) {
        return new PayOrderModuleProvideViewFactory(payOrderModule);
    }

    /**
     * If the module was built with a null view, this throws NullPointerException with the message
     * below on every call.
     */
    public static PaymentContract.View2 checkedProvideView(PayOrderModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
