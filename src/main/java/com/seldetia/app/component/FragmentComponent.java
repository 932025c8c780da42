/*
 * Dagger component that injects FollowFragment using FollowModule and AppComponent. The builder
 * binds a ShareContract.View2 instance for the module's providers and takes the AppComponent, and
 * build() fails unless both are given.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.seldetia.app.di.FollowModule;
import com.seldetia.app.mvp.contract.ShareContract;
import com.seldetia.app.mvp.ui.fragment.FollowFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FollowModule.class, dependencies = AppComponent.class)
public interface FragmentComponent {

	void inject(FollowFragment fragment);

	@Component.Builder
	interface Builder {

		@BindsInstance
		Builder module(ShareContract.View2 view);

		Builder appComponent(AppComponent appComponent);

		FragmentComponent build();
	}
}
