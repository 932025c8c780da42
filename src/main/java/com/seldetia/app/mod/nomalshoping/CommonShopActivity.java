/*
 * Shows a paged list of goods for an id received through the intent. Once injection has supplied
 * the presenter, initData builds the adapter, wires item clicks to the detail screen and load-more
 * to the presenter, then asks for page one. The presenter answers through showGoods for the first
 * page, showMoreGoods for later pages and showMessage for empty or failed loads, which switch
 * either the status view or the adapter's load-more footer. goodsList keeps the first page so a
 * tapped row position can be turned into a goods id.
 */
package com.seldetia.app.mod.nomalshoping;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mod.nomalshopdetail.ShopDetailActivity;
import com.seldetia.app.mvp.model.api2.CrowdFundingService;
import com.seldetia.app.mvp.model.entity.CommenGoodsBean;
import com.seldetia.app.mvp.model.entity.SyZcBean;
import com.seldetia.app.utils.JsonUtils2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CommonShopActivity extends BaseActivity<CommonShopPresenter> implements CommonShopContract.View2 {

    public RequestQueue requestQueue ;

    @BindView(R.id.tool_bar)
    Toolbar mToolbar;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private CommonShopAdapter adapter;
   /**
    * Id read from the intent in initData and passed unchanged to every first-page and load-more
    * request.
    */
   private String extraItem;
    List<String> strings =new ArrayList<>();
    List<CommenGoodsBean.ListBean> goodsList = new ArrayList<>();

    /**
     * Starts the screen; the id travels as the "extra_item" extra that initData reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CommonShopActivity.class);
        intent.putExtra("extra_item", id);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component with a module wrapping this activity as the view, then
        // injects it, which fills mPresenter through the members injector.
        DaggerCommonShopComponent.builder()
                .appComponent(appComponent)
                .commonShopModule(new CommonShopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        requestQueue = Volley.newRequestQueue(this);
        return R.layout.activity_common_shop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBarColor(Color.WHITE);
        tvTitle.setText("商品列表");
        extraItem = getIntent().getStringExtra("extra_item");
        adapter = new CommonShopAdapter(R.layout.item_common_shop);
        // The row position is looked up in goodsList, the list handed over by showGoods, and the
        // detail screen opens with that goods id and a fixed type string.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDetailActivity.start(CommonShopActivity.this,goodsList.get(position).getGoods_id(),"普通");
            }
        });
        RecyclerViewHelper.setupLoadMoreListNoDivider(this, mRecyclerView, adapter, () -> loadMore());
        // The first page is requested only after the adapter exists, since showGoods writes to it.
        mPresenter.loadFirstPage(extraItem);
    }

    private void loadMore() {
        mPresenter.loadMore(extraItem);
    }

    /**
     * Maps the presenter's four fixed message strings to the screen: the first two hide the list
     * and show the no-network or empty status page, and the other two mark the adapter's load-more
     * as failed or finished; any other message is ignored.
     */
    @Override
    public void showMessage(@NonNull String message) {
        switch (message) {
            case "网络连接不可用":
                mRecyclerView.setVisibility(View.INVISIBLE);
                mMultipleStatusView.showNoNetwork();
                break;
            case "接口没有返回数据":
                mRecyclerView.setVisibility(View.INVISIBLE);
                mMultipleStatusView.showEmpty();
                break;
            case "加载更多数据连接网络失败":
                adapter.loadMoreFail();
                break;
            case "没有更多数据":
                adapter.loadMoreEnd();
                break;
        }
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

    /**
     * The presenter calls this only with a non-empty list, which lets the log line read element
     * zero; the list also replaces goodsList for click lookups.
     */
    @Override
    public void showGoods(CommenGoodsBean goodsBean) {
        JsonUtils2.log(getApplication(),"商品列表"+goodsBean.toString());
        adapter.setNewData(goodsBean.getList());
        goodsList=goodsBean.getList();
        JsonUtils2.log(getApplication(), goodsList.get(0).toString());
    }

    @Override
    public void showMoreGoods(CommenGoodsBean goodsBean) {
        // Appends the next page after the existing rows; the presenter has already filtered out
        // empty pages. The footer then asks for the page after it.
        adapter.addData(goodsBean.getList());
        adapter.loadMoreComplete();
    }


    void fetchSyZcData(){
        Gson gson=new GsonBuilder().create();
        Retrofit retrofit= new Retrofit.Builder()
                .baseUrl("http://www.shop.example/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        CrowdFundingService crowdFundingService=retrofit.create(CrowdFundingService.class);
        final Call<SyZcBean> call=crowdFundingService.getCrowdFundingIndex();
        call.enqueue(new Callback<SyZcBean>() {
            @Override
            public void onResponse(Call<SyZcBean> call, Response<SyZcBean> response) {
            }

            @Override
            public void onFailure(Call<SyZcBean> call, Throwable t) {
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void finish(View view){
        finish();
    }
}
