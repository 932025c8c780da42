/*
 * Dagger binding that supplies a MsgDetailModel wherever a MessageContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.MessageContract;
import com.seldetia.app.mvp.model.MsgDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MsgDetailModule {
    @Binds
    abstract MessageContract.Model bindModel(MsgDetailModel mineInfoModel);
}
