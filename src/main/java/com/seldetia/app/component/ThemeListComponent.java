package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.ThemeListModule;
import com.seldetia.app.mvp.contract.HomeThemeContract;
import com.seldetia.app.mvp.ui.activity.ThemeListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link ThemeListModule} 提供的类注入 {@link ThemeListActivity} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link ThemeListComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ThemeListModule.class)
public interface ThemeListComponent {
    void inject(ThemeListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view unchanged. Null is rejected, and build() fails if this or
         * setAppComponent was never called.
         */
        @BindsInstance
        Builder setModule(HomeThemeContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        ThemeListComponent build();
    }

}
