package com.seldetia.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.e;
import com.seldetia.app.R;
import com.seldetia.app.component.DaggerWBForwardComponent;
import com.seldetia.app.mvp.contract.CacheContract;
import com.seldetia.app.mvp.presenter.WBForwardPresenter;

/**
 * Forward tab fragment. It only inflates fragment_wbforward and leaves the loading, event and
 * other view callbacks empty.
 */
public class WBForwardFragment extends e<WBForwardPresenter> implements CacheContract.View2 {

    public static WBForwardFragment newInstance() {
        return new WBForwardFragment();
    }

    @Override
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        // Builds the forward component from the app component and this view, then injects this
        // fragment's members.
        DaggerWBForwardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wbforward, container, false);
    }

    /**
     * Nothing is set up after the view is created.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void a(@NonNull String message) {
        // Every message goes to both helpers, i first and then a_2.
        com.jess.arms.c.i.a(message);
        com.jess.arms.c.a_2.a(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        // Intents go through the same two helpers in the same order.
        com.jess.arms.c.i.a(intent);
        com.jess.arms.c.a_2.a(intent);
    }
    @Override
    public void c() {
    }

    @Override
    public void a(@Nullable Object event) {
    }

    @Override
    public void a_() {
    }
    @Override
    public void b() {
    }
}
