/*
 * Builds the Dagger graph for the profile screen. Its @ActivityScope bindings are tied to one
 * component instance, and any type MineInfoModule does not bind must come from AppComponent.
 */
package com.seldetia.app.mod.mineinfo;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Injects {@link MineInfoActivity}. MineInfoModule supplies its view and model; DaggerMineInfoComponent
 * is the hand-kept implementation.
 */
@ActivityScope
@Component(modules = MineInfoModule.class, dependencies = AppComponent.class)
public interface MineInfoComponent {
    void inject(MineInfoActivity activity);
}
