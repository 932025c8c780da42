/*
 * Backs the PinDan detail activity with three requests to the goods-state model.
 * requestPinDanState loads an order's state without any loading indicator. submitPinDan sends the
 * participant's details and shows the returned state. loadGoodsInfo downloads raw goods JSON and
 * parses it itself, reading the login token from the static BaseActivity.userPrefs when called.
 * Every request runs on the IO scheduler, is bound to the view through LifecycleTransformers, and
 * reports failures with the same network message.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.seldetia.app.app.session.LifecycleTransformers;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.GoodsStateContract;
import com.seldetia.app.mvp.model.entity.GoodsBean;
import com.seldetia.app.mvp.model.entity.StateBean;
import com.seldetia.app.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class PinDanDetailPresenter extends BasePresenter<GoodsStateContract.Model, GoodsStateContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PinDanDetailPresenter(GoodsStateContract.Model model, GoodsStateContract.View2 rootView) {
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

    public void requestPinDanState(String user_id, String order_id) {
        mModel.loadStates(user_id, order_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> ignoreDisposable(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ignoreTerminate())
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateBean>(mErrorHandler) {
                    @Override
                    public void onNext(StateBean bean) {
                        handleState(bean);
                    }

                    public void handleState(StateBean bean) {
                        // A null state is ignored silently, unlike in submitPinDan, which shows a
                        // message.
                        if (bean != null) {
                            mRootView.showStateDetail(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }


    /**
     * 提交拼单信息
     */
    public void submitPinDan(String order_id, String user_id, String nickname, String phone, String group_token, String extra) {
        // The submit goes through the model's queryStates with the six fields in this order. The
        // resulting StateBean is shown through showState.
        mModel.queryStates(order_id, user_id, nickname, phone, group_token, extra)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideSubmitLoading)
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateBean>(mErrorHandler) {
                    @Override
                    public void onNext(StateBean bean) {
                        handleSubmit(bean);
                    }

                    public void handleSubmit(StateBean bean) {
                        if (bean != null) {
                            mRootView.showState(bean);
                        } else {
                            mRootView.showMessage("接口没有返回数据");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }


    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * Empty Action for the doAfterTerminate step of requestPinDanState. It is static because it
     * touches no presenter state.
     */
    private static void ignoreTerminate() throws Exception {
    }

    /**
     * Empty Consumer for the doOnSubscribe step of requestPinDanState.
     */
    private static void ignoreDisposable(Disposable d) throws Exception {

    }


    public void loadGoodsInfo(String goods_id) {

        // The token is read at the moment of the call, on the calling thread, and passed to
        // downloadFile together with the goods id.
        String token = BaseActivity.userPrefs.getToken();

        // The body comes back as a raw ResponseBody rather than a parsed bean. handleGoods below
        // turns it into a GoodsBean and keeps the JSON text.
        mModel.downloadFile(goods_id, token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showGoodsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideGoodsLoading)
                .compose(LifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        handleGoods(body);
                    }

                    public void handleGoods(ResponseBody bean) {
                        try {
                            // bytes() reads the whole body into memory, and new String decodes it
                            // with the platform default charset.
                            String json = new String(bean.bytes());
                            // An empty body returns with no message, and loading is still hidden
                            // by doAfterTerminate.
                            if (TextUtils.isEmpty(json)) {
                                return;
                            }
                            GoodsBean data = JsonUtils.fromJson(json, GoodsBean.class);
                            if (data != null) {
                                // The view gets both the parsed GoodsBean and the JSON string it
                                // came from.
                                mRootView.showGoods(data, json);
                            } else {
                                mRootView.showMessage("接口没有返回数据");
                            }
                        } catch (IOException e) {
                            // A read failure is only printed. The view gets no message, and
                            // loading is cleared by doAfterTerminate.
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("网络连接不可用");
                    }
                });
    }

    private void showGoodsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideGoodsLoading() throws Exception {
        mRootView.hideLoading();
    }
}
