/*
 * Defines a bill list exchange in which the model emits a list of ZhangDanBean for the view to
 * show. A separate finishRefresh callback lets the presenter end a refresh.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.ZhangDanBean;

import io.reactivex.Observable;

import java.util.List;

public interface BillContract {

    interface View2 extends IView {
        void showBills(List<ZhangDanBean> bills);

        void finishRefresh();
    }

    interface Model extends IModel {
        Observable<List<ZhangDanBean>> loadBills();
    }
}
