/*
 * Review-screen model that keeps the injected Gson and Application and releases both in onDestroy;
 * it adds no data-loading methods of its own, so all its behaviour comes from BaseModel.
 */
package com.seldetia.app.mod.nomalshoping;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CommentModel extends BaseModel implements CommentContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public CommentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
