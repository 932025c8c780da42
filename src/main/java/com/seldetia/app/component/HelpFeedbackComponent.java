/*
 * Dagger component that injects HelpFeedbackActivity from HelpFeedbackModule and AppComponent. No
 * view instance is bound here, so Dagger's generated default builder is used.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.HelpFeedbackModule;
import com.seldetia.app.mvp.ui.activity.HelpFeedbackActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HelpFeedbackModule.class, dependencies = AppComponent.class)
public interface HelpFeedbackComponent {

	void inject(HelpFeedbackActivity activity);
}
