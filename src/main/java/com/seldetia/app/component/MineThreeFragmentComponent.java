/*
 * Fragment-scoped Dagger component that injects MineThreeFragment from MineThreeModule and
 * AppComponent. The builder binds a MineInfoContract.View2 instance and takes the AppComponent,
 * and build() requires both before creating the component.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.seldetia.app.di.MineThreeModule;
import com.seldetia.app.mvp.contract.MineInfoContract;
import com.seldetia.app.mvp.ui.fragment.MineThreeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MineThreeModule.class, dependencies = AppComponent.class)
public interface MineThreeFragmentComponent {

	void inject(MineThreeFragment fragment);

	@Component.Builder
	interface Builder {

		@BindsInstance
		Builder module(MineInfoContract.View2 view);

		Builder appComponent(AppComponent appComponent);

		MineThreeFragmentComponent build();
	}
}
