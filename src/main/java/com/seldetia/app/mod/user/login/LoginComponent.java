/*
 * Declares the activity-scoped injector for the three login-flow screens; it needs LoginModule and
 * AppComponent, and DaggerLoginComponent implements it.
 */
package com.seldetia.app.mod.user.login;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    void inject(RegisteredActivity registeredActivity);


    void inject(RetrievePasswordActivity retrievePasswordActivity);
}
