/*
 * Dagger binding that supplies a ShangXinModel wherever a StoreShopContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.StoreShopContract;
import com.seldetia.app.mvp.model.ShangXinModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShangXinModule {
    @Binds
    abstract StoreShopContract.Model bindModel(ShangXinModel shangXinModel);
}
