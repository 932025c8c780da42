/*
 * Screen that shares a group order. initData fills the web view from the local file "webview",
 * loads the group name and thumbnail URL from local files, and reads the order id from the
 * "share_order_id" preference. That id feeds every share target: the first ivQrcode bitmap, the
 * link copied to the clipboard and the web page sent to WeChat or Moments all use the same share
 * URL ending in shareOrderId. initShareAction builds the share board once, btn_share opens it, and
 * loadQrCode later swaps in the QR image returned by the server.
 */
package com.seldetia.app.mvp.ui.activity.pindan;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.base.MyBaseApplication;
import com.seldetia.app.mvp.model.api2.ShopService;
import com.seldetia.app.mvp.model.entity.ShareImgBean;
import com.seldetia.app.utils.FileUtils;
import com.seldetia.app.widget.MyWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.vondear.rxtool.RxSPTool;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 拼单 分享
 */
public class PindanShare extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.btn_share)
    QMUIRoundButton btnShare;
    @BindView(R.id.btn_look)
    QMUIRoundButton btnLook;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.web_view)
    MyWebView webView;
    /**
     * Used in the shared page's description. loadShareAssets fills it, and the first share cuts it
     * to seven characters in place.
     */
    String groupName = "";
    /**
     * Filled from the local file "tupian" by loadShareAssets and left unchanged if that read
     * throws.
     */
    String imageUrl="";//分享图标

    /**
     * Built once in initShareAction and reopened by each btn_share click, so initData must have
     * run before the button is pressed.
     */
    private ShareAction shareAction;

    /**
     * One listener is reused for every share started from the board, and its empty onError means a
     * failed share shows no message.
     */
    private PindanShareListener shareCallback;

    /**
     * Read from preferences in initData. The board callback builds its URLs from this field at tap
     * time, so they use the value read then.
     */
    private String shareOrderId;


    /**
     * Only extra_item travels in the Intent. The order id must already be stored under
     * "share_order_id" before this screen opens.
     */
    public static void start(Context context, String extra_item) {
        Intent intent = new Intent(context, PindanShare.class);
        intent.putExtra("extra_item", extra_item);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through PindanShare_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the screen is left for good, empties "share_order_id", the key initData reads the
        // order id from; a screen recreated after a rotation reads it again.
        if (isFinishing()) RxSPTool.putString(this, "share_order_id", "");
    }

    private String extraItem = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pindan_share;
    }

    /**
     * Left empty because this screen takes nothing from the app component and builds its own
     * Retrofit client in loadQrCode.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // A failed read of "webview" is only printed, so the web view then gets empty content and
        // initData carries on.
        String str="";
        try {
            str=FileUtils.readFileAsString(getApplicationContext(),"webview");

        }catch (Exception e){
            e.printStackTrace();
        }

        webView.setContent(str);
        loadShareAssets();
        extraItem = getIntent().getStringExtra("extra_item");

        setupTopBarWithBackAlt(topbar, "分享");

        initShareAction();

        // Read after the board is built, which is fine because the board's callback reads the
        // field only when a button is tapped.
        shareOrderId = RxSPTool.getString(this, "share_order_id");

        // Shows a first bitmap at once, passing the share URL, a 400 by 400 size and the launcher
        // icon, until loadQrCode's response replaces it.
        ivQrcode.setImageBitmap(com.uuzuche.lib_zxing.activity.b.a("http://www.groupbuy.example/share/group/" +
                shareOrderId, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));

        loadQrCode(shareOrderId);
    }

    public void initShareAction() {
        // Only onError is supplied here and it does nothing. Start, result and cancel handling
        // come from PindanShareListener.
        shareCallback = new PindanShareListener(this) {
            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }
        };

        // The board lists WeChat, WeChat Moments and one custom button labelled "复制链接". Taps reach
        // onclick below instead of sharing directly, and a choice is matched by the button's shown
        // word.
        shareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE).addButton("复制链接",
                "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl").setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(com.umeng.socialize.shareboard.SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (snsPlatform.mShowWord.equals("复制文本")) {
                    Toast.makeText(PindanShare.this, "复制文本按钮", Toast.LENGTH_LONG)
                            .show();
                } else if (snsPlatform.mShowWord.equals("复制链接")) {
                    // The copy-link button shows a toast and puts the share URL for the current
                    // shareOrderId on the clipboard.
                    Toast.makeText(PindanShare.this, "复制链接成功", Toast.LENGTH_LONG)
                            .show();
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText("http://www.groupbuy.example/share/group/" + shareOrderId);
                } else {
                    // A platform button builds a web page for the share URL and shares it only to
                    // the tapped platform.
                    UMWeb web = new UMWeb("http://www.groupbuy.example/share/group/" + shareOrderId);
                     // Keeps the first seven characters and then trims, so "ABCDEFGHIJ" becomes
                     // "ABCDEFG". The field itself is overwritten, so later shares reuse the
                     // shortened name.
                     if (groupName.length() > 7) {
                        groupName = groupName.substring(0, 7).trim();
                    }
                    web.setDescription(groupName + "下单发货拼团团主免单");
                    web.setTitle("拼团惠");
                    UMImage thumb = new UMImage(PindanShare.this, imageUrl);//分享图标
                    web.setThumb(thumb);  //设置缩略图
                    // A fresh ShareAction per tap, separate from the board's, carries the page to
                    // that one platform and reports back through shareCallback.
                    new ShareAction(PindanShare.this).withMedia(web).setPlatform(share_media)
                            .setCallback(shareCallback).share();
                }
            }
        });

    }

    /**
     * Abstract so each user supplies onError. It holds the activity through a WeakReference so a
     * pending share callback does not by itself keep the screen reachable.
     */
    private static abstract class PindanShareListener implements UMShareListener {

        private WeakReference<PindanShare> activityRef;

        private PindanShareListener(PindanShare activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }


        @Override
        public void onResult(SHARE_MEDIA share_media) {


            // WEIXIN_FAVORITE is matched by its enum name and gets its own favourite message
            // instead of the share message.
            if (share_media.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activityRef.get(), " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Any other platform shows the success toast unless it is one of the twelve listed
                // here, and those twelve end without a message.
                if (share_media != SHARE_MEDIA.MORE && share_media != SHARE_MEDIA.SMS
                        && share_media != SHARE_MEDIA.EMAIL
                        && share_media != SHARE_MEDIA.FLICKR
                        && share_media != SHARE_MEDIA.FOURSQUARE
                        && share_media != SHARE_MEDIA.TUMBLR
                        && share_media != SHARE_MEDIA.POCKET
                        && share_media != SHARE_MEDIA.PINTEREST

                        && share_media != SHARE_MEDIA.INSTAGRAM
                        && share_media != SHARE_MEDIA.GOOGLEPLUS
                        && share_media != SHARE_MEDIA.YNOTE
                        && share_media != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(activityRef.get(), " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // A cancel shows its toast whatever the platform.
            Toast.makeText(activityRef.get(), " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the share SDK so it can handle results from screens it
        // launched and report them to the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_share, R.id.btn_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                shareAction.open();
                break;
            case R.id.btn_look:
                // When the application-wide sharedCount equals 23 it is reset to 0 and the screen
                // only closes. Any other value opens MinePindanActivity first. Either way finish()
                // runs, so onDestroy then clears the stored order id.
                if (MyBaseApplication.sharedCount == 23) {
                    MyBaseApplication.sharedCount = 0;
                    finish();
                } else {
                    startActivity(new Intent(PindanShare.this, MinePindanActivity.class));

                    finish();
                }
                break;
        }
    }

    /**
     * 获取分享二维码
     */

    public void loadQrCode(String prod_id) {
        // A new Retrofit client with a Gson converter is built on each call, and the request runs
        // asynchronously through enqueue.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://www.groupbuy.example/api/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build();
        ShopService service = retrofit.create(ShopService.class);

        service.getGroupOrderShareLink(prod_id)
                .enqueue(new retrofit2.Callback<ShareImgBean>() {
                    @Override
                    public void onResponse(Call<ShareImgBean> call, Response<ShareImgBean> response) {
                        // error responses carry no body
                        if (response.body() != null) {
                            // Glide is given the application context, so the load is not tied to
                            // this activity's lifecycle. The server's image replaces the bitmap
                            // set in initData.
                            Glide.with(getApplicationContext()).load(response.body().getShare_qr_url()).into(ivQrcode);
                        }
                    }

                    @Override
                    public void onFailure(Call<ShareImgBean> call, Throwable t) {

                    }
                });
    }

    /**
     * 获取分享的名称及图片
     */
    void loadShareAssets(){
        // Each file is read in its own try, so a failed group-name read does not skip the image
        // URL. A failed read keeps the field's previous value.
        try {
            groupName = FileUtils.readFileAsString(getApplicationContext(), "ptspname");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            imageUrl=FileUtils.readFileAsString(getApplicationContext(),"tupian");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
