/*
 * Dagger binding for the weibo detail page that supplies a WeiboDetailModel as the
 * WbDetailContract.Model.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.WbDetailContract;
import com.seldetia.app.mvp.model.WeiboDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * 微博详情
 */
@Module
public abstract class WeiboDetailModule {
    @Binds
    abstract WbDetailContract.Model bindModel(WeiboDetailModel weiboDetailModel);
}
