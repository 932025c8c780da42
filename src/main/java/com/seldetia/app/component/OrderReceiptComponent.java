/*
 * One activity-scoped Dagger component serves four activities: MineReceiptAddressActivity,
 * AddedReceiptActivity, OrderSubmitActivity and SubmitOrderActivity. All four draw their members
 * from MineReceiptAddressModule and AppComponent.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.MineReceiptAddressModule;
import com.seldetia.app.mod.nomalshoporder.SubmitOrderActivity;
import com.seldetia.app.mod.order.OrderSubmitActivity;
import com.seldetia.app.mvp.ui.activity.AddedReceiptActivity;
import com.seldetia.app.mvp.ui.activity.MineReceiptAddressActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MineReceiptAddressModule.class, dependencies = AppComponent.class)
public interface OrderReceiptComponent {

	/**
	 * Dagger picks the overload by the argument's static type, so each activity gets the members
	 * injected for its own class.
	 */
	void inject(MineReceiptAddressActivity activity);

	void inject(AddedReceiptActivity activity);

	void inject(OrderSubmitActivity activity);
	void inject(SubmitOrderActivity activity);
}
