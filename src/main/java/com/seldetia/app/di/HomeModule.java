/*
 * Dagger binding for the app home page that supplies a HomeModel as the HomeContract.Model.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.HomeContract;
import com.seldetia.app.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

/**
 * APP首页
 */
@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindModel(HomeModel homeModel);


}
