/*
 * Dagger binding for the discovery page that supplies a FindModel as the CouponContract.Model.
 */
package com.seldetia.app.di;

import com.seldetia.app.mvp.contract.CouponContract;
import com.seldetia.app.mvp.model.FindModel;

import dagger.Binds;
import dagger.Module;

/**
 * 发现
 */
@Module
public abstract class FindModule {
    @Binds
    abstract CouponContract.Model bindModel(FindModel findModel);
}
