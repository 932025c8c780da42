package com.seldetia.app.component;

import com.seldetia.app.di.AfterSaleModule;
import com.seldetia.app.mvp.contract.UploadContract;
import com.seldetia.app.mvp.ui.activity.AfterSaleActivity;

import dagger.b_2;

@com.jess.arms.a.c.a_2
@dagger.d(a = AfterSaleModule.class, b = com.jess.arms.a.a.a_2.class)
public interface AfterSaleComponent {

    void inject(AfterSaleActivity activity);

    @dagger.d.a_2
    interface Builder{

        Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent);      // 此处传入AppComponent

        @b_2
        Builder setView(UploadContract.View2 view);     // 此处进行View和Presenter的绑定

        AfterSaleComponent build();             // 通过调用此方法进行关联
    }
}
