package com.seldetia.app.mod.nomalshoporder;

import com.seldetia.app.di.FullorderListModule;

import dagger.Component;

/**
 * @描述 全款商品组件
 */

@com.jess.arms.a.c.b
@Component(modules = FullorderListModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface FullorderListComponent {

    void inject(FullorderListFragment fragment);
}
