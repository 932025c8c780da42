/*
 * Builds a multipart form for a new status from text fields, the current user id and a list of
 * files, then uploads it through the model off the main thread. A loading view is shown when the
 * request is subscribed and hidden after it terminates. The reply decides whether the screen is
 * closed and which toast appears.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.mvp.contract.UploadStatusContract;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class RealseWeiboPresenter extends BasePresenter<UploadStatusContract.Model, UploadStatusContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RealseWeiboPresenter(UploadStatusContract.Model model, UploadStatusContract.View2 rootView) {
        super(model, rootView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released after the base teardown. A publish started after
        // this would give its subscriber a null handler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * uploads must be non-null. An empty list sends only the five text parts. The uid is read from
     * BaseActivity.userPrefs at call time and made a string by concatenation.
     */
    public void publishWeibo(String content, String address, String topic_id, String goods_id, List<File> uploads) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uid", BaseActivity.userPrefs.getUserId() + "")
                .addFormDataPart("content", content)
                .addFormDataPart("address", address)
                .addFormDataPart("topic_id", topic_id)
                .addFormDataPart("goods_id", goods_id);

        // form parts are numbered from upload1
        for (int i = 0; i < uploads.size(); i++) {
            // Each part uses the file's own name as its filename, so with i = 2 the third file is
            // sent as upload3.
            builder.addFormDataPart("upload" + (i + 1),
                    uploads.get(i).getName(),
                    RequestBody.create(MediaType.parse("image*//*"), uploads.get(i)));
        }

        // The body is uploaded on IO. The subscribe hook sits before subscribeOn(mainThread), so
        // it runs on the main thread to show the loading view.
        mModel.uploadStatus(builder.build())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onPublishSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> onPublishTerminate())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StatusBean>(errorHandler) {

                    @Override
                    public void onNext(StatusBean response) {
                        handlePublishResult(response);
                    }


                    public void handlePublishResult(StatusBean universalBean) {
                        if (universalBean != null) {
                            // Only status 1 reports success to the view, but the server message
                            // goes to RxToast.info for every non-null reply.
                            if (universalBean.getStatus() == 1) {
                                // killMyself is called before the toast, so the server message
                                // still appears after a status-1 reply.
                                mRootView.killMyself();
                            }
                            RxToast.info(universalBean.getMsg());
                        } else {
                            RxToast.info("保存失败");
                        }
                        Log.e("TAG", "UniversalBean" + universalBean.toString());
                    }


                    // A network error only raises a toast. doAfterTerminate runs after onError, so
                    // the loading view is still hidden.
                    public void onError(Throwable e) {
                        RxToast.info("网络连接失败");
                    }
                });
    }

    private void onPublishSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onPublishTerminate() throws Exception {
        mRootView.hideLoading();
    }
}
