/*
 * Dagger binding that supplies a StoreInfoModel wherever a StoreInfoEditContract.Model is
 * requested by a consumer.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.StoreInfoEditContract;
import com.seldetia.app.mvp.model.StoreInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreInfoModule {
    @Binds
    abstract StoreInfoEditContract.Model bindModel(StoreInfoModel storeInfoModel);
}
