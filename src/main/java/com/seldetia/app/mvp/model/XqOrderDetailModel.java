/*
 * Activity-scoped model that loads one order's details through ShopDetailService.getOrderInfo.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mod.nomalshopdetail.ShopDetailService;
import com.seldetia.app.mvp.contract.OrderDetailContract;
import com.seldetia.app.mvp.model.entity.OrderDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class XqOrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public XqOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<OrderDetailBean> loadOrderDetail(String userId, String orderId) {
        return mRepositoryManager.obtainRetrofitService(ShopDetailService.class).getOrderInfo(userId, orderId);
    }
}
