/*
 * Defines a store info screen whose model fetches a StoreInfoBean and checks a StatusBean, each
 * from one request params string. The view has one callback per result type.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.StoreInfoBean;

import io.reactivex.Observable;

public interface StoreInfoContract {

    interface View2 extends IView {
        void showStoreInfo(StoreInfoBean storeInfo);

        void showStatus(StatusBean status);
    }

    interface Model extends IModel {
        Observable<StoreInfoBean> fetchStoreInfo(String requestParams);

        Observable<StatusBean> checkStoreStatus(String requestParams);
    }
}
