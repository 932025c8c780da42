/*
 * Submits a feedback form. The user's uid, the text and each selected image are packed into one
 * multipart body and sent through the model's uploadImage call. Its collaborators come in through
 * the constructor rather than through field injection. Loading is shown when the request is
 * subscribed and hidden when it terminates, whether it succeeds or fails. A StatusBean reply of 1
 * closes the view.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.ImageUploadContract;
import com.seldetia.app.mvp.model.entity.StatusBean;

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
public class HelpFeedbackPresenter extends BasePresenter<ImageUploadContract.Model, ImageUploadContract.View2> {

    private RxErrorHandler errorHandler;

    private Application application;

    private ImageLoader imageLoader;

    private AppManager appManager;

    /**
     * Constructor injection fills the four private fields, so they are set before any other method
     * can run.
     */
    @Inject
    public HelpFeedbackPresenter(ImageUploadContract.Model model, ImageUploadContract.View2 rootView,RxErrorHandler handler,Application application,
                                 ImageLoader imageLoader,AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 提交反馈内容及图片
     */
    public void submitFeedback(String content,List<LocalMedia> selectList){
        // The uid comes from BaseActivity.userPrefs and is turned into text by string
        // concatenation before it becomes a form field.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uid",""+ BaseActivity.userPrefs.getUid())
                .addFormDataPart("content",content);
        // Each selected media path adds one more part under the same field name upload. Three
        // images give three upload parts after uid and content, and an empty list sends only the
        // two text fields.
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia media = selectList.get(i);
            File file = new File(media.getPath());
            builder.addFormDataPart("upload", file.getName(), RequestBody.create(MediaType.parse("image*//*"), file));
        }

        ((ImageUploadContract.Model)mModel).uploadImage(builder.build())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()-> onTerminated())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleFeedbackResult((StatusBean) o);
                    }

                    // Status 1 closes the view and shows a success toast. Any other status, or a
                    // null reply, shows an error toast.
                    public void handleFeedbackResult(StatusBean universalBean) {
                        if (universalBean != null){
                            if (universalBean.getStatus()==1){
                                HelpFeedbackPresenter.this.mRootView.killMyself();
                                com.vondear.rxtool.view.RxToast.success("");
                            }else {
                                com.vondear.rxtool.view.RxToast.error("");
                            }
                        }else {
                            com.vondear.rxtool.view.RxToast.error("");
                        }

                        Log.e("TAG","UniversalBean"+universalBean.toString());
                    }

                    // Logs the error message and shows an info toast in place of the
                    // RxErrorHandler default. The loader is hidden by doAfterTerminate, not here.
                    @Override
                    public void onError(Throwable t) {
                        Log.e("TAG","Throwable:"+t.getMessage());
                        com.vondear.rxtool.view.RxToast.info("");
                    }
                });
    }

    /**
     * 订阅时显示loading
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Runs from doAfterTerminate, so the loading indicator is removed after success and after
     * error alike.
     */
    private void onTerminated() throws Exception {
        mRootView.hideLoading();
    }
}
