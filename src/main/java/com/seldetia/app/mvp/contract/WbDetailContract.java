/*
 * Defines a detail screen whose model loads a WBDetail from one JSON string. bindAccount takes a
 * JSON string and an action string, and deleteWb takes a JSON string; both emit a StatusBean, and
 * each has its own view callback.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.WBDetail;

import io.reactivex.Observable;

public interface WbDetailContract {

    interface View2 extends IView {
        void showWbDetail(WBDetail detail);

        void showStatus(StatusBean status);

        void showDeleteResult(StatusBean result);

    }

    interface Model extends IModel {
        Observable<WBDetail> loadWbDetail(String json);

        Observable<StatusBean> bindAccount(String json, String action);

        Observable<StatusBean> deleteWb(String json);
    }
}
