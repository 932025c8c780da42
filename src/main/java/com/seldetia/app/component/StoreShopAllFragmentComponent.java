package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.seldetia.app.di.StoreShopAllModule;
import com.seldetia.app.mvp.contract.StoreShopListContract;
import com.seldetia.app.mvp.ui.fragment.store.StoreShopAllFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link StoreShopAllModule} 提供的类注入 {@link StoreShopAllFragment} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link StoreShopAllFragmentComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = StoreShopAllModule.class)
public interface StoreShopAllFragmentComponent {
    void inject(StoreShopAllFragment fragment);


    @Component.Builder
    interface Builder {

        /**
         * Binds the view as-is. It must be non-null, and build() fails unless both this and
         * setAppComponent were called.
         */
        @BindsInstance
        Builder setModule(StoreShopListContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        StoreShopAllFragmentComponent build();
    }

}
