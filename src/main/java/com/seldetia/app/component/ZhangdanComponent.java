package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.ZhangdanModule;
import com.seldetia.app.mvp.contract.BillContract;
import com.seldetia.app.mvp.ui.activity.wallet.ZhangdanActivity;
import com.seldetia.app.mvp.ui.fragment.ZhangDanFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link ZhangdanModule} 提供的类注入 {@link ZhangdanActivity} 和 {@link ZhangDanFragment} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link ZhangdanComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ZhangdanModule.class)
public interface ZhangdanComponent {
    void inject(ZhangdanActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view must be non-null. build() fails if it or AppComponent was never set.
         */
        @BindsInstance
        Builder setModule(BillContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        ZhangdanComponent build();
    }

    void inject(ZhangDanFragment fragment);
}
