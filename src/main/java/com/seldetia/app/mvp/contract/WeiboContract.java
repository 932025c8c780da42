/*
 * Defines a feed screen: loadWeibo pages WeiBoBean by page number, postWeibo sends content and a
 * topic, and deleteWeibo sends a JSON string. loadTopics and loadHotTopics each emit a TopicBean
 * list. The view has six callbacks, one or two per result type, and two of them take a StatusBean.
 */
package com.seldetia.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.TopicBean;
import com.seldetia.app.mvp.model.entity.WeiBoBean;

import io.reactivex.Observable;

import java.util.List;

public interface WeiboContract {

    interface View2 extends IView {
        void showWeibo(WeiBoBean weibo);

        void showWeiboDetail(WeiBoBean weibo);

        void showTopics(List<TopicBean> topics);

        void showHotTopics(List<TopicBean> hotTopics);

        void showActionResult(StatusBean result);

        void showStatus(StatusBean status);

    }

    interface Model extends IModel {
        Observable<WeiBoBean> loadWeibo(int page);

        Observable<StatusBean> deleteWeibo(String json);

        Observable<StatusBean> postWeibo(String content, String topic);

        Observable<List<TopicBean>> loadTopics();

        Observable<List<TopicBean>> loadHotTopics();
    }
}
