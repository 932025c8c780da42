/*
 * Declares empty view and model interfaces for the review screen, extending the framework's IView
 * and IModel.
 */
package com.seldetia.app.mod.nomalshoping;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CommentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {

    }
    interface Model extends IModel {

    }
}
