/*
 * Dagger binding that supplies a WalletModel wherever a WalletContract.Model is requested.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.WalletContract;
import com.seldetia.app.mvp.model.WalletModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WalletModule {
    @Binds
    abstract WalletContract.Model bindModel(WalletModel walletModel);
}
