/*
 * Declares a form submission whose model sends five strings and emits a StatusBean. The view side
 * offers only what IView itself declares.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

public interface FormSubmitContract {

    interface View2 extends IView {
    }

    interface Model extends IModel {
        Observable<StatusBean> submitForm(String name, String phone, String type, String value, String decrement);
    }
}
