/*
 * Screen showing a store's profile, such as logo, name, follower and goods counts, scores,
 * description, address and certificate image. start passes a store id in the intent, initData
 * hands it to the presenter, and the presenter calls showEditedStoreInfo to fill the views. That
 * call also stores the store id and licence image URL, which the click handler later uses to open
 * the licence dialog, follow the store or open the store detail screen. The result of a follow
 * request arrives in showEditEditStatus and only recolours the follow icon.
 */
package com.seldetia.app.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerStoreInfoComponent;
import com.seldetia.app.mvp.contract.StoreInfoEditContract;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.StoreInfoBean;
import com.seldetia.app.mvp.presenter.StoreInfoPresenter;

/**
 * Views are injected by the generated StoreInfoActivity_ViewBinding, so they are null before
 * binding and after unbind.
 */
public class StoreInfoActivity extends BaseActivity<StoreInfoPresenter> implements StoreInfoEditContract.View2 {

  @BindView(R.id.iv_follow_num)
  TextView ivFollowNum;
  @BindView(R.id.tv_store_name)
  TextView tvStoreName;
  @BindView(R.id.iv_store_level)
  ImageView ivStoreLevel;
  @BindView(R.id.iv_follow)
  ImageView ivFollow;
  @BindView(R.id.top_bar)
  QMUITopBar topBar;
  @BindView(R.id.iv_store_logo)
  ImageView ivStoreLogo;
  @BindView(R.id.tv_store_desc)
  TextView tvStoreDesc;
  @BindView(R.id.tv_store_address)
  TextView tvStoreAddress;
  @BindView(R.id.tv_open_time)
  TextView tvOpenTime;
  @BindView(R.id.tv_store_score)
  TextView tvStoreScore;
  @BindView(R.id.tv_all_shop)
  TextView tvAllShop;
  @BindView(R.id.tv_new_shop)
  TextView tvNewShop;
  @BindView(R.id.tv_cuxiao)
  TextView tvCuxiao;
  @BindView(R.id.tv_store_dynamic)
  TextView tvStoreDynamic;
  @BindView(R.id.tv_comment_score)
  TextView tvCommentScore;
  @BindView(R.id.tv_tonghang1)
  TextView tvTonghang1;
  @BindView(R.id.tv_service_score)
  TextView tvServiceScore;
  @BindView(R.id.tv_tonghang2)
  TextView tvTonghang2;
  @BindView(R.id.tv_logistics_score)
  TextView tvLogisticsScore;
  @BindView(R.id.tv_tonghang3)
  TextView tvTonghang3;
  @BindView(R.id.ll_contact)
  LinearLayout llContact;
  @BindView(R.id.ll_qr_code)
  LinearLayout llQrCode;
  @BindView(R.id.ll_store_certificates)
  LinearLayout llStoreCertificates;
  /**
   * Both stay empty strings until showEditedStoreInfo runs, so a click before the load finishes
   * passes an empty id or URL along.
   */
  private String storeId = "";
  private String licenceUrl = "";

  /**
   * The id is carried under the "extra_item" key, which initData reads back.
   */
  public static void start(Context context, String storeId) {
    Intent intent = new Intent(context, StoreInfoActivity.class);
    intent.putExtra("extra_item", storeId);
    context.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component with this activity as the module and injects mPresenter, which
    // initData needs.
    DaggerStoreInfoComponent
        .builder()
        .setAppComponent(appComponent)
        .setModule(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    // The returned layout id is the one the base class inflates, so the bound view ids must exist
    // in it.
    return R.layout.activity_store_info;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    Intent intent = getIntent();
    // If the activity was opened without the extra, getStringExtra returns null and that null goes
    // to the presenter.
    mPresenter.loadStoreInfo(intent.getStringExtra("extra_item"));
    setupTopBarWithBack(topBar, "店铺详情");
  }


  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message fails here instead of reaching the snackbar.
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


  /**
   * Only four of the listed ids have a case; clicks on the QR code row, description, address and
   * open time reach a case that does nothing or fall to default.
   */
  @OnClick({R.id.iv_follow, R.id.ll_shop, R.id.ll_qr_code, R.id.rl_shop, R.id.ll_store_certificates, R.id.tv_store_desc, R.id.tv_store_address, R.id.tv_open_time})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_qr_code:
        break;
      case R.id.ll_store_certificates:
        // The dialog content is inflated fresh on each click and the image is loaded from
        // licenceUrl into it.
        View alertView = View.inflate(this, R.layout.alert_img, null);
        ImageView imageView = alertView.findViewById(R.id.imageView);
        Glide.with(this).load(licenceUrl).into(imageView);
        new AlertDialog.Builder(this).setView(alertView).show();
        break;
      case R.id.iv_follow:
        // The follow request is sent only when checkLogin reports a logged-in user.
        if (checkLogin()) {
          mPresenter.loadStoreStatus(storeId);
        }
        break;
      case R.id.rl_shop:
        // The row and the shop link open the same store detail screen with the same id.
        StoreDetailActivity.launch(this, storeId);
        break;
      case R.id.ll_shop:
        StoreDetailActivity.launch(this, storeId);
        break;
      default:
    }
  }

  @Override
  public void showEditedStoreInfo(StoreInfoBean storeInfoBean) {
    // Fills the views from the loaded store and records the id and licence URL that later clicks
    // depend on.
    Glide.with(this).load(storeInfoBean.getStore_logo()).into(ivStoreLogo);
    tvStoreName.setText(storeInfoBean.getStore_name());
    // Counts are turned into strings first, because passing an int to setText would be read as a
    // string resource id.
    ivFollowNum.setText(String.valueOf(storeInfoBean.getFollow()));
    tvAllShop.setText(String.valueOf(storeInfoBean.getAll_goods()));
    tvNewShop.setText(String.valueOf(storeInfoBean.getNew_arrival()));
    tvCuxiao.setText(String.valueOf(storeInfoBean.getPromotion()));
    tvStoreDynamic.setText(String.valueOf(storeInfoBean.getDynamic()));
    tvCommentScore.setText(storeInfoBean.getEvaluate());
    tvServiceScore.setText(storeInfoBean.getService_attitude());
    tvLogisticsScore.setText(storeInfoBean.getLogistics_speed());
    licenceUrl = storeInfoBean.getLicence();
    tvStoreDesc.setText(storeInfoBean.getContent());
    // Province and city are joined with no separator.
    tvStoreAddress.setText(storeInfoBean.getProvince() + storeInfoBean.getCity());
    tvOpenTime.setText(storeInfoBean.getAdd_time());
    storeId = storeInfoBean.getId();
    // A follow count of zero shows orange and any other value green, the same two colours
    // showEditStatus uses.
    if (storeInfoBean.getFollow() == 0) ivFollow.setImageResource(R.color.orange1);
    else ivFollow.setImageResource(R.color.green);
  }

  @Override
  public void showEditStatus(StatusBean statusBean) {
    // The icon turns green only when the status message contains the checked text; any other
    // message resets it to orange.
    if (statusBean.getMsg().contains("成功")) {
      ivFollow.setImageResource(R.color.green);
    } else {
      ivFollow.setImageResource(R.color.orange1);
    }
  }
}
