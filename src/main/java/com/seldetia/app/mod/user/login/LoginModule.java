/*
 * Supplies the login view given at construction and binds LoginModel to the LoginContract.Model
 * interface, both under activity scope.
 */
package com.seldetia.app.mod.user.login;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginContract.View2 view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LoginModule(LoginContract.View2 view) {
        // The view is not checked here; a null view fails later in LoginModule_ProvideViewFactory.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideModel(LoginModel model) {
        return model;
    }
}
