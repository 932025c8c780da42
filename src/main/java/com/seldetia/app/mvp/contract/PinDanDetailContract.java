/*
 * Defines a detail screen whose model loads PinDanDetail from one JSON string. It also submits
 * goods id, number, spec value, spec value id and type as strings, emitting a StateBean for
 * showPinDanState.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.PinDanDetail;
import com.seldetia.app.mvp.model.entity.StateBean;

import io.reactivex.Observable;

public interface PinDanDetailContract {

    interface View2 extends IView {

        void showPinDanDetail(PinDanDetail detailBean);

        void showPinDanState(StateBean bean);

    }

    interface Model extends IModel {
        Observable<PinDanDetail> loadPinDanDetail(String json);

        Observable<StateBean> submitPinDan(String goodsId, String number, String specValue, String specValueId, String type);
    }
}
