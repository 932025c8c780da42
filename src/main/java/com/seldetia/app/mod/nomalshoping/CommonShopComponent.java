/*
 * Dagger component for the goods-list screen; it injects CommonShopActivity using CommonShopModule
 * plus objects exposed by AppComponent.
 */
package com.seldetia.app.mod.nomalshoping;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CommonShopModule.class, dependencies = AppComponent.class)
public interface CommonShopComponent {
    void inject(CommonShopActivity activity);
}
