/*
 * Builds and runs the home screen: an ad banner, a horizontal category strip, a horizontal theme
 * strip and a vertical hot-goods list, all inside one NestedScrollView under a swipe-to-refresh
 * layout. initData wires the three lists and asks the presenter for home data, and the presenter
 * answers through the HomeContract.View2 callbacks such as showAds, showCarts, showThemeList,
 * showHotGoods, showHotList, showMessage and the loading toggles. Hot goods build up in
 * hotShopList: scrolling to the bottom asks for more, and refreshData empties it. Taps open
 * search, list, detail or scanner screens, and the scanner's answer comes back through
 * onActivityResult.
 */
package com.seldetia.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.ms.banner.listener.OnBannerListener;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerHomeComponent;
import com.seldetia.app.mod.nomalshopdetail.ShopDetailActivity;
import com.seldetia.app.mvp.contract.HomeContract;
import com.seldetia.app.mvp.model.entity.HomeBean;
import com.seldetia.app.mvp.model.entity.MessageEvent;
import com.seldetia.app.mvp.presenter.HomePresenter;
import com.seldetia.app.mvp.ui.activity.MainActivity;
import com.seldetia.app.mvp.ui.activity.SearchActivity;
import com.seldetia.app.mvp.ui.activity.ThemeListActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanDetailActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListDetailActivity;
import com.seldetia.app.mvp.ui.adapter.BannerUrlHolder;
import com.seldetia.app.mvp.ui.adapter.HomeHotAdapter;
import com.seldetia.app.mvp.ui.adapter.HomeThemeAdapter;
import com.seldetia.app.mvp.ui.adapter.HotShopAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View2 {
    //扫描二维码
    private static final int REQUEST_SCAN = 11;

    @BindView(R.id.ll_saoyisao)
    LinearLayout llSaoyisao;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_labs)
    RecyclerView rvLabs;
    @BindView(R.id.tv_baokuan)
    TextView tvBaokuan;
    @BindView(R.id.tv_tuangou)
    TextView tvTuangou;
    @BindView(R.id.tv_zhuanchang)
    TextView tvZhuanchang;
    @BindView(R.id.tv_xinpin)
    TextView tvXinpin;
    @BindView(R.id.rv_theme)
    RecyclerView rvTheme;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.banner)
    Banner bannerLayout;
    private HomeHotAdapter labAdapter;
    private HomeThemeAdapter themeAdapter;
    private HotShopAdapter hotShopAdapter;
    /**
     * Hot goods shown by hotShopAdapter; showHotGoods and showHotList append to it and refreshData
     * empties it, so it grows page by page until the next refresh.
     */
    private List<HomeBean.HotBean> hotShopList = new ArrayList<>();

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                  @Nullable ViewGroup container,
                  @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here would add it twice.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        labAdapter = new HomeHotAdapter(R.layout.home_lab_item);
        RecyclerViewHelper.setupHorizontalList(getActivity(), rvLabs, false, labAdapter);
        rvLabs.setHasFixedSize(true);
        // With nested scrolling off, the outer NestedScrollView scrolls the whole page rather than
        // each list scrolling on its own, so the bottom-of-page listener below sees the scrolling.
        rvLabs.setNestedScrollingEnabled(false);

        themeAdapter = new HomeThemeAdapter(R.layout.theme_item);
        RecyclerViewHelper.setupHorizontalList(getContext(), rvTheme, false, themeAdapter);
        rvTheme.setNestedScrollingEnabled(false);
        rvTheme.setHasFixedSize(true);


        hotShopAdapter = new HotShopAdapter(R.layout.home_hot_item);
        RecyclerViewHelper.setupVerticalListNoDivider(getActivity(), rvHot, hotShopAdapter);
        rvHot.setNestedScrollingEnabled(false);
        rvHot.setHasFixedSize(true);

        // A swipe starts refreshData; the spinner is turned off only through hideLoading.
        swipeRefresh.setOnRefreshListener(()->{refreshData();});
        mPresenter.loadHomeData();

        // Gives the adapter hotShopList; later appends to that list are followed by
        // notifyDataSetChanged rather than another setNewData.
        hotShopAdapter.setNewData(hotShopList);

        /**小图标分类点击事件
         * */
        labAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast needs the host activity to be MainActivity, or a tap throws
                // ClassCastException. The tap selects tab index 1, stores the tapped category's
                // name as pending data, and posts a MessageEvent carrying "1".
                MainActivity activity = (MainActivity) getActivity();
                activity.tl3.setCurrentTab(1);
                activity.setPendingData(labAdapter.getData().get(position).getCat_name());
                EventBus.getDefault().post(new MessageEvent("1"));

            }
        });

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滑动到底部时加载更多
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    mPresenter.loadMoreHot();
                    Timber.e("");
                }
            }
        });

        /**点击商品列表
         * */
        hotShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's id goes to the detail screen under the "extra_item" key.
                String shopId = hotShopAdapter.getData().get(position).getId();
                Intent intent = new Intent(getActivity(), PinDanDetailActivity.class);
                intent.putExtra("extra_item", shopId);
                startActivity(intent);
            }
        });

        /**点击专场列表
         * */
        themeAdapter.setOnItemClickListener((adapter, view, position) -> onThemeItemClick(adapter, view, position));

    }

    /**
     * Starts a new home-data load, then empties the list that showHotGoods and showHotList append
     * to, so hot goods from before the refresh are dropped.
     */
    private void refreshData() {
        mPresenter.loadHomeData();
        hotShopList.clear();

    }

    private void onThemeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped theme's id is passed as the last argument, and the other slots get fixed
        // values.
        String themeId = themeAdapter.getData().get(position).getId();
        PinDanListActivity.start(getActivity(),"","1","",themeId);
    }


    @Override
    public void showLoading() {
        // Shows the swipe-refresh spinner as the loading indicator; hideLoading clears it.
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The switch matches exact texts only, and only three of them change the UI. An empty
        // message marks load-more as failed, one text ends load-more, and another hides the scroll
        // view until showAds shows it again. Any other text is only logged.
        Timber.e("showMessage:" + message);
        switch (message){
            case "":
                hotShopAdapter.loadMoreFail();
                break;
            case "没有更多数据":
                hotShopAdapter.loadMoreEnd();
                break;
            case "网络连接不可用":
                nestedScrollView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before any start is attempted.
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
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void showAds(final List<HomeBean.AdBean> ads) {
        // Makes the scroll view visible again in case showMessage hid it.
        nestedScrollView.setVisibility(View.VISIBLE);
        List<String> imageUrls=new ArrayList<>();
        // URLs are collected in ad order, so banner page i matches ads.get(i) in the click
        // listener below.
        for (HomeBean.AdBean ad:ads){
            imageUrls.add(ad.getAd_pic());
        }
        llContent.setVisibility(View.VISIBLE);
        // Setting the offscreen limit to the page count keeps every banner page alive. Auto-play
        // advances every 3000 ms.
        bannerLayout.setAutoPlay(true)
                .setOffscreenPageLimit(imageUrls.size())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                        // The clicked page index selects the ad whose goods id opens the product
                        // detail screen.
                        String adId=ads.get(position).getGoods_id();
                        ShopDetailActivity.start(getActivity(),adId,"");
                    }
                })
                .setPages(imageUrls, new HolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createViewHolder() {
                        return new BannerUrlHolder();
                    }
                })
                .setBannerStyle(1)
                .setBannerAnimation(Transformer.BackgroundToForeground)
                .setDelayTime(3000).start();
    }

    @Override
    public void showCarts(List<HomeBean.CartBean> list) {
        // Replaces the category strip's items with the given list.
        labAdapter.setNewData(list);

    }

    @Override
    public void showThemeList(List<HomeBean.ThemeBean> list) {

        // Replaces the theme strip's items with the given list.
        themeAdapter.setNewData(list);

    }

    @Override
    public void showHotGoods(List<HomeBean.HotBean> list) {
        // Appends to the shared list and redraws, so earlier items stay above the new ones.
        hotShopList.addAll(list);
        hotShopAdapter.notifyDataSetChanged();

    }

    @Override
    public void showHotList(List<HomeBean.HotBean> list) {
        // Appends the next page exactly as showHotGoods does; the log records the item count
        // before the append.
        Timber.e("loadMoreHotShop:" + hotShopAdapter.getData().size());
        int  size=hotShopList.size();
        hotShopList.addAll(list);
        hotShopAdapter.notifyDataSetChanged();

    }

    @OnClick({R.id.ll_saoyisao, R.id.ll_msg, R.id.ll_search,
            R.id.tv_baokuan, R.id.tv_tuangou,
            R.id.tv_zhuanchang,
            R.id.tv_xinpin})
    public void onViewClicked(View view) {
        // Reached through the click listeners that HomeFragment_ViewBinding sets on the seven
        // annotated views; dispatch is by view id.
        switch (view.getId()) {
            case R.id.ll_saoyisao:
                // Camera permission is requested on every tap, and the result goes to
                // handleCameraPermission, which opens the scanner only if permission is granted.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request("android.permission.CAMERA")
                        .subscribe((granted) -> handleCameraPermission(granted));
                break;
            case R.id.ll_msg:
                // The message screen opens only when checkLogin returns true; otherwise this tap
                // does nothing here.
                if (BaseActivity.checkLogin()){
                    ARouter.getInstance().build("/mine/HOMEMSG").navigation();

                }
                break;
            case R.id.ll_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tv_baokuan:
                PinDanListActivity.start(getActivity(),"1","1","","");
                break;
            case R.id.tv_tuangou:
                PinDanListActivity.start(getActivity(),"","2","","");
                break;
            case R.id.tv_zhuanchang:
                ArmsUtils.startActivity(ThemeListActivity.class);
                break;
            case R.id.tv_xinpin:
                PinDanListActivity.start(getActivity(),"2","1","","");
                break;
        }
    }


    /**
     * When permission is granted, starts the scanner for a result tagged with REQUEST_SCAN, which
     * onActivityResult checks. When it is refused, shows a snackbar instead.
     */
    private void handleCameraPermission(Boolean granted) throws Exception {
        if (granted) {
            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_SCAN);
        } else {
            ArmsUtils.snackbarText("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.e("onActivityResult");
        //扫描二维码/条码回传
        if (requestCode == REQUEST_SCAN && data != null) {
            Bundle bundle = data.getExtras();

            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                Timber.tag("").e("" + result);
                // Keeps everything after the first '='. For example, "a?id=42" gives "42". With no
                // '=', indexOf returns -1, the start becomes 0, and the whole string is used.
                String goodsId=result.substring(result.indexOf("=")+1,result.length());
                Intent intent=new Intent(getContext(), PinDanListDetailActivity.class);
                intent.putExtra("extra_item",goodsId);
                startActivity(intent);
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(getActivity(), "", Toast.LENGTH_LONG).show();
            }
        }
        // Every non-returning path forwards the result to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
