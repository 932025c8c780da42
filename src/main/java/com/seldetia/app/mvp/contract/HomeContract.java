/*
 * Defines a home screen where the single HomeBean emitted by loadHome feeds five view callbacks.
 * Each callback takes a list of one of the bean's nested types, so one response can be split
 * across them.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.HomeBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {

    interface View2 extends IView {
        void showAds(List<HomeBean.AdBean> ads);

        void showThemeList(List<HomeBean.ThemeBean> themeList);

        void showHotList(List<HomeBean.HotBean> hotList);

        void showHotGoods(List<HomeBean.HotBean> hotGoods);

        void showCarts(List<HomeBean.CartBean> cartList);
    }

    interface Model extends IModel {
        Observable<HomeBean> loadHome(int i);
    }
}
