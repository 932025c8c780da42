/*
 * Dagger binding for the cart page: every request for BaseContract.Model gets a CartModel.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.BaseContract;
import com.seldetia.app.mvp.model.CartModel;

import dagger.Binds;
import dagger.Module;

/**
 * 购物车页面
 */
@Module
public abstract class CartModule {
    @Binds
    abstract BaseContract.Model bindModel(CartModel cartModel);
}
