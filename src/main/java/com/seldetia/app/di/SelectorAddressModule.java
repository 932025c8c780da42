/*
 * Dagger binding for the address selection page that supplies a SelectorAddressModel wherever a
 * NoticeContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.NoticeContract;
import com.seldetia.app.mvp.model.SelectorAddressModel;

import dagger.Binds;
import dagger.Module;

/**
 * 选择地址页面
 */
@Module
public abstract class SelectorAddressModule {
    @Binds
    abstract NoticeContract.Model bindModel(SelectorAddressModel selectorAddressModel);
}
