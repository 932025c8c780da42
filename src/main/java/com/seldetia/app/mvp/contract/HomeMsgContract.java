/*
 * Defines a paged message feed: loadHomeMsg takes a page number and emits a HomeMsgBean for either
 * view callback. markMsgRead sends a params string and emits a UniversalBean.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.HomeMsgBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

public interface HomeMsgContract {

    interface View2 extends IView {
        void showHomeMsg(HomeMsgBean msg);

        void showMsgDetail(HomeMsgBean msg);
    }

    interface Model extends IModel {
        Observable<HomeMsgBean> loadHomeMsg(int page);

        Observable<UniversalBean> markMsgRead(String params);
    }
}
