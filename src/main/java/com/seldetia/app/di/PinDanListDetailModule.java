/*
 * Dagger binding for the group-order detail screen that supplies a PinDanListDetailModel wherever
 * a PinDanDetailContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.PinDanDetailContract;
import com.seldetia.app.mvp.model.PinDanListDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * 拼单详情
 */
@Module
public abstract class PinDanListDetailModule {
    @Binds
    abstract PinDanDetailContract.Model bindModel(PinDanListDetailModel pinDanListDetailModel);
}
