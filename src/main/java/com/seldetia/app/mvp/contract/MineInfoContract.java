/*
 * Defines a profile screen whose model loads a MineInfoBean with no arguments and checks for an
 * update with one param string. Each result type has its own view callback.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.MineInfoBean;
import com.seldetia.app.mvp.model.entity.UpdateBean;

import io.reactivex.Observable;

public interface MineInfoContract {

    interface View2 extends IView {
        void showMineInfo(MineInfoBean info);

        void showUpdate(UpdateBean update);
    }

    interface Model extends IModel {
        Observable<MineInfoBean> loadMineInfo();

        Observable<UpdateBean> checkUpdate(String param);
    }
}
