/*
 * Defines the classify screen's view and model roles: the model returns an Observable of goods
 * categories for a category id, and the view receives the parsed result to display.
 */
package com.seldetia.app.mod.classify;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.GoodsClassBean;

import io.reactivex.Observable;

public interface ClassifyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void showGoodsClasses(GoodsClassBean bean);
    }

    //model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存

    interface Model extends IModel {
        Observable<GoodsClassBean> fetchGoodsClasses(String cat_id);
    }
}
