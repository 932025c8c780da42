package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.StoreInfoModule;
import com.seldetia.app.mvp.contract.StoreInfoEditContract;
import com.seldetia.app.mvp.ui.activity.StoreInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link StoreInfoModule} 提供的类注入 {@link StoreInfoActivity} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link StoreInfoComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreInfoModule.class)
public interface StoreInfoComponent {
    /**
     * Fills the activity's members from this graph. Scoped objects are reused only within the same
     * component instance.
     */
    void inject(StoreInfoActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view unchanged. Null throws immediately, and build() fails if either
         * this or setAppComponent is missing.
         */
        @BindsInstance
        Builder setModule(StoreInfoEditContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        StoreInfoComponent build();
    }

}
