/*
 * Lets the user pick a topic from two places: a "recent" row at the top and a list below it. The
 * recent row shows the last topic saved in userPrefs, decoded from JSON with Gson. The list is
 * empty until the presenter, asked through loadTopics, delivers data to showTopicList. Picking a
 * list item saves it as the recent topic and finishes with RESULT_OK and no extras; tapping the
 * recent row finishes the same way without changing the saved topic.
 */
package com.seldetia.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerSelectorTopicComponent;
import com.seldetia.app.mvp.contract.TopicContract;
import com.seldetia.app.mvp.model.entity.TopicBean;
import com.seldetia.app.mvp.presenter.SelectorTopicPresenter;
import com.seldetia.app.mvp.ui.adapter.SelectorTopicAdapter;

import java.util.List;

public class SelectorTopicActivity  extends BaseActivity<SelectorTopicPresenter> implements TopicContract.View2 {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_recently)
    LinearLayout llRecently;

    private SelectorTopicAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectorTopicComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null string means no topic has been saved yet, and then the whole recent row is
        // hidden.
        String s = userPrefs.getRecentTopicJson();
        if (s != null) {
            // Gson maps the stored JSON onto TopicBean. Its name, thumbnail URL and content fill
            // the recent row, and Glide loads the image into ivThumb asynchronously.
            TopicBean topicBean = new Gson().fromJson(s, TopicBean.class);
            tvTopic.setText(topicBean.getName());
            Glide.with(this).load(topicBean.getThumb_img()).into(ivThumb);
            tvDesc.setText(topicBean.getContent());
        } else {
            llRecently.setVisibility(View.GONE);
        }

        adapter = new SelectorTopicAdapter(R.layout.topic_item);

        RecyclerViewHelper.setupVerticalList(this,recyclerView,true,adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // SelectorTopicActivity.this.adapter is needed because the listener's own
                // parameter named adapter shadows the field. The item is saved before finishing so
                // that it becomes the recent topic the next time this screen opens.
                userPrefs.saveRecentTopic(SelectorTopicActivity.this.adapter.getData().get(position));
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        // The list stays empty until the presenter calls showTopicList.
        mPresenter.loadTopics();

        setupTopBarWithBack(topbar,"选择话题");

        llRecently.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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
        finish();
    }

    @Override
    public void showTopicList(List<TopicBean> data) {
        // Replaces the adapter's whole data set, so each call discards the topics shown before.
        adapter.setNewData(data);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_selector_topic;
    }
}
