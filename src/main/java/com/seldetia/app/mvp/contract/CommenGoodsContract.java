/*
 * Defines a goods listing in which the model takes several filter strings plus an int page and
 * emits one CommenGoodsBean. The view can render that bean through either of its two callbacks.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.CommenGoodsBean;

import io.reactivex.Observable;

public interface CommenGoodsContract {

    interface View2 extends IView {
        void showCommenGoods(CommenGoodsBean commenGoods);

        void showCommenGoodsDetail(CommenGoodsBean commenGoods);

    }

    interface Model extends IModel {
        Observable<CommenGoodsBean> loadCommenGoods(String arr, String status, String day1,
                                                    String day2, String sourceId, String field, int page);
    }
}
