/*
 * Declares an upload that posts an OkHttp RequestBody and emits a StatusBean. The view adds
 * nothing to IView.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.StatusBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface UploadStatusContract {

    interface View2 extends IView {
    }

    interface Model extends IModel {
        Observable<StatusBean> uploadStatus(RequestBody requestBody);
    }
}
