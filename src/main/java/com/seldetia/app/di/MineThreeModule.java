/*
 * Dagger binding for the "mine" page that supplies a MineThreeModel as the MineInfoContract.Model.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.MineInfoContract;
import com.seldetia.app.mvp.model.MineThreeModel;

import dagger.Binds;
import dagger.Module;

/**
 * 我的页面
 */
@Module
public abstract class MineThreeModule {

    @Binds
    abstract MineInfoContract.Model bindModel(MineThreeModel userinfoModel);
}
