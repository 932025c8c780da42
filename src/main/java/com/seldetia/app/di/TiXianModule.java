/*
 * Dagger binding that supplies a TiXianModel wherever a FormSubmitContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.FormSubmitContract;
import com.seldetia.app.mvp.model.TiXianModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TiXianModule {
    @Binds
    abstract FormSubmitContract.Model bindModel(TiXianModel tiXianModel);
}
