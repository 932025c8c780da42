/*
 * Feeds the home message list: loadHomeMsg pages through HomeApi.getMessageList, and markMsgRead
 * sends one message id to HomeApi.deleteMessage, both with the token from BaseActivity.userPrefs.
 * The token is read when each method runs, so a later login change affects only Observables built
 * after it.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.HomeMsgContract;
import com.seldetia.app.mvp.model.api.HomeApi;
import com.seldetia.app.mvp.model.entity.HomeMsgBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeMsgModel extends BaseModel implements HomeMsgContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HomeMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * currentPage is passed straight through; this class does no page counting.
     */
    @Override
    public Observable<HomeMsgBean> loadHomeMsg(int currentPage) {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getMessageList(BaseActivity.userPrefs.getToken(), currentPage);
    }

    /**
     * The id goes to the deleteMessage endpoint together with the token.
     */
    @Override
    public Observable<UniversalBean> markMsgRead(String msgId) {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).deleteMessage(BaseActivity.userPrefs.getToken(), msgId);
    }
}
