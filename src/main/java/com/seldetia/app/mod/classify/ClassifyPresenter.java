/*
 * Loads goods categories for the classify screen: requestGoodsClasses subscribes to the model's
 * Observable and shows loading as the request starts. On the main thread it then reports the
 * categories, an empty state or a network message to the view. The injected error handler, image
 * loader, app manager and application are held for the presenter's lifetime and dropped in
 * onDestroy.
 */
package com.seldetia.app.mod.classify;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.base.UiMessages;
import com.seldetia.app.mvp.model.entity.GoodsClassBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ClassifyPresenter extends BasePresenter<ClassifyContract.Model, ClassifyContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ClassifyPresenter(ClassifyContract.Model model, ClassifyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void requestGoodsClasses(String categoryId) {
        // The subscribeOn nearest the source decides where the request itself runs, so the fetch
        // runs on an io thread, while the later subscribeOn(main) makes doOnSubscribe, and with it
        // showLoading, run on the main thread.
        mModel.fetchGoodsClasses(categoryId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {//显示进度条
                    mRootView.showLoading();

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GoodsClassBean>(rxErrorHandler) {
                    @Override
                    public void onNext(GoodsClassBean data) {
                        mRootView.hideLoading();
                        // hideLoading runs first in both branches; a response with no first-level
                        // list then switches the fragment to its empty state through NO_DATA_MSG.
                        if (data.getOne() != null) {
                            mRootView.showGoodsClasses(data);
                        } else {
                            mRootView.showMessage(UiMessages.NO_DATA_MSG);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every error, whatever its cause, is shown with the network-unavailable
                        // message.
                        mRootView.hideLoading();
                        mRootView.showMessage(UiMessages.NETWORK_UNAVAILABLE_MSG);
                    }
                });
    }
}
