/*
 * Dagger component that injects MsgDetailActivity from MsgDetailModule and AppComponent. Its
 * builder binds a MessageContract.View2 instance into the graph and takes the AppComponent, and
 * both must be given before build().
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.MsgDetailModule;
import com.seldetia.app.mvp.contract.MessageContract;
import com.seldetia.app.mvp.ui.activity.MsgDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MsgDetailModule.class, dependencies = AppComponent.class)
public interface MsgDetailComponent {

	void inject(MsgDetailActivity activity);

	@Component.Builder
	interface Builder {

		@BindsInstance
		Builder module(MessageContract.View2 view);

		Builder appComponent(AppComponent appComponent);

		MsgDetailComponent build();
	}
}
