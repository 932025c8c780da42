package com.seldetia.app.mod.classify.secondclass;

import com.jess.arms.di.component.AppComponent;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = GoodsClassifyModule.class, dependencies = AppComponent.class)
public interface GoodsClassifyComponent {
    void inject(GoodsClassifyFragment goodsClassifyFragment);
}
