/*
 * Defers a fragment's one-time setup until it is both shown to the user and has a view, and keeps
 * one inflated root view across view recreations. onViewCreated and setUserVisibleHint both check
 * the shared userVisible and loaded flags. Whichever of them first sees both conditions sets
 * loaded and calls loadData, which runs the subclass's initView and then fetchData. Later
 * visibility reports call onVisibleAgain instead, and subclasses supply the layout id and these
 * hooks.
 */
package com.seldetia.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

/**
 * 使用 Fragment 时继承的超类.
 *
 */
public abstract class BaseLazyFragment extends Fragment {

    public FragmentActivity activity;
    private View rootView;
    private boolean userVisible;
    private boolean loaded = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is a FragmentActivity; any other host throws
        // ClassCastException here.
        this.activity = (FragmentActivity) context;
    }

    public FragmentActivity getHostActivity() {
        return this.activity;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is inflated only once and then reused, so returning to this fragment keeps
        // the existing view instead of building a new one.
        if (null == rootView) {
            //首次加载,加载Fragment布局
            if (getLayoutId() > 0) {
                // Inflated without a parent, so layout params from the container are not applied
                // to the root.
                rootView = inflater.inflate(getLayoutId(), null);
            }
        }
        // A reused root view may still be attached to the container from its last showing; it is
        // detached first because adding a view that already has a parent throws
        // IllegalStateException.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public View getView() {
        // Returns the cached root view instead of the framework's own; once inflated it is never
        // cleared here, so the null checks in the visibility logic stay true afterwards.
        return rootView;
    }

    /**
     * 返回是否加载过数据.
     *
     * @return true: 加载过
     */
    protected boolean isLoaded() {
        return loaded;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where the fragment was marked visible before its view existed:
        // setUserVisibleHint skipped loading then, so loading happens here instead.
        if (userVisible && !loaded && getView() != null) {
            loaded = true;
            loadData();
        }
    }

    /**
     * 当 Fragment 对用户的可见性发生改变时就会回调此方法
     *
     * @param isVisibleToUser 当前 Fragment 是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // userVisible is stored before the view check so onViewCreated can act on it later.
        // Example: a hint of true with no view yet loads nothing now; the load then runs in
        // onViewCreated.
        userVisible = isVisibleToUser;
        if (userVisible && getView() != null) {
            if (!loaded) {
                loaded = true;
                loadData();
            } else {
                onVisibleAgain();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 返回当前 Fragment 对用户是否可见.
     *
     * @return true: 可见
     */
    public boolean isUserVisible() {
        return userVisible;
    }


    /**
     * Empty hook, run each time the fragment becomes visible again after its first load.
     */
    protected void onVisibleAgain() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Sets the support Fragment's private mChildFragmentManager field to null by
            // reflection; if the field is missing or cannot be set, the checked exception is
            // rethrown as RuntimeException, so detaching then fails.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * 加载数据,如果监听到用户可见，通常是在该方法中加载数据
     */

    protected void loadData() {
        // initView runs before fetchData, so fetch code can rely on the views set up there.
        initView();
        fetchData();
    }

    /**
     * 返回 Fragment 布局文件的 layoutID.
     */
    protected abstract int getLayoutId();

    protected abstract int getStatusBarViewId();


    protected abstract void initView();

    protected abstract void fetchData();

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(@IdRes int id) {
        // Searches inside the cached root view and casts the result unchecked to the caller's
        // expected type, so a wrong type shows up as ClassCastException at the call site; before
        // the root view exists this throws NullPointerException.
        return (T) getView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewInActivity(@IdRes int id) {
        // Searches the host activity's view hierarchy; activity is only set once onAttach has run.
        return (T) activity.findViewById(id);
    }

    public void navigateTo(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    public void navigateToAndFinish(Class<? extends Activity> clazz) {
        navigateTo(clazz);
        // Starts the target first, then finishes the whole host activity, not just this fragment.
        activity.finish();
    }

    public Object getSystemServiceByName(@NonNull String name) {
        return activity.getSystemService(name);
    }


    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    protected boolean isBarEnabled() {
        return false;
    }

}
