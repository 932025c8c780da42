package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Stand-in for MVPArms' BaseActivity: only the members this app calls. onCreate injects the
 * activity from the application's AppComponent, shows the layout initView returns, binds the
 * views and calls initData; onDestroy drops the presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends RxAppCompatActivity implements IActivity {
    @Inject
    @Nullable
    protected P mPresenter;
    private Unbinder mUnbinder;
    private boolean registered;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(((App) getApplication()).getAppComponent());
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        if (useEventBus() && hasSubscriber(this, BaseActivity.class)) {
            EventBus.getDefault().register(this);
            registered = true;
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (registered) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * EventBus refuses an object with no subscriber method, so only those that have one are
     * registered. Only the classes below the MVPArms base are looked at.
     */
    static boolean hasSubscriber(Object subscriber, Class<?> base) {
        for (Class<?> c = subscriber.getClass(); c != base; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
