/*
 * Handles order payment requests: confirmPayment calls UserOrderApi.payBalanceOrder, createWxPay
 * asks ShopService.createWxPay for a WxPayEntity, and queryPayStatus calls
 * ShopService.updatePaymentStatus. The first and last send the token from BaseActivity.userPrefs,
 * while createWxPay sends none. Gson and Application arrive through the constructor and are nulled
 * in onDestroy.
 */
package com.seldetia.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.PaymentContract;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.api.UserOrderApi;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.WxPayEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 支付订单model
 **/
@ActivityScope
public class PayOrderModel extends BaseModel implements PaymentContract.Model {


    private Gson gson;
    private Application application;

    @Inject
    public PayOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<StatusBean> confirmPayment(String paymentId, String orderId) {
        // paymentId is sent before orderId, matching this method's parameter order.
        return mRepositoryManager.obtainRetrofitService(UserOrderApi.class).payBalanceOrder(BaseActivity.userPrefs.getToken(), paymentId, orderId);
    }

    @Override
    public Observable<WxPayEntity> createWxPay(String orderId, String payMoney) {
        // The literal 2 is passed first, and payMoney is sent as the caller's string with no
        // formatting here.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).createWxPay(2, orderId, payMoney);
    }

    @Override
    public Observable<StatusBean> queryPayStatus(String orderId) {
        // The status is fixed as the string "2", whereas createWxPay sends the int 2.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).updatePaymentStatus(BaseActivity.userPrefs.getToken(), orderId, "2");
    }
}
