/*
 * Defines a paged shop list that uses the same store id, page and mobile inputs and the same
 * StoreShopBean result as the shop query contract.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.StoreShopBean;

import io.reactivex.Observable;

public interface StoreShopListContract {

    interface View2 extends IView {
        void showShopItem(StoreShopBean shop);

        void showShopDetails(StoreShopBean shop);

    }

    interface Model extends IModel {
        Observable<StoreShopBean> loadShopList(String storeId, int page, String mobile);
    }
}
