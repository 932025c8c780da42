/*
 * Dagger component that injects HomeFragment from HomeModule and AppComponent. Its builder binds a
 * HomeContract.View2 instance into the graph and takes the AppComponent, and build() requires both
 * calls first.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.seldetia.app.di.HomeModule;
import com.seldetia.app.mvp.contract.HomeContract;
import com.seldetia.app.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeFragmentComponent {

	void inject(HomeFragment fragment);

	@Component.Builder
	interface Builder {

		@BindsInstance
		Builder module(HomeContract.View2 view);

		Builder appComponent(AppComponent appComponent);

		HomeFragmentComponent build();
	}
}
