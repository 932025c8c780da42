/*
 * Dagger binding that supplies a PinDanListModel wherever a CommenGoodsContract.Model is requested
 * by a consumer.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.CommenGoodsContract;
import com.seldetia.app.mvp.model.PinDanListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PinDanListModule {
    @Binds
    abstract CommenGoodsContract.Model bindModel(PinDanListModel pinDanListModel);
}
