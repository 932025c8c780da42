/*
 * Dagger binding that supplies a SetPayPwdModel wherever a StatusQueryContract.Model is requested
 * by a consumer.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.StatusQueryContract;
import com.seldetia.app.mvp.model.SetPayPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetPayPwdModule {

    @Binds
    abstract StatusQueryContract.Model bindModel(SetPayPwdModel setPayPwdModel);


}
