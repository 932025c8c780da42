/*
 * Defines an order detail load keyed by a user id string and an order id string. The resulting
 * OrderDetailBean goes to the single view callback.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.OrderDetailBean;

import io.reactivex.Observable;

public interface OrderDetailContract {

    interface View2 extends IView {
        void showOrderDetail(OrderDetailBean detail);
    }

    interface Model extends IModel {
        Observable<OrderDetailBean> loadOrderDetail(String userId, String orderId);
    }
}
