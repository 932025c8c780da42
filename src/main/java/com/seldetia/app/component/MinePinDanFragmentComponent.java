/*
 * Fragment-scoped Dagger component that injects MinePinDanFFragment from MinePinDanFModule and
 * AppComponent. Its builder binds a PinTuanListContract.View2 instance into the graph and takes
 * the AppComponent, and build() requires both to be set.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.seldetia.app.di.MinePinDanFModule;
import com.seldetia.app.mvp.contract.PinTuanListContract;
import com.seldetia.app.mvp.ui.fragment.pindan.MinePinDanFFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MinePinDanFModule.class, dependencies = AppComponent.class)
public interface MinePinDanFragmentComponent {

	void inject(MinePinDanFFragment fragment);

	@Component.Builder
	interface Builder {

		@BindsInstance
		Builder module(PinTuanListContract.View2 view);

		Builder appComponent(AppComponent appComponent);

		MinePinDanFragmentComponent build();
	}
}
