/*
 * Turns a PayOrderModel into the PaymentContract.Model by asking the PayOrderModule, once per
 * request. get() delegates to provide(), which calls the static provideModel; that reads the model
 * provider and passes the result to checkedProvideModel, which rejects a null answer from the
 * module. The static methods let callers use the same path without a factory object.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.PaymentContract;
import com.seldetia.app.mvp.model.PayOrderModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PaymentContract.Model by passing a PayOrderModel from modelProvider through the module.
 * Nothing is cached here.
 */
public final class PayOrderModuleProvideModelFactory implements Factory<PaymentContract.Model> {
    private final PayOrderModule module;
    /**
     * Read on every get(), so whether callers share a model depends only on what this provider
     * returns.
     */
    private final Provider<PayOrderModel> modelProvider;

    @Override
    public PaymentContract.Model get() {
        return provide();
    }

    /**
     * Neither argument is checked here; a null module or provider fails only when get() is first
     * called.
     */
    public PayOrderModuleProvideModelFactory(PayOrderModule payOrderModule, Provider<PayOrderModel> provider) {
        this.module = payOrderModule;
        this.modelProvider = provider;
    }

    public PaymentContract.Model provide() {
        return provideModel(this.module, this.modelProvider);
    }

    /**
     * Calls provider.get() on every request, so a shared model depends on that provider.
     */
    public static PaymentContract.Model provideModel(PayOrderModule instance, Provider<PayOrderModel> provider) {
        return checkedProvideModel(instance, provider.get());
    }

    public static PayOrderModuleProvideModelFactory create(PayOrderModule payOrderModule, Provider<PayOrderModel> provider) {
        return new PayOrderModuleProvideModelFactory(payOrderModule, provider);
    }

    /**
     * A null from the module throws a NullPointerException with this message.
     */
    public static PaymentContract.Model checkedProvideModel(PayOrderModule instance, PayOrderModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
