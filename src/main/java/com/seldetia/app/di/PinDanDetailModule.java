/*
 * Dagger binding for the group-order detail page that supplies a PinDanDetailModel whenever a
 * GoodsStateContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.GoodsStateContract;
import com.seldetia.app.mvp.model.PinDanDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * 拼单 详情
 */
@Module
public abstract class PinDanDetailModule {
    @Binds
    abstract GoodsStateContract.Model bindModel(PinDanDetailModel pinDanDetailModel);
}
