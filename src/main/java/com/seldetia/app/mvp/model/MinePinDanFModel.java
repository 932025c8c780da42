/*
 * Serves the group-order list fragment: loadPinTuanList fetches a page of group orders from
 * UserOrderApi.getGroupOrderList, and joinPinTuan sends one order id to UserOrderApi.deleteOrder.
 * Both attach the token read from BaseActivity.userPrefs when the method is called, and neither
 * keeps any state between calls.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.PinTuanListContract;
import com.seldetia.app.mvp.model.api.UserOrderApi;
import com.seldetia.app.mvp.model.entity.PinTuanListBean;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 拼单model
 **/
@FragmentScope
public class MinePinDanFModel extends BaseModel implements PinTuanListContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MinePinDanFModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<PinTuanListBean> loadPinTuanList(int currentPage1, String status) {
        // currentPage1 and status pass through unchanged, so paging and status values follow the
        // server's scheme.
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).getGroupOrderList(BaseActivity.userPrefs.getToken(), currentPage1, status);
    }

    @Override
    public Observable<StatusBean> joinPinTuan(String id) {
        // This is the same deleteOrder endpoint that FullorderListModel.confirmOrder calls.
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).deleteOrder(BaseActivity.userPrefs.getToken(), id);
    }
}
