/*
 * Dagger component that injects FindFragment from FindModule and AppComponent. Its builder binds a
 * CouponContract.View2 instance into the graph and takes the AppComponent, and both must be
 * supplied before build().
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.seldetia.app.di.FindModule;
import com.seldetia.app.mvp.contract.CouponContract;
import com.seldetia.app.mvp.ui.fragment.FindFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FindModule.class, dependencies = AppComponent.class)
public interface FindComponent {

	void inject(FindFragment fragment);

	@Component.Builder
	interface Builder {

		@BindsInstance
		Builder module(CouponContract.View2 view);

		Builder appComponent(AppComponent appComponent);

		FindComponent build();
	}
}
