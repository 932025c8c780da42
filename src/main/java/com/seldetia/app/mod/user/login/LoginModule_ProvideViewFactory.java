/*
 * Wraps LoginModule.provideView as a Factory, returning the view the module was built with.
 */
package com.seldetia.app.mod.user.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.View2> {
    private final LoginModule module;

    public LoginModule_ProvideViewFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public LoginContract.View2 get() {
        // get, provideView and provideViewProxy form a three-step chain with no extra logic.
        return provideView(module);
    }

    public static LoginContract.View2 provideView(LoginModule module) {
        return provideViewProxy(module);
    }

    public static LoginModule_ProvideViewFactory create(LoginModule module) {
        return new LoginModule_ProvideViewFactory(module);
    }

    /**
     * A LoginModule built with a null view passes construction but throws NullPointerException
     * here on the first get().
     */
    public static LoginContract.View2 provideViewProxy(LoginModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
