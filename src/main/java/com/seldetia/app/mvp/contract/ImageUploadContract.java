/*
 * Defines an image upload. The view supplies an RxPermissions instance for runtime permission
 * requests, and the model posts an OkHttp RequestBody and emits a StatusBean.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ImageUploadContract {

    interface View2 extends IView {
        RxPermissions requestPermissions();

    }

    interface Model extends IModel {
        Observable<StatusBean> uploadImage(RequestBody requestBody);
    }
}
