/*
 * Defines a store info edit screen whose model loads a StoreInfoBean and submits edits, each from
 * one JSON string. The view has a callback for each result.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.StoreInfoBean;

import io.reactivex.Observable;

public interface StoreInfoEditContract {

    interface View2 extends IView {
        void showEditedStoreInfo(StoreInfoBean storeInfo);

        void showEditStatus(StatusBean status);
    }

    interface Model extends IModel {
        Observable<StoreInfoBean> loadStoreInfo(String json);

        Observable<StatusBean> submitStoreInfo(String json);
    }
}
