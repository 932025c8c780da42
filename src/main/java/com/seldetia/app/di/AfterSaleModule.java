/*
 * Dagger binding that supplies an AfterSaleModel wherever an UploadContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.UploadContract;
import com.seldetia.app.mvp.model.AfterSaleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AfterSaleModule {
    @Binds
    abstract UploadContract.Model bindModel(AfterSaleModel afterSaleModel);
}
