/*
 * Dagger component that injects MainActivity from MainModule and AppComponent. Its builder binds a
 * PermissionContract.View2 instance for the module's providers and takes the AppComponent, and
 * build() requires both.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.MainModule;
import com.seldetia.app.mvp.contract.PermissionContract;
import com.seldetia.app.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {

	void inject(MainActivity activity);

	@Component.Builder
	interface Builder {

		@BindsInstance
		Builder module(PermissionContract.View2 view);

		Builder appComponent(AppComponent appComponent);

		MainComponent build();
	}
}
