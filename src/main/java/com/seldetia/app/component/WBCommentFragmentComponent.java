package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.seldetia.app.di.WBCommentModule;
import com.seldetia.app.mvp.contract.SessionContract;
import com.seldetia.app.mvp.ui.fragment.WBCommentFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是用来将 {@link WBCommentModule} 提供的类注入 {@link WBCommentFragment} 中
 * <p>
 * @Component.dependencies : 底层模块接口 (当此 {@link WBCommentFragmentComponent} 中的方法需要某个被
 * {@link dagger.Provides} 或 {@link dagger.Binds} 标记的方法时,会在您指定的 {@link AppComponent} 中自动寻找
 * 如果找不到就会报错
 * ================================================
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = WBCommentModule.class)
public interface WBCommentFragmentComponent {
    void inject(WBCommentFragment fragment);


    @Component.Builder
    interface Builder {

        /**
         * Binds the given view unchanged. Null throws at once, and build() fails if either this or
         * setAppComponent is missing.
         */
        @BindsInstance
        Builder setModule(SessionContract.View2 view);

        Builder setAppComponent(AppComponent appComponent);

        WBCommentFragmentComponent build();
    }

}
