/*
 * Shows the title, time and body of one message: initData reads msgId from the Intent through
 * ARouter, asks the presenter to load that message, and the presenter returns it through
 * showMessages. The status view shows loading until hideLoading switches it to content, and other
 * presenter messages appear as a snackbar.
 */
package com.seldetia.app.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerMsgDetailComponent;
import com.seldetia.app.mvp.contract.MessageContract;
import com.seldetia.app.mvp.model.entity.HomeMsgBean;
import com.seldetia.app.mvp.presenter.MsgDetailPresenter;

/**
 * 消息详情
 */
@Route(path = "/mine/MsgDetail")
public class MsgDetailActivity extends BaseActivity<MsgDetailPresenter> implements MessageContract.View2 {
    /**
     * Filled from the "msg_id" extra; it stays null if the extra is absent and is passed to the
     * presenter unchanged.
     */
    @Autowired(name = "msg_id")
    String msgId;
    @BindView(R.id.topbar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.tv_msg_title)
    TextView mTvMsgTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @Autowired
    public String name;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, which initData uses right away.
        DaggerMsgDetailComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_msg_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBarColor(Color.WHITE);
        setupTopBarWithBack(qmuiTopBar, "订单详情");
        // Must come before the presenter call below, or msgId is still null when the load request
        // is made.
        ARouter.getInstance().inject(this);
        mPresenter.loadMsgDetail(msgId);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Every message is shown as a snackbar, with no special handling of status strings.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessages(HomeMsgBean bean) {
        // Bean values go straight into the three text views with no formatting.
        mTvMsgTitle.setText(bean.getTitle());
        mTvTime.setText(bean.getAdd_time());
        mTvContent.setText(bean.getContent());
    }

    @Override
    public void showLoading() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        // Switching to content is the only thing that hides the loading view.
        mMultipleStatusView.showContent();
    }
}
