/*
 * Dagger binding that supplies a RecommendModel wherever a WeiboContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.WeiboContract;
import com.seldetia.app.mvp.model.RecommendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecommendModule {
    @Binds
    abstract WeiboContract.Model bindModel(RecommendModel recommendModel);
}
