/*
 * Subclasses supply the layout id, the toolbar id and the two set-up steps; nothing here touches a
 * presenter or the MVPArms base.
 */
package com.seldetia.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A plain fragment base: onCreateView inflates getLayoutId(), and once the subclass has its view
 * initView and then initData run.
 */
public abstract class BaseFragment2 extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 0 means the layout has no toolbar.
        if (getToolbarId() != 0) {
            ((AppCompatActivity) getActivity()).setSupportActionBar((Toolbar) view.findViewById(getToolbarId()));
        }
        // By this point any toolbar is already the action bar. A host that is not an
        // AppCompatActivity fails at the cast above with a ClassCastException.
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract int getToolbarId();

    protected abstract void initView();

    protected abstract void initData();
}
