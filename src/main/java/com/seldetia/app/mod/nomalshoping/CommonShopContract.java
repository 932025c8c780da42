/*
 * Contract between the goods-list presenter, its view and its model: the model returns one page of
 * goods as an Observable, and the view shows either a first or a following page.
 */
package com.seldetia.app.mod.nomalshoping;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.CommenGoodsBean;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface CommonShopContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showGoods(CommenGoodsBean goodsBean);

        void showMoreGoods(CommenGoodsBean goodsBean);
    }
    interface Model extends IModel {
        Observable<CommenGoodsBean> fetchGoods(String id, @Field("page") String page, @Field("type") String type);
    }
}
