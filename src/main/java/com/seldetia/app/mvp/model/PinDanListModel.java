/*
 * Loads the goods list for the group-buy screen: loadCommenGoods sends catalogue filters and a
 * page number to UserOrderApi.getGoodsList, with no login token. Gson and Application are
 * field-injected after construction and set to null in onDestroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.contract.CommenGoodsContract;
import com.seldetia.app.mvp.model.api.UserOrderApi;
import com.seldetia.app.mvp.model.entity.CommenGoodsBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 拼单界面model
 **/
@ActivityScope
public class PinDanListModel extends BaseModel implements CommenGoodsContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PinDanListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<CommenGoodsBean> loadCommenGoods(String catId, String city, String brandId, String keyword, String order, String isAll, int currentPage) {
        // The filters are forwarded in parameter order without checks, and currentPage is the only
        // int among them.
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).getGoodsList(catId, city, brandId, keyword, order, isAll, currentPage);
    }
}
