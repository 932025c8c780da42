/*
 * Runs the four account requests (login, register, send code, reset password) and turns each reply
 * into view calls and toasts. All four use the same chain: the request is subscribed on the io
 * scheduler, the loading dialog is shown on the main thread at subscription, results arrive on the
 * main thread, the dialog is hidden once the stream ends, and the subscription is tied to the
 * view's lifecycle. Any error reaches onError, which shows a fixed network-failure text instead of
 * the reply's message.
 */
package com.seldetia.app.mod.user.login;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.mvp.model.entity.LoginBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;
import com.seldetia.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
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

    public void login(String phone, String password) {
        // doOnSubscribe sits below the second subscribeOn, so showLoading runs on the main thread
        // while the request itself runs on io.
        mModel.login(phone, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoginLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> hideLoginLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(errorHandler) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        handleLoginResponse(loginBean);
                    }

                    // Runs on the main thread because of observeOn, so it can touch the view
                    // directly.
                    public void handleLoginResponse(LoginBean loginBean) {
                        // Status is compared here as the string "1", while the other replies
                        // compare an int status with 1; any other status counts as failure and the
                        // reply's message is toasted.
                        if (loginBean.getStatus().equals("1")) {
                            // The uid is turned into text and saved before the screen is finished.
                            UserPrefs.getInstance(application).setUid(loginBean.getUid() + "");
                            mRootView.killMyself();
                            // This toast uses the application context, which stays usable after
                            // killMyself() has finished the activity.
                            ToastUtils.showToast(application, loginBean.getMsg());
                            // Runs after killMyself(). On LoginActivity this registers the push
                            // alias.
                            mRootView.close();
                        } else {
                            ToastUtils.showToast(appManager.d(), loginBean.getMsg());
                        }
                    }

                    // Overriding onError without calling super bypasses ErrorHandleSubscriber's
                    // own handling, so the user sees only this fixed toast.
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(appManager.d(), "网络连接失败");
                    }

                });
    }

    /**
     * Declared to throw Exception to match the Consumer and Action signatures of the lambdas that
     * call it.
     */
    private void showLoginLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoginLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void register(String phone, String passWord, String verifyCode) {
        mModel.register(phone, passWord, verifyCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRegisterLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> hideRegisterLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UniversalBean>(errorHandler) {
                    @Override
                    public void onNext(UniversalBean universalBean) {
                        handleRegisterResponse(universalBean);
                    }

                    public void handleRegisterResponse(UniversalBean universalBean) {
                        // A successful registration closes the screen; the reply's message is
                        // toasted whatever the status.
                        if (universalBean.getStatus() == 1) {
                            mRootView.killMyself();//关闭注册界面
                        }
                        ToastUtils.showToast(appManager.d(), universalBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(appManager.d(), "网络连接失败");
                    }

                });
    }

    private void showRegisterLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRegisterLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void sendCode(String phone, String type) {
        mModel.sendCode(phone, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showVerifyLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> hideVerifyLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UniversalBean>(errorHandler) {
                    @Override
                    public void onNext(UniversalBean universalBean) {
                        handleSendCodeResponse(universalBean);
                    }

                    public void handleSendCodeResponse(UniversalBean universalBean) {
                        // On success the view also gets showMessage; the reply's message is then
                        // toasted for any status.
                        if (universalBean.getStatus() == 1) {
                            mRootView.showMessage("验证码发送成功");
                        }
                        ToastUtils.showToast(appManager.d(), universalBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(appManager.d(), "网络连接失败");
                    }

                });
    }

    private void showVerifyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideVerifyLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The argument order is phone, verify code, password, whereas register takes the password
     * before the code.
     */
    public void resetPassword(String phone, String verifyCode,String passWord) {
        mModel.resetPassword(phone, verifyCode,passWord)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRetrieveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> hideRetrieveLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UniversalBean>(errorHandler) {
                    @Override
                    public void onNext(UniversalBean universalBean) {
                        handleResetResponse(universalBean);
                    }

                    public void handleResetResponse(UniversalBean universalBean) {
                        // Both toasts in this subscriber use the application context, so they
                        // still show after killMyself() closes the screen.
                        if (universalBean.getStatus() == 1) {
                            mRootView.killMyself();
                        }
                        ToastUtils.showToast(application, universalBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(application, "网络连接失败");
                    }

                });
    }

    private void showRetrieveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRetrieveLoading() throws Exception {
        mRootView.hideLoading();
    }
}
