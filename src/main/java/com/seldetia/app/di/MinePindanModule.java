/*
 * Dagger binding for the "my group orders" page that supplies a MinePindanModel as the
 * SearchContract.Model.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.SearchContract;
import com.seldetia.app.mvp.model.MinePindanModel;

import dagger.Binds;
import dagger.Module;

/**
 * 我的页面 我的拼单
 */
@Module
public abstract class MinePindanModule {

    @Binds
    abstract SearchContract.Model bindModel(MinePindanModel minePindanModel);
}
