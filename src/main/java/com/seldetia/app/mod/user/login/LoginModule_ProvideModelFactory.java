/*
 * Adapts LoginModule.provideModel to a Factory, turning a Provider<LoginModel> into a
 * LoginContract.Model.
 */
package com.seldetia.app.mod.user.login;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class LoginModule_ProvideModelFactory implements Factory<LoginContract.Model> {
    private final LoginModule module;
    private final Provider<LoginModel> modelProvider;

    public LoginModule_ProvideModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LoginContract.Model get() {
        return provideModel(module, modelProvider);
    }


    /**
     * Resolves the LoginModel first, then hands it to the instance overload; both overloads share
     * a name and differ only in the second parameter's type.
     */
    public static LoginContract.Model provideModel(LoginModule module, Provider<LoginModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    public static LoginModule_ProvideModelFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
        return new LoginModule_ProvideModelFactory(module, modelProvider);
    }

    public static LoginContract.Model provideModel(LoginModule instance, LoginModel model) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
