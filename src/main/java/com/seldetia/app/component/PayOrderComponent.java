/*
 * Dagger component that injects both PayOrderActivity and WXPayEntryActivity from PayOrderModule
 * and AppComponent. The inject overload that is called decides which activity type is filled.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.PayOrderModule;
import com.seldetia.app.mvp.ui.activity.PayOrderActivity;
import com.seldetia.app.wxapi.WXPayEntryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PayOrderModule.class, dependencies = AppComponent.class)
public interface PayOrderComponent {

	void inject(PayOrderActivity activity);

	void inject(WXPayEntryActivity activity);
}
