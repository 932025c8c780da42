package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.seldetia.app.di.SqCartModule;
import com.seldetia.app.mvp.contract.ShoppingCartContract;
import com.seldetia.app.mvp.ui.fragment.SqCartFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link SqCartModule} 提供的类注入 {@link SqCartFragment} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link SqCartFragmentComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SqCartModule.class)
public interface SqCartFragmentComponent {
    void inject(SqCartFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view unchanged. Null is rejected, and build() fails unless both this and
         * setAppComponent were called.
         */
        @BindsInstance
        Builder setModule(ShoppingCartContract.View2 iSqCartView);

        Builder setAppComponent(AppComponent appComponent);

        SqCartFragmentComponent build();
    }

}
