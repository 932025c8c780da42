/*
 * Base activity that drives a fixed start-up order. initView supplies the content view, initBase
 * binds views and sets up the status bar helper and the shared UserPrefs, and then both initData
 * hooks run. An optional status view can retry loading when it is clicked. On destroy it unbinds
 * views, destroys and clears the presenter, and releases the status bar helper. It also has
 * toolbar setup and helpers to start activities for a result.
 */
package com.seldetia.app.mod.nomalshoporder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.gyf.barlibrary.f;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ThirdViewUtil;
import com.seldetia.app.R;
import com.seldetia.app.app.session.UserPrefs;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public abstract class BaseActivity2<P extends IPresenter> extends RxAppCompatActivity implements IActivity {

    /**
     * Static, so every subclass shares one reference; it stays null until some activity has run
     * initBase, and hasAppManager dereferences it without a check.
     */
    public static UserPrefs appManager;

    @Inject
    protected P presenter;

    /**
     * Set from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected MultipleStatusView statusView;


    protected Unbinder unbinder;

    public f immersionBar;


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Falls back to the normal inflation path when the auto-view conversion returns null for
        // this tag name.
        View view = ThirdViewUtil.convertAutoView(name, context, attrs);
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before initBase, because ButterKnife.bind looks up views in the
        // content view. The Bundle variant of initData runs before the no-argument one.
        setContentView(initView(savedInstanceState));
        initBase();
        initData(savedInstanceState);
        initData();
        // Subclasses must assign statusView inside initView or initData; otherwise no retry
        // listener is attached.
        if (statusView != null) {
            statusView.setOnClickListener(v -> onStatusRetry(v));
        }

    }

    private void onStatusRetry(View v) {
        // Retries only when the status view reports 4; a click in any other state does nothing.
        if (statusView.getViewStatus() == 4) {
            initData();
        }
    }

    protected void initBase() {
        unbinder = ButterKnife.bind(this);
        immersionBar = f.a(this).b(true);
        immersionBar.f();


        appManager = UserPrefs.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is skipped because it has nothing to release.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        this.unbinder = null;
        // The presenter gets its onDestroy call before the reference is cleared, so it can release
        // its own resources.
        if (presenter != null) presenter.onDestroy();
        this.presenter = null;
        if (immersionBar != null) {
            immersionBar.g();
        }
    }


    public static boolean hasAppManager() {
        return appManager.getUid() != null;
    }



    /**
     * 初始化ToolBar
     *
     * @param toolbar      toolbar
     * @param homeAsUpEnabled 是否显示作为Up按钮
     * @param title        标题
     */
    protected void initToolbar(Toolbar toolbar, boolean homeAsUpEnabled, String title) {
        TextView tv_title = (TextView) toolbar.findViewById(R.id.tv_title);
        // The title is written only if it is non-empty and the toolbar layout contains
        // R.id.tv_title.
        if (!TextUtils.isEmpty(title) && tv_title != null) {
            tv_title.setText(title);
        }
        // Clears the toolbar's built-in title so only the custom tv_title text shows.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Safe to call here because setSupportActionBar has just installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpEnabled);
    }

    /**
     * 初始化ToolBar
     *
     * @param toolbar      toolbar
     * @param homeAsUpEnabled 是否显示作为Up按钮
     * @param titleId      标题的资源Id
     */

    protected void initToolbar(Toolbar toolbar, boolean homeAsUpEnabled, int titleId) {
        initToolbar(toolbar, homeAsUpEnabled, getString(titleId));
    }

    @Override//这是菜单按钮店家事件
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this activity instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void startActivityForResult2(Class<?> clazz, final int requestCode) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestCode);
    }

    protected void openActivity(Class<?> clazz, final int requestCode, Bundle bundle) {
        Intent intent = new Intent(BaseActivity2.this, clazz);
        // A null bundle just starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        BaseActivity2.this.startActivityForResult(intent, requestCode);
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
     * 执行数据
     * */
    protected abstract void initData();

}
