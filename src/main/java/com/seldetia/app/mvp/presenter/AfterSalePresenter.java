/*
 * Builds an after-sale request as a multipart form from the order details and the chosen images,
 * posts it through the model's upload call and reports the result on the view. The request runs on
 * an IO thread, while the loading indicator is shown and hidden on the main thread. The
 * subscription is tied to the view's lifecycle. onDestroy nulls the injected helpers, so a call
 * after it would give the subscriber a null error handler.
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
import com.seldetia.app.mvp.contract.UploadContract;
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
public class AfterSalePresenter extends BasePresenter<UploadContract.Model, UploadContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AfterSalePresenter(UploadContract.Model model, UploadContract.View2 rootView) {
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
     * Each text value becomes its own form part. uid is the stored user id turned into a string by
     * appending an empty string, and take_status is always 1. Each LocalMedia path becomes a part
     * named imgs, so two pictures add two parts with that same name.
     */
    public void submitAfterSale(String return_type, String order_sn, String goods_id, String money, String reason, String describe, List<LocalMedia> files) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                // 图片上传
                .addFormDataPart("uid", BaseActivity.userPrefs.getUserId() + "")
                .addFormDataPart("order_sn", order_sn)
                .addFormDataPart("goods_id", goods_id)
                .addFormDataPart("money", money)
                .addFormDataPart("reason", reason)
                .addFormDataPart("describe", describe)
                .addFormDataPart("take_status", "1")
                .addFormDataPart("return_type", return_type);
        // An empty list adds no image parts; files must not be null, because size is called on it.
        for (int i = 0; i < files.size(); i++) {
            File file = new File(files.get(i).getPath());
            requestBody.addFormDataPart("imgs", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        // The first subscribeOn puts the network call on the IO scheduler. The later
        // subscribeOn(mainThread) decides where doOnSubscribe above it runs, so showLoading
        // touches the view on the main thread.
        mModel.upload(requestBody.build())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        StatusBean bean = (StatusBean) o;
                        handleStatus(bean);
                    }

                    // Status 1 calls killMyself, shows a success toast and dismisses the dialog;
                    // any other status, or a null bean, shows an upload failure toast.
                    public void handleStatus(StatusBean bean) {
                        if (bean != null) {
                            if (bean.getStatus() == 1) {
                                mRootView.killMyself();
                                RxToast.success("提交成功");
                                mRootView.dismissDialog();
                            } else {
                                RxToast.error("上传失败");
                            }
                        } else {
                            RxToast.error("上传失败");
                        }
                        Log.e("TAG", "UniversalBean" + bean.toString());
                    }

                    // Overrides the error path so that any error shows a network failure toast.
                    @Override
                    public void onError(Throwable t) {
                        RxToast.error("网络连接失败");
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
