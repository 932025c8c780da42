/*
 * Declares the fragment-scoped Dagger component for the full-order list, built from
 * FullorderListModule with services inherited from AppComponent.
 */
package com.seldetia.app.mod.nomalshoporder;

import com.seldetia.app.di.FullorderListModule;

import dagger.Component;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * @描述 全款商品组件
 */

@FragmentScope
@Component(modules = FullorderListModule.class, dependencies = AppComponent.class)
public interface FullorderListComponent {

    void inject(FullorderListFragment fragment);
}
