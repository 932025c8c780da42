/*
 * Declares a password change that sends the old and new passwords as strings and emits a
 * StatusBean. The view adds nothing to IView.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

public interface PasswordContract {

    interface View2 extends IView {
    }

    interface Model extends IModel {
        Observable<StatusBean> changePassword(String oldPwd, String newPwd);
    }
}
