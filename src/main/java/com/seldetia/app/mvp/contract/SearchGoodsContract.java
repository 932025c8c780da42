/*
 * Defines a goods search in which searchGoods takes a params string and an int type and emits a
 * list of SearchGoodsBean. The view shows that list either as first results or as more results.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.SearchGoodsBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchGoodsContract {

    interface View2 extends IView {
        void showSearchResults(List<SearchGoodsBean> results);

        void showMoreResults(List<SearchGoodsBean> results);
    }

    interface Model extends IModel {
        Observable<List<SearchGoodsBean>> searchGoods(String params, int type);
    }
}
