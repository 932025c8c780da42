/*
 * Declares an empty view and model pair that extends IView and IModel unchanged.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BaseContract {

    interface View2 extends IView {
    }

    interface Model extends IModel {
    }
}
