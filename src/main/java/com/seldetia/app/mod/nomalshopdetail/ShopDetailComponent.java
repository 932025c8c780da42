/*
 * Activity-scoped Dagger component that combines ShopDetailModule with the app-wide AppComponent
 * to inject a ShopDetailActivity.
 */
package com.seldetia.app.mod.nomalshopdetail;

import dagger.Component;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = ShopDetailModule.class, dependencies = AppComponent.class)
public interface ShopDetailComponent {
    void inject(ShopDetailActivity activity);
}
