/*
 * Dagger binding that supplies an XqOrderDetailModel wherever an OrderDetailContract.Model is
 * requested by a consumer.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.OrderDetailContract;
import com.seldetia.app.mvp.model.XqOrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class XqOrderDetailModule {
    @Binds
    abstract OrderDetailContract.Model bindModel(XqOrderDetailModel xqOrderDetailModel);
}
