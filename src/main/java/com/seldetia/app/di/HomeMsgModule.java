/*
 * Dagger binding that supplies a HomeMsgModel wherever a HomeMsgContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.HomeMsgContract;
import com.seldetia.app.mvp.model.HomeMsgModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeMsgModule {
    @Binds
    abstract HomeMsgContract.Model bindModel(HomeMsgModel homeMsgModel);

}
