/*
 * Loads the topic list for a screen. The model call runs on IO, and the loading view is shown when
 * the request is subscribed on the main thread. Any non-null list is passed to showTopicList.
 * Loading is hidden in doFinally, so it is cleared on success, error and disposal alike.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.contract.TopicContract;
import com.seldetia.app.mvp.model.entity.TopicBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SelectorTopicPresenter extends BasePresenter<TopicContract.Model, TopicContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SelectorTopicPresenter(TopicContract.Model model, TopicContract.View2 rootView) {
        super(model, rootView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown. A later loadTopics would
        // give its subscriber a null handler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadTopics() {
        // onError is not overridden, so failures go to the injected error handler. An empty list
        // is still passed to the view.
        mModel.loadTopicList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onLoadSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->onLoadTerminate())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<TopicBean>>(errorHandler) {

                    @Override
                    public void onNext(List<TopicBean> topics) {
                        handleTopics(topics);
                    }


                    public void handleTopics(List<TopicBean> topicBeans) {

                        if (topicBeans != null) {
                            mRootView.showTopicList(topicBeans);
                        }

                    }


                });
    }

    private void onLoadTerminate() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * This runs from doOnSubscribe, which the later subscribeOn(mainThread) places on the main
     * thread, so calling the view is allowed here.
     */
    private void onLoadSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
}
