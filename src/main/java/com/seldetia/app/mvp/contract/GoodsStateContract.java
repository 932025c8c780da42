/*
 * Defines a goods and state screen. Its model can fetch a raw OkHttp ResponseBody for a download,
 * and it can get StateBean results either from five filter strings or from one packed params
 * string. Each of these calls runs against a url the caller supplies.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.GoodsBean;
import com.seldetia.app.mvp.model.entity.StateBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface GoodsStateContract {


    interface View2 extends IView {

        void showGoods(GoodsBean bean, String type);

        void showState(StateBean bean);

        void showStateDetail(StateBean bean);
    }

    interface Model extends IModel {
        Observable<ResponseBody> downloadFile(String url, String json);

        Observable<StateBean> queryStates(String url, String state, String time, String goods, String shop, String pinDan);

        Observable<StateBean> loadStates(String url, String params);
    }
}
