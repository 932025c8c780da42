/*
 * Data layer for the login module: each call fetches the UserApi Retrofit service from the
 * repository manager and returns that service's Observable as is. Threading, subscription and
 * error handling are left to the caller.
 */
package com.seldetia.app.mod.user.login;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.seldetia.app.mvp.model.entity.LoginBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    private Application application;
    private Gson gson;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<LoginBean> login(String phone, String password) {
        // The service is requested from the repository manager on every call; nothing is cached in
        // this class.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).login(phone, password);
    }

    @Override
    public Observable<UniversalBean> register(String phone, String passWord, String verifyCode) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).register(phone, passWord, verifyCode);
    }

    @Override
    public Observable<UniversalBean> sendCode(String phone, String type) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).sendCode(phone, type);
    }

    @Override
    public Observable<UniversalBean> resetPassword(String phone, String verifyCode, String passWord) {
        // resetPassword maps to the API's forgetPassword with the same argument order: phone,
        // verify code, password.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).forgetPassword(phone, verifyCode, passWord);
    }
}
