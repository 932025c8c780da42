/*
 * Activity-scoped Dagger component that injects HomeMsgActivity from HomeMsgModule and
 * AppComponent. The builder binds a HomeMsgContract.View2 instance and takes the AppComponent, and
 * build() needs both before it returns the component.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.HomeMsgModule;
import com.seldetia.app.mvp.contract.HomeMsgContract;
import com.seldetia.app.mvp.ui.activity.HomeMsgActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HomeMsgModule.class, dependencies = AppComponent.class)
public interface HomeMsgComponent {

	void inject(HomeMsgActivity activity);

	@Component.Builder
	interface Builder {

		@BindsInstance
		Builder module(HomeMsgContract.View2 view);

		Builder appComponent(AppComponent appComponent);

		HomeMsgComponent build();
	}
}
