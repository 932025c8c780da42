/*
 * Dagger binding for the follow page that supplies a FollowModel as the ShareContract.Model.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.ShareContract;
import com.seldetia.app.mvp.model.FollowModel;

import dagger.Binds;
import dagger.Module;

/**
 * app关注
 */
@Module
public abstract class FollowModule {
    @Binds
    abstract ShareContract.Model bindModel(FollowModel followModel);
}
