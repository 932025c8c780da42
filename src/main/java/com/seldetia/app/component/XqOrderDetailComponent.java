package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.XqOrderDetailModule;
import com.seldetia.app.mvp.contract.OrderDetailContract;
import com.seldetia.app.mvp.ui.activity.order.XqOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link XqOrderDetailModule} 提供的类注入 {@link XqOrderDetailActivity} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link XqOrderDetailComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = XqOrderDetailModule.class)
public interface XqOrderDetailComponent {
    /**
     * Fills the order detail activity's members from this graph. Scoped objects are shared only
     * within one component instance.
     */
    void inject(XqOrderDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds this view as-is. It must be non-null, and build() fails unless both this and
         * setAppComponent have been called.
         */
        @BindsInstance
        Builder setModule(OrderDetailContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        XqOrderDetailComponent build();
    }

}
