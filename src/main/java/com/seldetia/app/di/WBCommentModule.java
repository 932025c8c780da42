/*
 * Dagger binding for weibo comments that supplies a WBCommentModel wherever a
 * SessionContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.SessionContract;
import com.seldetia.app.mvp.model.WBCommentModel;

import dagger.Binds;
import dagger.Module;

/**
 * 微博
 */
@Module
public abstract class WBCommentModule {
    @Binds
    abstract SessionContract.Model bindModel(WBCommentModel wbCommentModel);
}
