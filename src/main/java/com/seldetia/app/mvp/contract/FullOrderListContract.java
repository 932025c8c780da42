/*
 * Defines a paged order list where loadFullOrders takes a page number and a status string, and the
 * view has separate callbacks for the first page and for further pages. cancelOrder emits a
 * UniversalBean while confirmOrder emits a StatusBean, so their results are handled as different
 * types.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.FullorderListBean;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

public interface FullOrderListContract {

    interface View2 extends IView {
        void showOrders(FullorderListBean orders);

        void showMoreOrders(FullorderListBean orders);
    }

    interface Model extends IModel {
        Observable<FullorderListBean> loadFullOrders(int page, String status);

        Observable<UniversalBean> cancelOrder(String params);

        Observable<StatusBean> confirmOrder(String params);
    }
}
