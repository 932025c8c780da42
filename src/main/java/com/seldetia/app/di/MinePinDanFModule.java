/*
 * Dagger binding that supplies a MinePinDanFModel wherever a PinTuanListContract.Model is
 * requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.PinTuanListContract;
import com.seldetia.app.mvp.model.MinePinDanFModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MinePinDanFModule {
    @Binds
    abstract PinTuanListContract.Model bindModel(MinePinDanFModel minePinDanFModel);

}
