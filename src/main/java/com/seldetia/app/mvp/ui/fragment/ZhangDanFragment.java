/*
 * Shows one category of bills. The type string given to newInstance is kept in the arguments, and
 * showBills keeps only the bills whose type equals it. The presenter loads all bills on start and
 * on pull-to-refresh and then calls showBills, and finishRefresh stops the spinner.
 */
package com.seldetia.app.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.base.BaseFragment;
import com.seldetia.app.component.ZhangdanComponentImpl;
import com.seldetia.app.mvp.contract.BillContract;
import com.seldetia.app.mvp.model.entity.ZhangDanBean;
import com.seldetia.app.mvp.presenter.ZhangdanPresenter;
import com.seldetia.app.mvp.ui.adapter.ZhangDanAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZhangDanFragment extends BaseFragment<ZhangdanPresenter> implements
        BillContract.View2 {

    private String type;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.rv_pingtai)
    RecyclerView rvPingtai;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout srlRefreshlayout;
    private ZhangDanAdapter zhangDanAdapter;

    /**
     * Stores the bill type under "extra_item" so it survives fragment recreation.
     */
    public static ZhangDanFragment newInstance(String type) {
        ZhangDanFragment dataFragment = new ZhangDanFragment();
        Bundle args = new Bundle();
        args.putString("extra_item", type);
        dataFragment.setArguments(args);
        return dataFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ZhangdanComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zhang_dan, container, false);
    }

    /**
     * Reads the type from the arguments before the adapter is built, because the adapter receives
     * it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        srlRefreshlayout.setOnRefreshListener(()->reloadBills());
        type=getArguments().getString("extra_item");
        mPresenter.loadZhangdan();
        zhangDanAdapter = new ZhangDanAdapter(R.layout.zhangdan_item,type);

        RecyclerViewHelper.setupVerticalList(getContext(), rvPingtai, true, zhangDanAdapter);
    }

    private void reloadBills() {
        mPresenter.loadZhangdan();
    }


    /**
     * Filters the full list by exact type match: type "1" with bills typed 1, 2 and 1 shows the
     * two bills typed 1. equals is called on each bill's type, so those values have to be
     * non-null.
     */
    @Override
    public void showBills(List<ZhangDanBean> bill) {
        List<ZhangDanBean> newList=new ArrayList<>();
        for (ZhangDanBean billNew :bill) {
            if(billNew.getType().equals(type)){
                newList.add(billNew);
            }
        }
        zhangDanAdapter.setNewData(newList);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Both matched messages show the empty state; other text is ignored.
     */
    @Override
    public void showMessage(@NonNull String message) {
        switch (message){
            case "网络连接不可用":
                multipleStatusView.showEmpty();
                break;
            case "接口没有返回数据":
                multipleStatusView.showEmpty();
                break;
        }
    }

    /**
     * Skips the call when the fragment is detached or its views are unbound.
     */
    @Override
    public void finishRefresh() {
        if((getActivity() ==null)||(srlRefreshlayout ==null)){
            return;
        }
        srlRefreshlayout.setRefreshing(false);
    }
}
