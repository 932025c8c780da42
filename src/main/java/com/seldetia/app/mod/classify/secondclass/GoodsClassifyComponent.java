/*
 * Declares the activity-scoped component that combines services from AppComponent with bindings
 * from GoodsClassifyModule to inject a GoodsClassifyFragment.
 */
package com.seldetia.app.mod.classify.secondclass;

import com.jess.arms.di.component.AppComponent;

import dagger.Component;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = GoodsClassifyModule.class, dependencies = AppComponent.class)
public interface GoodsClassifyComponent {
    void inject(GoodsClassifyFragment goodsClassifyFragment);
}
