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

        /**
         * Four String arguments after url whose meaning is fixed only by their position in this
         * signature.
         */
        Observable<StateBean> submitPinDan(String url, String a, String b, String c, String d);
    }
}
