/*
 * Pairs the two sides of the subcategory screen: the model fetches a GoodsClassBean for a category
 * id as an Observable, and the view displays it.
 */
package com.seldetia.app.mod.classify.secondclass;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.GoodsClassBean;

import io.reactivex.Observable;

public interface GoodsClassifyContract {

    interface View2 extends IView {
        void showGoodsClasses(GoodsClassBean goodsClassBean);
    }

    interface Model extends IModel {
        Observable<GoodsClassBean> fetchGoodsClasses(String cat_id);
    }
}
