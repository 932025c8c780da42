package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.seldetia.app.di.ShangXinModule;
import com.seldetia.app.mvp.contract.StoreShopContract;
import com.seldetia.app.mvp.ui.fragment.store.ShangXinFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link ShangXinModule} 提供的类注入 {@link ShangXinFragment} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link ShangXinFragmentComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShangXinModule.class)
public interface ShangXinFragmentComponent {
    void inject(ShangXinFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds this view as-is for the module. It must be non-null, and build() fails if it or
         * AppComponent is missing.
         */
        @BindsInstance
        Builder setModule(StoreShopContract.View2 view2);

        Builder setAppComponent(AppComponent appComponent);

        ShangXinFragmentComponent build();
    }

}
