/*
 * Defines a cart screen whose model loads a ShoppingCartBean, updates quantities from a JSON
 * string and removes an item by cart id. The update and remove calls both emit a UniversalBean.
 */
package com.seldetia.app.mvp.contract;

import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.ShoppingCartBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

public interface ShoppingCartContract {

    interface View2 extends IView {
        void showCart(ShoppingCartBean cart);

        /**
         * Takes the TextView to write into, so this view contract depends on Android widgets.
         */
        void updateTotalPrice(int position, int quantity, TextView totalPriceText);
    }

    interface Model extends IModel {
        Observable<ShoppingCartBean> loadCart();

        Observable<UniversalBean> updateQuantity(String json);

        Observable<UniversalBean> removeItem(String cartId);
    }
}
