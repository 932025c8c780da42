/*
 * Dagger binding that supplies a ZhangdanModel wherever a BillContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.BillContract;
import com.seldetia.app.mvp.model.ZhangdanModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ZhangdanModule {
    @Binds
    abstract BillContract.Model bindModel(ZhangdanModel zhangdanModel);
}
