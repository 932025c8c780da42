/*
 * Activity-scoped Dagger component that injects EvaluationActivity from EvaluationModule and
 * AppComponent. The builder binds an UploadResultContract.View2 instance so module providers can
 * ask for it, and it takes the AppComponent; build() requires both.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.EvaluationModule;
import com.seldetia.app.mvp.contract.UploadResultContract;
import com.seldetia.app.mvp.ui.activity.EvaluationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EvaluationModule.class, dependencies = AppComponent.class)
public interface EvaluationComponent {

	void inject(EvaluationActivity activity);

	@Component.Builder
	interface Builder {

		@BindsInstance
		Builder module(UploadResultContract.View2 view);

		Builder appComponent(AppComponent appComponent);

		EvaluationComponent build();
	}
}
