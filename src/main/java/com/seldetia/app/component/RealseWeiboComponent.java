package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.seldetia.app.di.RealseWeiboModule;
import com.seldetia.app.mvp.contract.UploadStatusContract;
import com.seldetia.app.mvp.ui.activity.RealseWeiboActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link RealseWeiboModule} 提供的类注入 {@link RealseWeiboActivity} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link RealseWeiboComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RealseWeiboModule.class)
public interface RealseWeiboComponent {
    void inject(RealseWeiboActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds this view for the module's consumers. It must be non-null, and build() fails if
         * either this or setAppComponent is missing.
         */
        @BindsInstance
        Builder setModule(UploadStatusContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        RealseWeiboComponent build();
    }

}
