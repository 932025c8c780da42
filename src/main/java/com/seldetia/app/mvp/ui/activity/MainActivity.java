/*
 * Hosts the four-tab main screen and a cart-count badge. initData builds the four fragments and
 * matching tab entries in the same order and hands both to CommonTabLayout, which shows the
 * selected fragment in fl_change. The badge is refreshed by loadCartCount, a direct Retrofit call
 * run on each resume when a user id is stored. Startup also clears the stored order id and order
 * sn and requests storage permissions. Back must be pressed twice within two seconds to leave.
 */
package com.seldetia.app.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.seldetia.app.R;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerMainComponent;
import com.seldetia.app.mod.classify.ClassifyFragment;
import com.seldetia.app.mvp.contract.PermissionContract;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.entity.CartNumBean;
import com.seldetia.app.mvp.model.entity.TabEntity;
import com.seldetia.app.mvp.presenter.MainPresenter;
import com.seldetia.app.mvp.ui.fragment.HomeFragment;
import com.seldetia.app.mvp.ui.fragment.MineThreeFragment;
import com.seldetia.app.mvp.ui.fragment.SqCartFragment;
import com.seldetia.app.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends BaseActivity<MainPresenter> implements PermissionContract.View2 {
    @BindView(R.id.fl_change)
    FrameLayout flChange;
    @BindView(R.id.tl_3)
    public CommonTabLayout tl3;
    @BindView(R.id.tv_chart_num)
    TextView tvChartNum;
    /**
     * Starts empty and is only read or replaced through the public accessors; nothing in this
     * class uses it.
     */
    public String pendingData = "";

    public String getPendingData() {
        return pendingData;
    }

    public void setPendingData(String data) {
        this.pendingData = data;
    }

    /**
     * The three arrays are parallel, so index i gives a tab's title, normal icon and selected
     * icon. They must stay the same length and in the same order as the fragments added in
     * initData.
     */
    private String[] titles = {"首页", "分类", "购物车", "我的"};
    private int[] iconResIds = {R.drawable.home, R.drawable.fenlei, R.drawable.cart, R.drawable.mine};
    private int[] selectedIconResIds = {R.drawable.home_select, R.drawable.fenlei_select, R.drawable.cart_select, R.drawable.mine_select};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Starting at 0 means the first back press is always more than 2000 ms later and shows the
     * hint.
     */
    private long lastBackPressTime = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //已登录时重新加载购物车数量
        if (UserPrefs.getInstance(getApplicationContext()).getUid()!= null)
        loadCartCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (onInitEmpty()) {
            loadCartCount();
        }



        //启动清空缓存

        FileUtils.writeStringToFile(getApplicationContext(), "", "orderid");
        RxSPTool.putString(this,"ordersn","");

        //请求存储权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // Only a granted result is logged; a denial does nothing here.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(MainActivity::onPermissionResult);


        fragments.add(HomeFragment.newInstance());
        fragments.add(ClassifyFragment.newInstance());
        fragments.add(SqCartFragment.newInstance());
        fragments.add(MineThreeFragment.newInstance());

        for (int i = 0; i < titles.length; i++) {
            // TabEntity takes the selected icon before the normal one, matching the argument order
            // used here.
            tabEntities.add(new TabEntity(titles[i], selectedIconResIds[i], iconResIds[i]));
        }

        // Passing this activity and the container id lets the tab layout swap the fragments into
        // fl_change itself.
        tl3.setTabData(tabEntities, this, R.id.fl_change, fragments);


        mPresenter.requestPermissions();
    }

    private static void onPermissionResult(Boolean permission) throws Exception {
        if (permission) {
            Log.e("TAG", "获取权限");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * 再按一次返回键退出应用
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: last press at 0, press at 10000 gives a gap over 2000, so the hint shows and
        // 10000 is stored. A press at 11500 gives a gap of 1500 and exits, while a press at 12500
        // instead shows the hint again.
        if (currentTime - lastBackPressTime > 2000) {
            ArmsUtils.makeText(getApplicationContext(), "再按一次退出");
            lastBackPressTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 显示加载动画
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载动画
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();

    }

    @Override
    public RxPermissions requestAppPermissions() {
        // Each call returns a new RxPermissions bound to this activity.
        return new RxPermissions(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void loadCartCount() {

        // A new Retrofit client with a Gson converter is built on every call rather than reused.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://www.store.example/api/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build();

        ShopService shopService = retrofit.create(ShopService.class);

        Call<CartNumBean> cartNum = shopService.getCartGoodsNum(UserPrefs.getInstance(getApplicationContext()).getUid());
        cartNum.enqueue(new Callback<CartNumBean>() {
            @Override
            public void onResponse(Call<CartNumBean> call, Response<CartNumBean> response) {

                //如果有条数才展示
                if (response.body() != null && response.body().getCount() != null) {

                    // For example, "3" shows the badge reading 3, while "0" hides it. INVISIBLE
                    // keeps the badge's space in the layout.
                    if (!response.body().getCount().equals("0")) {
                        tvChartNum.setVisibility(View.VISIBLE);
                        tvChartNum.setText(response.body().getCount());
                    } else {
                        tvChartNum.setVisibility(View.INVISIBLE);
                    }


                } else {//否则 隐藏
                    tvChartNum.setVisibility(View.INVISIBLE);
                }



            }

            @Override
            public void onFailure(Call<CartNumBean> call, Throwable t) {
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the content view has been set by super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * 隐藏购物车数量角标
     */
    public void hideCartBadge() {
        // Hides only the view; the next loadCartCount can show it again.
        tvChartNum.setVisibility(View.INVISIBLE);
    }
}
