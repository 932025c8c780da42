/*
 * Declares the activity-scoped injector for the collection screen, built from MineCollectionModule
 * plus the app-wide AppComponent. Its one method injects a MineCollectionActivity.
 */
package com.seldetia.app.mod.mycollection;

import dagger.Component;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * @Description: MineCollection Dagger Component
 */
@ActivityScope
@Component(modules = MineCollectionModule.class,dependencies = AppComponent.class)
public interface MineCollectionComponent {
  void inject(MineCollectionActivity activity);
}
