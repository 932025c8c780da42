/*
 * Shows goods categories as a vertical tab strip beside a pager holding one GoodsClassifyFragment
 * per first-level category. initData asks the presenter for categories. The presenter drives the
 * status view through showLoading, hideLoading and showMessage, and hands results to
 * showGoodsClasses, which rebuilds the tabs and pages. A MessageEvent on the main thread repeats
 * the same request, and after each rebuild a category name held by MainActivity can preselect its
 * tab.
 */
package com.seldetia.app.mod.classify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseFragment;
import com.seldetia.app.base.UiMessages;
import com.seldetia.app.mod.classify.secondclass.GoodsClassifyFragment;
import com.seldetia.app.mvp.model.entity.GoodsClassBean;
import com.seldetia.app.mvp.model.entity.MessageEvent;
import com.seldetia.app.mvp.ui.activity.MainActivity;
import com.seldetia.app.mvp.ui.adapter.TabPagerAdapter;
import com.seldetia.app.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.verticaltablayout.VerticalTabLayout;

/**
 * 分类
 *
 */

public class ClassifyFragment extends BaseFragment<ClassifyPresenter> implements ClassifyContract.View {

    @BindView(R.id.vtb)
    VerticalTabLayout mVtb;
    @BindView(R.id.vtbvp)
    NoScrollViewPager mVtbvp;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;


    /**
     * fragments and titles are parallel lists rebuilt together in showGoodsClasses; index i in
     * each belongs to the same category.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();


    public static ClassifyFragment newInstance() {
        return new ClassifyFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger wires the presenter, with this fragment as its view, through ClassifyModule;
        // mPresenter must be set by this call before initData uses it.
        DaggerClassifyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .classifyModule(new ClassifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classify, container, false);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.requestGoodsClasses("");
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
    }


    @Override
    public void showLoading() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        mMultipleStatusView.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only the two known strings change the status view and any other message is ignored;
        // matching is by string value, so callers must pass these exact constants.
        switch (message) {
            case UiMessages.NETWORK_UNAVAILABLE_MSG:
                mMultipleStatusView.showNoNetwork();
                break;
            case UiMessages.NO_DATA_MSG:
                mMultipleStatusView.showEmpty();
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showGoodsClasses(GoodsClassBean bean) {
        // Both lists are cleared first, so a repeated request, such as one triggered by a
        // MessageEvent, replaces the tabs instead of appending to them.
        titles.clear();
        fragments.clear();
        for (GoodsClassBean.OneBean item : bean.getOne()) {
            titles.add(item.getCat_name());
            // Each page gets the category id of its entry, while the tab text comes from the same
            // entry's name.
            fragments.add(GoodsClassifyFragment.newInstance(item.getCat_id()));
        }
        // A new adapter on the child fragment manager is set on every call, and the tab strip is
        // linked to the pager only after that adapter is in place.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        mVtbvp.setAdapter(adapter);
        mVtb.setupWithViewPager(mVtbvp);
        // CategoryTabAdapter holds the same titles list object, not a copy, so it sees later
        // clears and refills of that list.
        mVtb.setTabAdapter(new CategoryTabAdapter(titles));
        // The offscreen limit equals the page count, so every category page is kept once created;
        // for example, 8 categories give a limit of 8.
        mVtbvp.setOffscreenPageLimit(titles.size());
        // Resets to the first page without animation before any preselection below.
        mVtbvp.setCurrentItem(0, false);

        // The cast requires the host activity to be MainActivity.
        String pendingData = ((MainActivity) getActivity()).getPendingData();
        if (!pendingData.equals("")) {
            // Unless the pending value is an empty string, each entry whose name equals it is
            // selected in turn, so with duplicate names the last match wins. Example: names [A, B,
            // A] and pending A select index 0, then index 2.
            for (int i = 0; i < bean.getOne().size(); i++) {
                if (pendingData.equals(bean.getOne().get(i).getCat_name())) {
                    mVtb.setTabSelected(i);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        mPresenter.requestGoodsClasses("");
    }

    /**
     * Feeds the shared titles list to the tab layout through the q.rorbin.verticaltablayout.a.b
     * interface.
     */
    private class CategoryTabAdapter implements q.rorbin.verticaltablayout.a.b {
        List<String> titles;

        @Override
        public int a() {
            // a() returns the current number of titles.
            return titles.size();
        }

        public CategoryTabAdapter(List<String> titles) {
            this.titles = titles;
        }

        @Override
        public q.rorbin.verticaltablayout.widget.a_2.c c(int position) {
            // c builds one object per position from that position's title, two colors read from
            // resources and the number 14, through the library's builder chain.
            return new q.rorbin.verticaltablayout.widget.a_2.c.a_3()
                    .a(titles.get(position))
                    .a(getActivity().getResources().getColor(R.color.colorPrimaryDark), getActivity().getResources().getColor(R.color.secondary_text))
                    .a(14)
                    .a();
        }

        @Override
        public q.rorbin.verticaltablayout.widget.a_2.a_3 a(int position) {
            // a and b return null, and d returns -1, for every position.
            return null;
        }

        @Override
        public q.rorbin.verticaltablayout.widget.a_2.b b(int position) {
            return null;
        }

        @Override
        public int d(int position) {
            return -1;
        }
    }
}
