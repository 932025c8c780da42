/*
 * Shows one group-buy order: it resolves the order id from the launching intent, asks the
 * presenter for the order's details, and renders the first item's picture, name, price, up to four
 * participant avatars and a QR code. Two direct Retrofit calls run beside the presenter: one
 * fetches a share QR image and one fetches the goods' rich-text intro for the web view. The share
 * board built in setupShare reads shopName, picUrl and orderId, so a WeChat share does nothing
 * until showPinDanDetail has filled shopName. When the user is logged in, tapping the order button
 * opens a dialog whose choice is sent to the presenter, and showPinDanState then moves on to
 * SubmitOrderActivity when the returned status is 1.
 */
package com.seldetia.app.mvp.ui.activity.pindan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.base.MyBaseApplication;
import com.seldetia.app.component.DaggerPinDanListDetailComponent;
import com.seldetia.app.mod.nomalshoporder.SubmitOrderActivity;
import com.seldetia.app.mvp.contract.PinDanDetailContract;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.entity.GoodsBean;
import com.seldetia.app.mvp.model.entity.PinDanDetail;
import com.seldetia.app.mvp.model.entity.ShareImgBean;
import com.seldetia.app.mvp.model.entity.StateBean;
import com.seldetia.app.mvp.presenter.PinDanListDetailPresenter;
import com.seldetia.app.widget.MyWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.vondear.rxtool.RxSPTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PinDanListDetailActivity extends BaseActivity<PinDanListDetailPresenter> implements PinDanDetailContract.View2{

      @BindView(R.id.topbar)
      QMUITopBar topbar;
      @BindView(R.id.banner)
      ImageView banner;
      @BindView(R.id.tv_shop_name)
      TextView tvShopName;
      @BindView(R.id.tv_price)
      TextView tvPrice;
      @BindView(R.id.cirimg1)
      CircleImageView cirimg1;
      @BindView(R.id.cirimg2)
      CircleImageView cirimg2;
      @BindView(R.id.cirimg3)
      CircleImageView cirimg3;
      @BindView(R.id.cirimg4)
      CircleImageView cirimg4;
      @BindView(R.id.btn_xiadan)
      Button btnXiadan;
      @BindView(R.id.iv_pinzhu)
      ImageView ivPinzhu;
      @BindView(R.id.iv_qrcode)
      ImageView ivQrcode;
      @BindView(R.id.web_view)
      MyWebView webView;


    /**
     * Filled by showPinDanDetail; shopName is shortened there and used in the share description,
     * and picUrl becomes the share thumbnail.
     */
    String shopName, picUrl;
    String goodsId;

    /**
     * Cached by showPinDanDetail so the order dialog can read the item and the count of
     * sub-orders; while it is null the order button does nothing.
     */
    private PinDanDetail pinDanDetail;
    private ShareAction shareAction;
    /**
     * Order id from the intent extra, or from the order_id query parameter when the activity is
     * opened from a link; it feeds every request, the share link and the QR code.
     */
    private String orderId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPinDanListDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupTopBarWithBackAlt(topbar, "拼团详情");

          shareUri = getIntent().getData();
          String path = getIntent().getAction();
          orderId = getIntent().getStringExtra("extra_item");
          // A link launch needs both a data URI and an action, and its order_id then replaces the
          // extra even when the extra was set.
          if (shareUri != null && path != null) {
              orderId = shareUri.getQueryParameter("order_id");
          }

          // The right icon opens the share board; setupShare runs later in this method, but
          // shareAction is only read on click, by which time it exists.
          topbar.addRightImageButton(R.drawable.share_white, R.id.topbar_right_change_button).setOnClickListener(view -> onLeftBackClick(view));

          // Saved under share_order_id before any request, whatever id was resolved, even an empty
          // one.
          RxSPTool.putString(this, "share_order_id", orderId);


        if (!TextUtils.isEmpty(orderId)) {//判断orderid是否为空
            mPresenter.loadPinDanDetail(orderId);//去后台获取数据
        }
          setupShare();//分享
        // Runs even with an empty orderId, unlike the detail load above.
        loadShareQrCode(orderId);
    }

    private void onLeftBackClick(View view) {
     shareAction.open();
    }

    private ShareResultListener shareListener;
    public void setupShare() {
        // onError has an empty body, so failed shares show nothing; success and cancel toasts come
        // from ShareResultListener.
        shareListener = new ShareResultListener(this) {
            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

            }
        };
        // The board lists WeChat, WeChat Moments and an extra copy-link button, and the callback
        // below branches on the clicked entry's display word.
        shareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl",
                        "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(com.umeng.socialize.shareboard.SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        if (snsPlatform.mShowWord.equals("复制文本")) {
                            Toast.makeText(PinDanListDetailActivity.this, "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("复制链接")) {
                            Toast.makeText(PinDanListDetailActivity.this, "复制链接成功", Toast.LENGTH_LONG).show();
                            // Copying puts the share link for orderId on the clipboard without
                            // calling the share SDK.
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            String url = "http://www.shop.example/share/group/" + orderId;
                            cm.setText(url);
                        } else {
                            String urlb = "http://www.shop.example/share/group/" + orderId;
                            UMWeb web = new UMWeb(urlb);
                            // shopName stays null until showPinDanDetail runs, so a WeChat share
                            // chosen before the detail loads is dropped without a message.
                            if (shopName == null) {
                                return;
                            }
                            if (shopName.length() > 7) {
                                shopName = shopName.substring(0, 7).trim();
                            }
                            // The description joins the shortened shop name with a fixed phrase;
                            // the share goes through a new ShareAction for the chosen platform,
                            // and shareListener reports the result.
                            web.setDescription(shopName + "下单发货拼团团主免单");
                            web.setTitle("优品汇");
                            web.setThumb(new UMImage(PinDanListDetailActivity.this, picUrl));
                            new ShareAction(PinDanListDetailActivity.this).withMedia(web)
                                    .setPlatform(share_media).setCallback(shareListener).share();
                        }

                    }
                });



    }
    /**
     * Set in initData from the launching intent's data URI.
     */
    private Uri shareUri;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands results from the platform app back to the share SDK so that callbacks such as
        // shareListener can fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 友盟分享结果回调
     */
    private abstract static class ShareResultListener implements UMShareListener {
        /**
         * Weak so that a pending share callback does not keep the activity alive; the class is
         * static for the same reason and holds no outer reference.
         */
        private WeakReference<Activity> activityRef;

        private ShareResultListener(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Matched by enum name: a WeChat favourite gets its own 收藏 toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Activity atv = (Activity) this.activityRef.get();
                Toast.makeText(atv, " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Activity atv = (Activity) this.activityRef.get();
                Toast.makeText(atv, " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Activity atv = (Activity) this.activityRef.get();
            Toast.makeText(atv, " 分享取消了", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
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
    public void showPinDanDetail(PinDanDetail pinDanDetail) {
        // With no item there is nothing to render; pinDanDetail stays unset and the button keeps
        // its earlier state.
        if (pinDanDetail.getItem() == null || pinDanDetail.getItem().isEmpty()) {
            return;
        }
          goodsId = pinDanDetail.getItem().get(0).getGoods_id();
          // Starts the intro fetch before the views are filled; it runs asynchronously and writes
          // into webView later.
          loadGoodsIntro(goodsId,UserPrefs.getInstance(getApplicationContext()).getUid());//获取图文详情

        PinDanDetail.ItemBean info = pinDanDetail.getItem().get(0);

        Glide.with(this).load(info.getPic()).into(banner); //banner
        tvShopName.setText(info.getName());//名字
          shopName = info.getName();
          picUrl = info.getPic();
        // Cut for sharing only, after the text view already got the full name: a nine-character
        // name keeps its first six.
        if (shopName.length() > 6) {
            shopName = shopName.substring(0, 6);
        }

        tvPrice.setText("￥" + info.getPrice());
        List<PinDanDetail.GroupSubOrdersBean> group_sub_orders = pinDanDetail.getGroup_sub_orders();

        // Cached only once an item is known, so showFillOrderDialog can rely on getItem().get(0).
        this.pinDanDetail = pinDanDetail;

        // Re-enabled on every refresh; a full group disables it again below.
        btnXiadan.setClickable(true);
        btnXiadan.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // loadShareQrCode also writes into ivQrcode when its response arrives, so whichever of the
        // two writes comes later is what shows.
        ivQrcode.setImageBitmap(com.uuzuche.lib_zxing.activity.b.a("http://www.shop.example/share/group/" + orderId
                , 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));



        // Without sub-orders the avatars and the 已完成 state are skipped.
        if (group_sub_orders == null) {
            return;
        }

        //显示用户面板3个人和一个拼主用户
        switch (group_sub_orders.size()) {
            // The cases have no break, so each one falls into the next: three sub-orders fill
            // cirimg3, then cirimg2, then cirimg1 and show the owner badge, while zero or more
            // than four match no case.
            case 4:
                Glide.with(this).load(group_sub_orders.get(3).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg4);
            case 3:
                Glide.with(this).load(group_sub_orders.get(2).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg3);
            case 2:
                Glide.with(this).load(group_sub_orders.get(1).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg2);
            case 1:
                ivPinzhu.setVisibility(View.VISIBLE);
                Glide.with(this).load(group_sub_orders.get(0).getAvatar()).apply(new RequestOptions().placeholder(R.drawable.jiahao)).into(cirimg1);
        }
        // Four sub-orders fill the group, so the button stops taking clicks and reads 已完成; its
        // colour stays the one set above.
        if (group_sub_orders.size() == 4) { //显示完成状态和按钮状态
            btnXiadan.setClickable(false);
            btnXiadan.setText("已完成");
        }
    }

    @Override
    public void showPinDanState(StateBean obj) {

        // Only status 1 moves on; any other status leaves the screen as it is.
        if (obj.getStatus() == 1) {
            Intent intent = new Intent(this, SubmitOrderActivity.class);
            // The cart id travels under the goodsId key, and type 2 matches the value the dialog
            // submitted.
            intent.putExtra("goodsId", "" + obj.getCart_id());
            intent.putExtra("type", "2");
            intent.putExtra("from", "pindan");
              intent.putExtra("shareid", orderId);
            startActivity(intent);

              RxSPTool.putString(this,"shopType","pindan");
              // Stores the shop-type flag and the shared counter before finishing, so this detail
              // screen is not returned to.
              MyBaseApplication.sharedCount = 23;

            finish();
        }
    }


    @OnClick(R.id.btn_xiadan)
    public void onViewClicked() {
        if (checkLogin()) {
            showFillOrderDialog();
        }

    }
    void showFillOrderDialog() {
        if (pinDanDetail == null) {
            return;
        }
        final PinDanDetail.ItemBean info = pinDanDetail.getItem().get(0); //pindan的信息
        List<PinDanDetail.GroupSubOrdersBean> group_sub_orders = pinDanDetail.getGroup_sub_orders();
        // Offers one choice per empty seat in a four-person group: one sub-order gives three
        // items, 1单, 2单 and 3单.
        int groupSize = 4 - (group_sub_orders != null ? group_sub_orders.size() : 0);
        String[] items = new String[groupSize];
        for (int i = 0; i < items.length; i++) {
            items[i] = (i + 1) + "单";
        }
        new AlertDialog.Builder(this)
                .setTitle("选择补全的订单数")
                .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is zero-based, so tapping 2单 sends a count of 2; the result comes
                        // back through showPinDanState.
                        mPresenter.submitPinDanList(info.getGoods_id(), "" + (which + 1), info.getPdt_desc(),
                                info.getSpec_value_id(), "2");
                    }
                }).show();
    }

      @Override
      protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Binds the @BindView fields and the button click through
          // PinDanListDetailActivity_ViewBinding after the base onCreate.
          ButterKnife.bind(this);
      }


                /* 请求网络数据分享图片*/
    //retrofit2加载服务器图片
      public void loadShareQrCode(String orderId){
          // Builds a separate Retrofit client on every call, outside the presenter; Retrofit
          // delivers the enqueued callback on the main thread, so it can touch views directly.
          Retrofit retrofit = new Retrofit.Builder()
                  .baseUrl("http://www.shop.example/api/")
                  .addConverterFactory(GsonConverterFactory.create
                          (new com.google.gson.GsonBuilder().create())).build();
          retrofit.create(ShopService.class).getGroupOrderShareLink(orderId).enqueue(new retrofit2.Callback<ShareImgBean>() {
              @Override
              public void onResponse(Call<ShareImgBean> call, Response<ShareImgBean> response) {
                  // An empty body or a failed call leaves the locally drawn QR code in place.
                  if (response.body() == null) {
                      return;
                  }
                  // Loaded with the application context, so the image request is not tied to this
                  // activity's lifecycle.
                  Glide.with(getApplicationContext()).load(response.body().getShare_qr_url()).into(ivQrcode);

              }

              @Override
              public void onFailure(Call<ShareImgBean> call, Throwable t) {

              }
          });
      }
      // 拼团详情图文
      public void loadGoodsIntro(String id,String uid){
          // Same per-call client as loadShareQrCode; id is the first item's goods id and uid is
          // the user id from UserPrefs.
          Retrofit retrofit = new Retrofit.Builder()
                  .baseUrl("http://www.shop.example/api/")
                  .addConverterFactory(GsonConverterFactory.create
                          (new com.google.gson.GsonBuilder().create())).build();
          retrofit.create(ShopService.class).getGoodsInfo(id,uid).enqueue(new retrofit2.Callback<GoodsBean>() {
                 @Override
                 public void onResponse
                         (Call<GoodsBean> call, Response<GoodsBean> response) {
                     if (response.body() == null) {
                         return;
                     }
                     // The intro goes to MyWebView.setContent unchanged; a missing body or a
                     // failure leaves the web view empty.
                     String data = response.body().getIntro();
                     webView.setContent(data);
                 }
                 @Override
                 public void onFailure(Call<GoodsBean> call, Throwable t) {

                     }

              });
      }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pin_dan_list_detail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
