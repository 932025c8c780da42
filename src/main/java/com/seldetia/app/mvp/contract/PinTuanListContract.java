/*
 * Defines a list screen whose model loads a PinTuanListBean from an int type and a params string,
 * and the view has separate callbacks for the first list and for more. joinPinTuan emits a
 * StatusBean.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.PinTuanListBean;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

public interface PinTuanListContract {

    interface View2 extends IView {
        void showPinTuanList(PinTuanListBean pinTuanList);

        void showPinTuanMore(PinTuanListBean pinTuanList);
    }

    interface Model extends IModel {
        Observable<PinTuanListBean> loadPinTuanList(int type, String params);

        Observable<StatusBean> joinPinTuan(String params);
    }
}
