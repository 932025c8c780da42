/*
 * Defines a payment flow in which createWxPay emits a WxPayEntity for showWxPay. queryPayStatus
 * and confirmPayment each emit a StatusBean against a url the caller supplies, and showPayStatus
 * can display that result.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.WxPayEntity;

import io.reactivex.Observable;

public interface PaymentContract {

    interface View2 extends IView {
        void showWxPay(WxPayEntity wxPay);

        void showPayStatus(StatusBean status);
    }

    interface Model extends IModel {
        Observable<WxPayEntity> createWxPay(String json, String merge);

        Observable<StatusBean> queryPayStatus(String url);

        Observable<StatusBean> confirmPayment(String url, String json);
    }
}
