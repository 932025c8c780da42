/*
 * Declares an empty view and model pair that adds nothing to IView or IModel.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SessionContract {

    interface View2 extends IView {
    }

    interface Model extends IModel {
    }
}
