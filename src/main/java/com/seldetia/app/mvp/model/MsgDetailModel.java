/*
 * Loads one message for the message detail screen: loadMessages sends the message id, with the
 * token from BaseActivity.userPrefs, to HomeApi.getMessageInfo. It returns the same HomeMsgBean
 * type that the home message list uses. Gson and Application are field-injected and cleared in
 * onDestroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.MessageContract;
import com.seldetia.app.mvp.model.api.HomeApi;
import com.seldetia.app.mvp.model.entity.HomeMsgBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 消息详情界面
 **/
@ActivityScope
public class MsgDetailModel extends BaseModel implements MessageContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MsgDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<HomeMsgBean> loadMessages(String messageId) {
        // Each call builds a new Observable; nothing is cached between detail views.
        return mRepositoryManager.obtainRetrofitService(HomeApi.class).getMessageInfo(BaseActivity.userPrefs.getToken(), messageId);
    }
}
