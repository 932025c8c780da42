/*
 * Defines a shop query keyed by a store id, an int page and a mobile string. It emits one
 * StoreShopBean, which either of two view callbacks can show.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.StoreShopBean;

import io.reactivex.Observable;

public interface StoreShopContract {

    interface View2 extends IView {
        void showShop(StoreShopBean shop);

        void showShopDetail(StoreShopBean shop);

    }

    interface Model extends IModel {
        Observable<StoreShopBean> queryStoreShops(String storeId, int page, String mobile);
    }
}
