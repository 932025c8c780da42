/*
 * Dagger component that injects MinePindanActivity from MinePindanModule and AppComponent. The
 * builder binds a SearchContract.View2 instance for the module to use and takes the AppComponent,
 * and build() requires both before creating the component.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.MinePindanModule;
import com.seldetia.app.mvp.contract.SearchContract;
import com.seldetia.app.mvp.ui.activity.pindan.MinePindanActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MinePindanModule.class, dependencies = AppComponent.class)
public interface MinePindanComponent {

	void inject(MinePindanActivity activity);

	@Component.Builder
	interface Builder {

		@BindsInstance
		Builder module(SearchContract.View2 view);

		Builder appComponent(AppComponent appComponent);

		MinePindanComponent build();
	}
}
