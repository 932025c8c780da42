/*
 * Defines a message load whose model takes one string named json and emits a HomeMsgBean, the same
 * type the home message feed uses.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.HomeMsgBean;

import io.reactivex.Observable;

public interface MessageContract {

    interface View2 extends IView {
        void showMessages(HomeMsgBean msg);
    }

    interface Model extends IModel {
        Observable<HomeMsgBean> loadMessages(String json);
    }
}
