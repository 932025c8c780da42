/*
 * Goods-list model: fetchGoods asks the repository manager for the CommonShopApi service and
 * returns its getGoodsList call for one id, page and type; Gson and Application are held only
 * until onDestroy clears them.
 */
package com.seldetia.app.mod.nomalshoping;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.model.entity.CommenGoodsBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommonShopModel extends BaseModel implements CommonShopContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public CommonShopModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<CommenGoodsBean> fetchGoods(String id, String page, String type) {
        // The fourth argument is always the constant "1"; the caller's page and type strings pass
        // through unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonShopApi.class).getGoodsList(id,page,type,"1");
    }
}
