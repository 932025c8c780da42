/*
 * Declares the Dagger graph that fills in an AfterSaleActivity. It draws shared objects from
 * AppComponent, adds the AfterSaleModule bindings, and takes the UploadContract.View2 through its
 * Builder before build().
 */
package com.seldetia.app.component;

import com.seldetia.app.di.AfterSaleModule;
import com.seldetia.app.mvp.contract.UploadContract;
import com.seldetia.app.mvp.ui.activity.AfterSaleActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AfterSaleModule.class, dependencies = AppComponent.class)
public interface AfterSaleComponent {

    void inject(AfterSaleActivity activity);

    @Component.Builder
    interface Builder{

        Builder setAppComponent(AppComponent appComponent);      // 此处传入AppComponent

        @BindsInstance
        Builder setView(UploadContract.View2 view);     // 此处进行View和Presenter的绑定

        AfterSaleComponent build();             // 通过调用此方法进行关联
    }
}
