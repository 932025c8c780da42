/*
 * Dagger module that is built around one PaymentContract.View2. It returns that view as the view
 * binding and passes an injected PayOrderModel through as the PaymentContract.Model, with both
 * bindings activity-scoped.
 */
package com.seldetia.app.di;

import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.mvp.contract.PaymentContract;
import com.seldetia.app.mvp.model.PayOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PayOrderModule {
    /**
     * Given out unchanged by provideView; if it is null, PayOrderModuleProvideViewFactory throws
     * on each request for the view.
     */
    private PaymentContract.View2 view;

    public PayOrderModule(PaymentContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PaymentContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    PaymentContract.Model provideModel(PayOrderModel model) {
        return model;
    }
}
