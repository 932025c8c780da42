/*
 * Dagger binding that supplies a WbInputModel wherever a PasswordContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.PasswordContract;
import com.seldetia.app.mvp.model.WbInputModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WbInputModule {
    @Binds
    abstract PasswordContract.Model bindModel(WbInputModel wbInputModel);

}
