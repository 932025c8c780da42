/*
 * Defines the contract between the login presenter and its collaborators: a view that can close
 * itself, and a model whose four operations each return an RxJava Observable of the server
 * response.
 */
package com.seldetia.app.mod.user.login;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.seldetia.app.mvp.model.entity.LoginBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;

import io.reactivex.Observable;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        /**
         * The only view-specific operation beyond IView; LoginModule hands the registered
         * implementation to the presenter.
         */
        void close();
    }

    //Model层定义接口,外部只需关心Model返回的数据,
    interface Model extends IModel {
        /**
         * 登录
         */
        Observable<LoginBean> login(String phone, String pwd);

        /**
         * 注册
         */
        Observable<UniversalBean> register(String phone, String nickname, String pwd);

        /**
         * 进行验证
         */
        Observable<UniversalBean> sendCode(String phone, String type);

        /**
         * 修改密码
         */
        Observable<UniversalBean> resetPassword(String phone, String password, String code);
    }
}
