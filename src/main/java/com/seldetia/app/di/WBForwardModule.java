/*
 * Dagger binding for weibo forwarding that supplies a WBForwardModel wherever a
 * CacheContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.CacheContract;
import com.seldetia.app.mvp.model.WBForwardModel;

import dagger.Binds;
import dagger.Module;

/**
 * 微博
 */
@Module
public abstract class WBForwardModule {
    @Binds
    abstract CacheContract.Model bindModel(WBForwardModel wbForwardModel);
}
