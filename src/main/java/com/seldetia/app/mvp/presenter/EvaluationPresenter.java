/*
 * Posts a goods review with optional pictures as a multipart form through the model's uploadFile
 * call and shows the server's message in a toast. The network work runs on an IO thread, while
 * loading is shown and hidden on the main thread. The subscription follows the view's lifecycle.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.UploadResultContract;
import com.seldetia.app.mvp.model.entity.UniversalBean;
import com.seldetia.app.utils.ToastUtils;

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
public class EvaluationPresenter extends BasePresenter<UploadResultContract.Model, UploadResultContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EvaluationPresenter(UploadResultContract.Model model, UploadResultContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * haspic is the string true or false depending on whether picList has entries, so a null or
     * empty list sends false and adds no file parts.
     */
    public void submitEvaluation(String goodsId, String comment, String type, String star, String orderId, List<File> picList) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                // 图片上传
                .addFormDataPart("goods_id", goodsId)
                .addFormDataPart("uid", BaseActivity.userPrefs.getUserId() + "")
                .addFormDataPart("comment", comment)
                .addFormDataPart("type", type)
                .addFormDataPart("star", star)
                .addFormDataPart("haspic", picList == null || picList.isEmpty() ? "false" : "true")
                .addFormDataPart("order_id", orderId);
        if (picList != null && !picList.isEmpty() && picList.size() > 0) {
            // Parts are named file0, file1 and so on by index. The File built from the path only
            // supplies the part's file name; the body is read from the File in the list.
            for (int i = 0; i < picList.size(); i++) {
                File file = new File(picList.get(i).getPath());
                requestBody.addFormDataPart("file" + i, file.getName(), RequestBody.create(MediaType.parse("image/*"), picList.get(i)));
            }
        }

        // The later subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading is
        // called on the main thread. The earlier subscribeOn(Schedulers.io()) keeps the request
        // itself off the main thread.
        mModel.uploadFile(requestBody.build())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        UniversalBean bean = (UniversalBean) o;
                        handleResult(bean);
                    }

                    // Status 1 calls killMyself first. The server's msg is shown for every status,
                    // so a failure message also reaches the user.
                    public void handleResult(UniversalBean bean) {
                        if (bean.getStatus() == 1) {
                            mRootView.killMyself();
                        }
                        ToastUtils.showToast(mAppManager.d(), bean.getMsg());
                    }

                    // Any error shows a fixed network failure toast in place of the server's
                    // message.
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(mAppManager.d(), "网络连接失败");
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        this.mRootView.hideLoading();
    }

}
