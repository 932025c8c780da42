/*
 * Dagger component that injects FullorderActivity from FullorderModule and AppComponent. It
 * declares no builder, so Dagger generates a default one for the module and the dependency.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.FullorderModule;
import com.seldetia.app.mvp.ui.activity.FullorderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FullorderModule.class, dependencies = AppComponent.class)
public interface FullOrderComponent {

	void inject(FullorderActivity activity);
}
