/*
 * Defines a theme list in which loadThemes takes an int type and emits HomeBean.ThemeBean items,
 * the same nested type the home screen uses. Either of two view callbacks can show them.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.HomeBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeThemeContract {

    interface View2 extends IView {
        void showThemes(List<HomeBean.ThemeBean> themes);

        void showThemeDetails(List<HomeBean.ThemeBean> themes);

    }

    interface Model extends IModel {
        Observable<List<HomeBean.ThemeBean>> loadThemes(int type);
    }
}
