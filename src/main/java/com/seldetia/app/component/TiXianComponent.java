package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.TiXianModule;
import com.seldetia.app.mvp.contract.FormSubmitContract;
import com.seldetia.app.mvp.ui.activity.wallet.TiXianActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link TiXianModule} 提供的类注入 {@link TiXianActivity} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link TiXianComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TiXianModule.class)
public interface TiXianComponent {
    /**
     * Fills the activity's members from this graph. Each component instance keeps its own scoped
     * objects.
     */
    void inject(TiXianActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds this view as-is. It must be non-null, and build() fails unless both this and
         * setAppComponent were called.
         */
        @BindsInstance
        Builder setModule(FormSubmitContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        TiXianComponent build();
    }

}
