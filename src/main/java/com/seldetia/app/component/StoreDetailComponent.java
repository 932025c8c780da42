package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.StoreDetailModule;
import com.seldetia.app.mvp.contract.StoreInfoContract;
import com.seldetia.app.mvp.ui.activity.StoreDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link StoreDetailModule} 提供的类注入 {@link StoreDetailActivity} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link StoreDetailComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreDetailModule.class)
public interface StoreDetailComponent {
    void inject(StoreDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view as-is. It must be non-null, and build() fails unless this and
         * setAppComponent have both been called.
         */
        @BindsInstance
        Builder setModule(StoreInfoContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        StoreDetailComponent build();
    }

}
