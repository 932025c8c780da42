/*
 * Defines a topic list load that takes no arguments and emits a list of TopicBean for the single
 * view callback.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.TopicBean;

import io.reactivex.Observable;

import java.util.List;

public interface TopicContract {

    interface View2 extends IView {
        void showTopicList(List<TopicBean> list);
    }

    interface Model extends IModel {
        Observable<List<TopicBean>> loadTopicList();
    }
}
