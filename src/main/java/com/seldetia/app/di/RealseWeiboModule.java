/*
 * Dagger binding that supplies a RealseWeiboModel wherever an UploadStatusContract.Model is
 * requested by a consumer.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.UploadStatusContract;
import com.seldetia.app.mvp.model.RealseWeiboModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RealseWeiboModule {
    @Binds
    abstract UploadStatusContract.Model bindModel(RealseWeiboModel realseWeiboModel);
}
