/*
 * Shows comments in a vertical list backed by a WbCommentAdapter built in initData. The Dagger
 * component injects the presenter first. setData ignores anything that is not an android Message
 * and reads only its what field. Presenter messages appear as a snackbar, and the loading
 * callbacks do nothing.
 */
package com.seldetia.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.seldetia.app.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.component.DaggerWBCommentComponent;
import com.seldetia.app.mvp.contract.SessionContract;
import com.seldetia.app.mvp.presenter.WBCommentPresenter;
import com.seldetia.app.mvp.ui.adapter.WbCommentAdapter;

public class WBCommentFragment extends BaseFragment<WBCommentPresenter> implements SessionContract.View2 {

    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    private WbCommentAdapter wbCommentAdapter;

    public static WBCommentFragment newInstance() {
        return new WBCommentFragment();
    }

    /**
     * Builds the Dagger component with this fragment as its module and injects mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWBCommentComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wbcomment, container, false);
    }

    /**
     * Creates the adapter with the comment row layout and attaches it to a vertical list.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
     wbCommentAdapter = new WbCommentAdapter(R.layout.comment_item);

        RecyclerViewHelper.setupVerticalList(getContext(),rvComment,true,wbCommentAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {

        // Null or non-Message data returns early, so a Message is needed before the what value is
        // read.
        if (!(data != null && data instanceof Message)) {
            return;
        }
        final int action = ((Message) data).what;
        switch (action) {

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message, then shows the text as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {

    }
}
