/*
 * Dagger component that injects CartFragment using bindings from CartModule plus those exported by
 * AppComponent. Its builder binds the fragment's BaseContract.View2 into the graph and takes the
 * AppComponent, and build() needs both set.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.seldetia.app.di.CartModule;
import com.seldetia.app.mvp.contract.BaseContract;
import com.seldetia.app.mvp.ui.fragment.CartFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CartModule.class, dependencies = AppComponent.class)
public interface CartFragmentComponent {

	void inject(CartFragment fragment);

	@Component.Builder
	interface Builder {

		@BindsInstance
		Builder module(BaseContract.View2 view);

		Builder appComponent(AppComponent appComponent);

		CartFragmentComponent build();
	}
}
