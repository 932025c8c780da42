/*
 * Dagger binding that supplies a StoreShopAllModel wherever a StoreShopListContract.Model is
 * requested by a consumer.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.StoreShopListContract;
import com.seldetia.app.mvp.model.StoreShopAllModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreShopAllModule {
    @Binds
    abstract StoreShopListContract.Model bindModel(StoreShopAllModel storeShopAllModel);
}
