/*
 * Issues the full-payment order list's network calls, each built from ShopService or UserOrderApi
 * plus the token read from BaseActivity.userPrefs at the moment the method is called. The
 * presenter pages through orders with loadFullOrders and acts on a single order by id with the
 * other two methods. Nothing is cached here, so each call makes a fresh Observable.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.FullOrderListContract;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.api.UserOrderApi;
import com.seldetia.app.mvp.model.entity.FullorderListBean;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 全款订单列表model
 **/
@FragmentScope
public class FullorderListModel extends BaseModel implements FullOrderListContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FullorderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<FullorderListBean> loadFullOrders(int currentPage, String status) {
        // currentPage and status go to listOrders unchanged, so the page numbering and status
        // codes are whatever the server expects.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).listOrders(BaseActivity.userPrefs.getToken(), currentPage, status);
    }

    @Override
    public Observable<UniversalBean> cancelOrder(String orderId) {
        // The id goes to ShopService.confirmDelivery, while confirmOrder below sends its id to
        // UserOrderApi.deleteOrder.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).confirmDelivery(BaseActivity.userPrefs.getToken(), orderId);
    }

    @Override
    public Observable<StatusBean> confirmOrder(String id) {
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).deleteOrder(BaseActivity.userPrefs.getToken(), id);
    }
}
