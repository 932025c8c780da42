package com.seldetia.app.mod.nomalshopdetail;

import dagger.Component;

/**
 * Injection entry point joining ShopDetailModule with the listed dependency component.
 */
@com.jess.arms.a.c.a_2
@Component(modules = ShopDetailModule.class, dependencies = com.jess.arms.a.a.a_2.class)
public interface ShopDetailComponent {
    void inject(ShopDetailActivity activity);
}
