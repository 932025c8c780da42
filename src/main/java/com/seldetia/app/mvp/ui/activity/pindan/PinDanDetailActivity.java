/*
 * Shows one group-buy goods and starts a new group for it. initData reads the goods id from the
 * intent and asks the presenter for the goods. showGoods fills the page and keeps the GoodsBean,
 * which the start button needs. A tap on start walks through chooseSpec, one dialog per
 * specification, then submits the cart request, and showState opens SubmitOrderActivity when that
 * succeeds. The collect view sends a separate request with the user id and goods id.
 */
package com.seldetia.app.mvp.ui.activity.pindan;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.base.MyBaseApplication;
import com.seldetia.app.component.DaggerPinDanDetailComponent;
import com.seldetia.app.mod.nomalshoporder.SubmitOrderActivity;
import com.seldetia.app.mvp.contract.GoodsStateContract;
import com.seldetia.app.mvp.model.entity.GoodsBean;
import com.seldetia.app.mvp.model.entity.StateBean;
import com.seldetia.app.mvp.presenter.PinDanDetailPresenter;
import com.seldetia.app.utils.FileUtils;
import com.seldetia.app.utils.ToastUtils;
import com.seldetia.app.widget.MyWebView;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团商品详情: the goods with its group prices, the favourite toggle, and 发起拼团, which adds the
 * goods to the cart as type 2 and goes on to submit the order in the group-buy flow.
 */
public class PinDanDetailActivity extends BaseActivity<PinDanDetailPresenter> implements GoodsStateContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    @BindView(R.id.tv_group_price)
    TextView tvGroupPrice;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.web_view)
    MyWebView webView;
    @BindView(R.id.btn_kaituan)
    Button btnKaituan;

    /**
     * From the "extra_item" intent extra; null if the extra is absent, and passed on to both
     * requests as is.
     */
    private String goodsId;
    /**
     * Null until showGoods runs, which is why the start button does nothing before the goods has
     * loaded.
     */
    private GoodsBean goods;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPinDanDetailComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pin_dan_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupTopBarWithBackAlt(topbar, "拼团商品");
        goodsId = getIntent().getStringExtra("extra_item");
        // mPresenter is set by inject(this) in setupActivityComponent; the page stays empty until
        // the presenter calls showGoods.
        mPresenter.loadGoodsInfo(goodsId);
    }

    @OnClick({R.id.tv_collect, R.id.btn_kaituan})
    public void onViewClicked(View view) {
        // Neither view does anything unless checkLogin() returns true.
        if (!checkLogin())
            return;
        switch (view.getId()) {
            case R.id.tv_collect:
                mPresenter.requestPinDanState(UserPrefs.getInstance(getApplicationContext()).getUid(), goodsId);
                break;
            case R.id.btn_kaituan:
                if (goods != null) {
                    // A fresh pair of lists per tap, so choices from an earlier, abandoned run are
                    // not carried over.
                    chooseSpec(0, new ArrayList<>(), new ArrayList<>());
                }
                break;
        }
    }

    /**
     * Asks for one value of each specification in turn. After the last one the goods is added to
     * the cart as type 2 with the chosen values and their ids, each joined by commas.
     */
    private void chooseSpec(int index, List<String> values, List<String> valueIds) {
        List<GoodsBean.SpecificationBean> specs = goods.getSpecification();
        // With no specifications, or once every one has an answer, the request goes out. Example:
        // specs colour {red, blue} and size {S, M}; picking blue then M sends values "blue,M" and
        // the two matching ids joined the same way.
        if (specs == null || index == specs.size()) {
            mPresenter.submitPinDan(UserPrefs.getInstance(getApplicationContext()).getUid(), goods.getGoods_id(), "1",
                    TextUtils.join(",", values), TextUtils.join(",", valueIds), "2");
            return;
        }
        List<GoodsBean.SpecificationBean.SpecValuesBean> specValues = specs.get(index).getSpec_values();
        String[] items = new String[specValues.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = specValues.get(i).getSpec_value();
        }
        // Each selection recurses with index + 1 on the same lists. Dismissing a dialog without
        // picking ends the chain, and nothing is submitted.
        new AlertDialog.Builder(this)
                .setTitle(specs.get(index).getSpec_name())
                .setItems(items, (dialog, which) -> {
                    values.add(specValues.get(which).getSpec_value());
                    valueIds.add(specValues.get(which).getSpec_value_id());
                    chooseSpec(index + 1, values, valueIds);
                }).show();
    }

    @Override
    public void showGoods(GoodsBean bean, String type) {
        this.goods = bean;
        // Uses the first picture as the banner; the pic list must have at least one entry.
        String picUrl = bean.getPic().get(0).getBig();
        Glide.with(this).load(picUrl).into(banner);
        tvShopName.setText(bean.getName());
        tvPrice.setText("￥" + bean.getPrice());
        tvCostPrice.setText("￥" + bean.getMktprice());
        tvCostPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (bean.getGroup_info() != null) {
            // Example: group_info of {2, 9.9} and {3, 8.8} gives "2人团 ￥9.9  3人团 ￥8.8", and trim
            // drops the trailing two spaces. With no group_info the text is left unchanged.
            StringBuilder groups = new StringBuilder();
            for (GoodsBean.GroupInfoBean info : bean.getGroup_info()) {
                groups.append(info.getPeople_num()).append("人团 ￥").append(info.getPrice()).append("  ");
            }
            tvGroupPrice.setText(groups.toString().trim());
        }
        webView.setContent(bean.getIntro());
        // PindanShare, shown after the group order is paid, reads these three back.
        FileUtils.writeStringToFile(this, bean.getIntro(), "webview");
        FileUtils.writeStringToFile(this, bean.getName(), "ptspname");
        FileUtils.writeStringToFile(this, picUrl, "tupian");
    }

    /**
     * The add-to-cart answer. Status 1 opens order submission in the group-buy flow; a new group
     * has no leader order, so no "shareid" is sent.
     */
    @Override
    public void showState(StateBean bean) {
        // Only status 1 counts as success; any other status shows the reply's message and stays on
        // this page.
        if (bean.getStatus() == 1) {
            Intent intent = new Intent(this, SubmitOrderActivity.class);
            // The cart id goes out under the "goodsId" key, converted to a string.
            intent.putExtra("goodsId", "" + bean.getCart_id());
            intent.putExtra("type", "2");
            intent.putExtra("from", "pindan");
            startActivity(intent);
            RxSPTool.putString(this, "shopType", "pindan");
            MyBaseApplication.sharedCount = 0;
        } else {
            ToastUtils.showToast(this, bean.getMsg());
        }
    }

    /**
     * The favourite toggle's answer. Only the exact text "收藏成功" means the goods is now a
     * favourite.
     */
    @Override
    public void showStateDetail(StateBean bean) {
        ToastUtils.showToast(this, bean.getMsg());
        // Any other text, including a failure message, sets the label back to 收藏.
        tvCollect.setText("收藏成功".equals(bean.getMsg()) ? "已收藏" : "收藏");
    }

    /**
     * Left empty, so no progress indicator appears while requests run.
     */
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
}
