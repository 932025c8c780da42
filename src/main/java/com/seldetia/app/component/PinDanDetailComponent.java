/*
 * Activity-scoped Dagger component that injects PinDanDetailActivity from PinDanDetailModule and
 * AppComponent. Its builder binds a GoodsStateContract.View2 instance and takes the AppComponent,
 * and build() requires both before creating the component.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.PinDanDetailModule;
import com.seldetia.app.mvp.contract.GoodsStateContract;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PinDanDetailModule.class, dependencies = AppComponent.class)
public interface PinDanDetailComponent {

	void inject(PinDanDetailActivity activity);

	@Component.Builder
	interface Builder {

		@BindsInstance
		Builder module(GoodsStateContract.View2 view);

		Builder appComponent(AppComponent appComponent);

		PinDanDetailComponent build();
	}
}
