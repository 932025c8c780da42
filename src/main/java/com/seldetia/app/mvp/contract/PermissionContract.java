/*
 * Declares a view that hands out an RxPermissions instance, paired with a model that has no
 * members.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionContract {

    interface View2 extends IView {
        RxPermissions requestAppPermissions();
    }

    interface Model extends IModel {
    }
}
