/*
 * Dagger binding that supplies a StoreDetailModel wherever a StoreInfoContract.Model is requested
 * by a consumer.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.StoreInfoContract;
import com.seldetia.app.mvp.model.StoreDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreDetailModule {
    @Binds
    abstract StoreInfoContract.Model bindModel(StoreDetailModel storeDetailModel);

}
