/*
 * Drives a fragment that lists posts and topics. It sends two single-argument actions to the model
 * and reports their StatusBean to the view, loads the topic and hot-topic lists, and pages through
 * posts with refreshWeibo and loadMoreWeibo, which share the page counter. None of these
 * subscribers overrides onError, so failures go to the injected error handler rather than to a
 * view message. Only loadTopics and the two post loads touch the loading view.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.contract.WeiboContract;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.TopicBean;
import com.seldetia.app.mvp.model.entity.WeiBoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class RecommendPresenter extends BasePresenter<WeiboContract.Model, WeiboContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Example: refreshWeibo requests page 1 and moves to 2 on a reply whose list is non-null.
     * loadMoreWeibo then asks for page 2 and moves to 3 only if that list has items.
     */
    int page;




    @Inject
    public RecommendPresenter(WeiboContract.Model model, WeiboContract.View2 rootView) {
        super(model, rootView);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * Sends type and sign through the model's postWeibo and passes any non-null StatusBean to
     * showStatus. With only subscribeOn(mainThread), the subscription is made on the main thread
     * unless the model's Observable switches threads itself.
     */
    public void loadRecommendList(String type, String sign) {

        mModel.postWeibo(type, sign).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StatusBean>(errorHandler) {

                    @Override
                    public void onNext(StatusBean response) {
                        handleStatusResult(response);
                    }


                    public void handleStatusResult(StatusBean baseResult) {

                        if (baseResult != null) {
                            mRootView.showStatus(baseResult);
                        }

                    }


                });
    }

    /**
     * Sends type through the model's deleteWeibo and hands a non-null StatusBean to
     * showActionResult. The upstream is subscribed on IO because the subscribeOn nearest the
     * source wins.
     */
    public void loadRecommendByType(String type) {
        mModel.deleteWeibo(type).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StatusBean>(errorHandler) {

                    @Override
                    public void onNext(StatusBean response) {
                        handleActionResult(response);
                    }


                    public void handleActionResult(StatusBean baseResult) {

                        if (baseResult != null) {
                            mRootView.showActionResult(baseResult);
                        }

                    }


                });
    }

    /**
     * Shows the loading view on subscribe. A non-null list, even an empty one, goes to showTopics.
     */
    public void loadTopics() {
        mModel.loadTopics()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onTopicsSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<TopicBean>>(errorHandler) {

                    @Override
                    public void onNext(List<TopicBean> topics) {
                        handleTopics(topics);
                    }


                    public void handleTopics(List<TopicBean> topicBeans) {

                        if (topicBeans != null) {
                            mRootView.showTopics(topicBeans);
                        }

                    }


                });


    }

    private void onTopicsSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Same flow as loadTopics, but its subscribe hook is empty, so the loading view is left alone.
     * Results go to showHotTopics.
     */
    public void loadHotTopics() {
        mModel.loadHotTopics()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onHotTopicsSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<TopicBean>>(errorHandler) {

                    @Override
                    public void onNext(List<TopicBean> topics) {
                        handleHotTopics(topics);
                    }


                    public void handleHotTopics(List<TopicBean> topicBeans) {

                        if (topicBeans != null) {
                            mRootView.showHotTopics(topicBeans);
                        }
                    }


                });
    }

    public void refreshWeibo(boolean pullToRefresh) {
        page = 1;

        // With no IO subscribeOn, both subscription and delivery happen on the main thread unless
        // the model's Observable switches threads. doFinally hides the loading view on completion,
        // error or disposal, unlike doAfterTerminate.
        mModel.loadWeibo(page)
                .doOnSubscribe(disposable -> onRefreshSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onRefreshTerminate())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WeiBoBean>(errorHandler) {

                    @Override
                    public void onNext(WeiBoBean weiboBean) {
                        handleRefreshWeibo(weiboBean);
                    }


                    public void handleRefreshWeibo(WeiBoBean weiBoBean) {

                        // Here a non-null list counts as success even when it is empty, so page
                        // still advances. The load-more path also requires at least one item.
                        if (weiBoBean.getList() != null) {
                            page++;
                            mRootView.showWeibo(weiBoBean);
                        } else {
                            mRootView.showMessage("接口没有返回数据");
                        }

                    }
                });
    }

    private void onRefreshTerminate() throws Exception {
        mRootView.hideLoading();
    }


    public void loadMoreWeibo() {
        // The current page is sent without a reset, and new posts go to showWeiboDetail rather
        // than showWeibo.
        mModel.loadWeibo(page)
                .doOnSubscribe(disposable -> onLoadMoreSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onLoadMoreTerminate())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WeiBoBean>(errorHandler) {

                    @Override
                    public void onNext(WeiBoBean weiboBean) {
                        handleMoreWeibo(weiboBean);
                    }


                    public void handleMoreWeibo(WeiBoBean weiBoBean) {

                        if (weiBoBean.getList() != null && weiBoBean.getList().size() > 0) {
                            page++;
                            mRootView.showWeiboDetail(weiBoBean);
                        } else {
                            mRootView.showMessage("没有更多数据");
                        }

                    }


                });
    }

    private void onLoadMoreTerminate() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * These hooks are empty, so neither post load shows the loading view when it starts.
     */
    private static void onLoadMoreSubscribe(Disposable disposable) throws Exception {
    }

    private static void onRefreshSubscribe(Disposable disposable) throws Exception {

    }

    private static void onHotTopicsSubscribe(Disposable disposable) throws Exception {
    }
}
