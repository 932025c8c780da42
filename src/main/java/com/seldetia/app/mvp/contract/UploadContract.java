/*
 * Declares an upload that posts an OkHttp RequestBody and emits a StatusBean, with a view callback
 * to dismiss a dialog.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface UploadContract {

    interface View2 extends IView {
        void dismissDialog();
    }

    interface Model extends IModel {
        Observable<StatusBean> upload(RequestBody requestBody);
    }
}
