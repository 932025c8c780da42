/*
 * A fragment that inflates fragment_follow and otherwise does almost nothing.
 * setupFragmentComponent builds a FollowComponentImpl from the app component and this fragment,
 * then has it inject the presenter; initView supplies the layout. Of the view callbacks, only
 * showMessage and launchActivity act, both through ArmsUtils; initData, killMyself, setData,
 * showLoading and hideLoading are empty.
 */
package com.seldetia.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseFragment;
import com.seldetia.app.component.FollowComponentImpl;
import com.seldetia.app.mvp.contract.ShareContract;
import com.seldetia.app.mvp.presenter.FollowPresenter;

public class FollowFragment extends BaseFragment<FollowPresenter> implements ShareContract.View2 {

    public static FollowFragment newInstance() {
        return new FollowFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module is given the fragment itself, so the same object is both the injection target
        // and the view passed to the module.
        FollowComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment machinery, not here.
        return inflater.inflate(R.layout.fragment_follow, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before ArmsUtils is reached.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected the same way before ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object event) {
    }

    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {
    }
}
