/*
 * Drives the profile edit screen. submitInfo packs the edited fields into a multipart form and
 * sends it through the model, while loadProvinces and loadCities fetch area lists and hand them to
 * the view or to a selector callback. Each request runs on the IO scheduler and delivers its
 * results on the main thread, where the view is updated. Only submitInfo shows and hides the
 * view's loading dialog and binds to the view lifecycle. The four injected fields are filled after
 * construction and cleared in onDestroy, so the methods that use them must not run after
 * destruction.
 */
package com.seldetia.app.mod.mineinfo;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.mvp.model.entity.ProvinceBean;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.utils.JsonUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import timber.log.Timber;


@ActivityScope
public class MIneInfoPresenter extends BasePresenter<MineInfoContract.Model, MineInfoContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MIneInfoPresenter(MineInfoContract.Model model, MineInfoContract.View2 rootView) {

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

    /**
     * The address argument goes into the "city" form field, and the activity passes a region id
     * there, not display text. The uid comes from UserPrefs and is turned into a string by
     * concatenation.
     */
    public void submitInfo(String nickName, File avatar, String gender, String address, String birthday,String autograph) {

        Timber.e("autograph:" + autograph);
        UserPrefs userPrefs = UserPrefs.getInstance(appManager.d());
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uid", userPrefs.getUid() + "")
                .addFormDataPart("nickname", nickName)
                .addFormDataPart("sex", gender)
                .addFormDataPart("city", address)
                .addFormDataPart("birthday", birthday)
                .addFormDataPart("autograph", autograph);
        // Without a new picture the "file" key is still sent, as an empty text field instead of a
        // file part, so the form always carries the same keys.
        if (avatar != null) {

            builder.addFormDataPart("file", avatar.getName(), RequestBody.create(MediaType.parse("img*//*"), avatar));
        } else {
            builder.addFormDataPart("file", "");
        }
        // The first subscribeOn runs the upload on IO. The second, placed below doOnSubscribe,
        // makes showLoading run on the main thread, because the nearest subscribeOn downstream of
        // doOnSubscribe decides its thread. doAfterTerminate hides the dialog after success or
        // error, and the lifecycle binding disposes the request when the view goes away.
        mModel.saveUserInfo(builder.build())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object bean) {
                        // The subscriber is typed Object, so the value is cast back to StatusBean
                        // before handling.
                        handleStatus((StatusBean) bean);

                    }

                    public void handleStatus(StatusBean bean) {

                        if (bean != null) {
                            // Status 1 counts as success: the screen closes and a fixed toast
                            // shows. Any other status shows the server's own message.
                            if (bean.getStatus() == 1) {
                                mRootView.killMyself();
                                com.vondear.rxtool.view.RxToast.info("保存成功");
                            } else {

                                com.vondear.rxtool.view.RxToast.info(bean.getMsg());
                            }
                        } else {

                            JsonUtils2.showMessage(application.getApplicationContext(), bean.toString());
                            com.vondear.rxtool.view.RxToast.info("保存失败");
                        }
                        Log.e("TAG", "UniversalBean" + bean.toString());
                    }

                    @Override
                    public void onError(Throwable t) {

                        // Failures show the error text and a fixed toast. This override replaces
                        // the subscriber's default error handling.
                        JsonUtils2.showMessage(application.getApplicationContext(), t.toString());
                        com.vondear.rxtool.view.RxToast.info("网络连接失败");
                    }
                });
    }

    /**
     * The throws clause is allowed because the RxJava Consumer and Action lambdas that call this
     * method may throw Exception.
     */
    private void showLoading() throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadProvinces() {
        // Areas for "0" go to the view, which caches them for the address dialog. Null or empty
        // results are ignored, and the empty onError drops failures, so in either case the view
        // receives nothing.
        mModel.getAreas("0")
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object bean) {
                        handleProvinces((List<ProvinceBean>) bean);

                    }

                    public void handleProvinces(List<ProvinceBean> list) {

                        if (list == null || list.size() == 0) {
                            return;
                        }
                        mRootView.showProvinces(list);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    public void loadCities(String regionId, chihane.jdaddressselector.c.a_2 callback) {

        // Fetches the areas under regionId and feeds them to the selector callback. The callback
        // is never called when the list is null or empty or the request fails, since onError is
        // empty.
        mModel.getAreas(regionId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object bean) {
                        handleCities((List<ProvinceBean>) bean);

                    }

                    public void handleCities(List<ProvinceBean> list) {

                        if (list == null || list.size() == 0) {
                            return;
                        }
                        // Each area is wrapped in an anonymous implementation: a() returns the
                        // local name, b() returns the region id parsed with Integer.valueOf, which
                        // throws NumberFormatException for a non-numeric id, and c() returns the
                        // wrapper itself.
                        ArrayList<chihane.jdaddressselector.d> districtList = new ArrayList<>();
                        for (ProvinceBean bean : list) {
                            districtList.add(new chihane.jdaddressselector.d() {
                                @Override
                                public String a() {
                                    return bean.getLocal_name();
                                }

                                @Override
                                public int b() {
                                    return Integer.valueOf(bean.getRegion_id());
                                }

                                @Override
                                public Object c() {
                                    return this;
                                }
                            });
                        }
                        callback.a(districtList);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }
}
