/*
 * Dagger module that is built around one AddressContract.View2. It returns that view as the view
 * binding and passes an injected MineReceiptAddressModel through as the AddressContract.Model,
 * with both bindings activity-scoped.
 */
package com.seldetia.app.di;

import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.mvp.contract.AddressContract;
import com.seldetia.app.mvp.model.MineReceiptAddressModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MineReceiptAddressModule {

    /**
     * Returned unchanged by provideView; a null here makes
     * MineReceiptAddressModuleProvideViewFactory throw when the view is requested.
     */
    private AddressContract.View2 view;

    public MineReceiptAddressModule(AddressContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddressContract.View2 provideView() {
        return view;
    }
    @ActivityScope
    @Provides
    AddressContract.Model provideModel(MineReceiptAddressModel model){
        return model;
    }


}
