/*
 * Dagger binding that supplies a MainModel wherever a PermissionContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.PermissionContract;
import com.seldetia.app.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract PermissionContract.Model bindModel(MainModel mainModel);
}
