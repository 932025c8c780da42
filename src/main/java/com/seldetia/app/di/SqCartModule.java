/*
 * Dagger binding that supplies a SqCartModel wherever a ShoppingCartContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.ShoppingCartContract;
import com.seldetia.app.mvp.model.SqCartModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SqCartModule {
    @Binds
    abstract ShoppingCartContract.Model bindModel(SqCartModel sqCartModel);
}
