/*
 * Shows one goods item's detail page, with a layout chosen by a sale-type string passed in the
 * launch intent. initData reads the goods id from a deep link or an extra, sets which sections
 * show for that type, and asks the presenter for the detail. The presenter answers through the
 * show* callbacks. showGoodsDetail stores the goods, spec text and stock that the reused parameter
 * popup later receives. Every bound click first passes checkLogin. Sharing uses a board built
 * once, which copies or sends a link made from shareGoodsId.
 */
package com.seldetia.app.mod.nomalshopdetail;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ms.banner.Banner;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mod.nomalshoping.CommentAdapter;
import com.seldetia.app.mod.nomalshoporder.SubmitOrderActivity;
import com.seldetia.app.mvp.model.entity.GoodsBean;
import com.seldetia.app.mvp.model.entity.StateBean;
import com.seldetia.app.mvp.ui.activity.CommentActivity;
import com.seldetia.app.utils.BannerUtils;
import com.seldetia.app.utils.ToastUtils;
import com.seldetia.app.widget.CommGoodsParamsPopup;
import com.seldetia.app.widget.MyWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.vondear.rxtool.RxSPTool;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 商品详情
 */
public class ShopDetailActivity extends BaseActivity<ShopDetailPresenter> implements ShopDetailContract.View2{
    @BindView(R.id.img_share)
    ImageView imgShare;
    /**
     * Set by showGoodsDetail and used as the share card title. The share callback shortens it in
     * place when it is longer than 26 characters.
     */
    String goodsName;
    /**
     * Copied from goodsId at the end of initData, and appended to both the copied and the shared
     * link. It keeps that first id even after showGoodsDetail replaces goodsId with the server's
     * value.
     */
    String shareGoodsId;
    /**
     * The big image of the first picture, set by showGoodsDetail and used as the share thumbnail.
     * It is null until the detail has loaded.
     */
    String goodsImageUrl;
    private ShareAction shareAction;
    private UMShareListener shareListener;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_cost_price1)
    TextView mTvCostPrice1;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_current_price)
    TextView mTvCurrentPrice;
    @BindView(R.id.tv_cost_price)
    TextView mTvCostPrice;
    @BindView(R.id.cv_countdownView)
    CountdownView mCountdownView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_group)
    RecyclerView mRvGroup;
    @BindView(R.id.ll_secKill)
    LinearLayout mLlSecKill;
    @BindView(R.id.iv_hot)
    ImageView mIvHot;
    @BindView(R.id.tool_bar)
    QMUITopBar mToolbar;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @BindView(R.id.web_view)
    MyWebView myWebView;
    @BindView(R.id.tv_vol)
    TextView mTvVol;
    @BindView(R.id.ll_cost_price)
    LinearLayout llCostPrice;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.ll_color)
    LinearLayout llColor;
    @BindView(R.id.ll_vol)
    LinearLayout llVol;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_look_more_comment)
    LinearLayout llLookMoreComment;
    private GroupAdapter groupAdapter;
    private CommentAdapter commentAdapter;
    private CommGoodsParamsPopup paramsPopup;
    private GoodsBean goods;
    private String specInfo;
    /**
     * shopType comes only from the extra_type extra, and both initData and showGoodsDetail switch
     * on it. goodsId starts from the deep link or the extra and is later overwritten with the id
     * in the loaded detail.
     */
    private String shopType, goodsId;

    private Uri dataUri;
    /**
     * Index of the highlighted group tier. It is reset to 0 whenever the detail loads and updated
     * on each tier tap.
     */
    public int selectedGroupPos = 0;
    /**
     * Stays -1 until the first cart result, then holds the popup's type. The popup receives this
     * value only when it is first built, and that can only happen before any cart result, so the
     * popup is always built with -1.
     */
    private int popupType = -1;
    /**
     * Stock as text, empty until showGoodsDetail fills it. Like specInfo, it reaches the popup
     * only when the popup is first built.
     */
    public String goodsStock = "";

    @BindView(R.id.tv_add_shop)
    TextView tvAddShop;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_kcnum)
    TextView tvKcnum;
    @BindView(R.id.tv_xl_num)
    TextView tvXlNum;

    /**
     * Sets the two extras that initData reads back. The shopType string picks one of the four
     * layouts handled there; any other string leaves the sections as the layout declares them.
     */
    public static void start(Context context, String goodsId, String shopType) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("extra_item", goodsId);
        intent.putExtra("extra_type", shopType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_detail2;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component, with ShopDetailModule given this activity as its view, and
        // injects this activity's fields.
        DaggerShopDetailComponent
                .builder()
                .appComponent(appComponent)
                .shopDetailModule(new ShopDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setupTopBarWithBackAlt(mToolbar, "商品详情");
        dataUri = getIntent().getData();
        String action = getIntent().getAction();
        // A deep link that carries an action supplies the id through its goodsId query parameter.
        // When there is no link, or the parameter is absent, the extra_item extra is used instead.
        if (null != dataUri && null != action) {
            goodsId = dataUri.getQueryParameter("goodsId");
        }
        if (goodsId == null) {
            goodsId = getIntent().getStringExtra("extra_item");
        }
        // shopType has no fallback source, unlike goodsId.
        shopType = getIntent().getStringExtra("extra_type");

        //设置 RecyclerView
        commentAdapter = new CommentAdapter(R.layout.item_comment);
        RecyclerViewHelper.setupVerticalListNoDivider(this, mRecyclerView, commentAdapter);

        // Each type sets the visibility of the seckill bar, hot icon, cost-price row, sales row
        // and collect button. Only "团购" also builds the tier list and its click handling.
        switch (shopType) {
            case "秒杀":
                mLlSecKill.setVisibility(View.VISIBLE);
                mIvHot.setVisibility(View.GONE);
                llCostPrice.setVisibility(View.GONE);
                llVol.setVisibility(View.VISIBLE);
                llCollection.setVisibility(View.VISIBLE);
                break;
            case "热卖":
                mLlSecKill.setVisibility(View.GONE);
                mIvHot.setVisibility(View.VISIBLE);
                llCostPrice.setVisibility(View.GONE);
                llVol.setVisibility(View.VISIBLE);
                llCollection.setVisibility(View.VISIBLE);
                break;
            case "团购":
                mLlSecKill.setVisibility(View.VISIBLE);
                llCollection.setVisibility(View.GONE);
                mIvHot.setVisibility(View.GONE);
                llCostPrice.setVisibility(View.VISIBLE);
                llVol.setVisibility(View.GONE);
                // groupAdapter exists only after this branch runs, and showGoodsDetail uses it
                // only in its own "团购" branch.
                groupAdapter = new GroupAdapter(R.layout.item_group);
                RecyclerViewHelper.setupVerticalListNoDivider(this, mRvGroup, groupAdapter);
                groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Keeps a single selection: every tier's flag is cleared, the tapped tier
                        // is marked, and all rows are redrawn. For example, tapping position 2
                        // while 0 is checked leaves only tier 2 checked and sets selectedGroupPos
                        // to 2.
                        selectedGroupPos = position;
                        for (GoodsBean.GroupInfoBean datum : groupAdapter.getData()) {
                            datum.setCheck(false);
                        }
                        groupAdapter.getData().get(position).setCheck(true);
                        groupAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case "普通":
                llCollection.setVisibility(View.VISIBLE);
                mLlSecKill.setVisibility(View.GONE);
                mIvHot.setVisibility(View.GONE);
                llCostPrice.setVisibility(View.GONE);
                llVol.setVisibility(View.VISIBLE);
                break;
        }

        //请求商品详情
        mPresenter.getShopDetail(goodsId);
        shareGoodsId = goodsId;
        initShareAction();
    }

    /**
     * Builds the share board once. Its callback reads shareGoodsId, goodsName and goodsImageUrl at
     * tap time, so the values shared are the ones loaded later by showGoodsDetail.
     */
    public void initShareAction() {
        // The listener holds the activity only through a WeakReference, so the share SDK keeping
        // the listener does not keep the activity alive. Errors get no handling here.
        shareListener = new WeakShareListener(this) {
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {

            }
        };

        shareAction = new ShareAction(this)
                // 设置要显示在面板上的参数
                .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ
                )
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(com.umeng.socialize.shareboard.SnsPlatform item, SHARE_MEDIA share_media) {
                        // Branches on the tapped entry's display word. The copy-link entry puts
                        // the goods share link on the clipboard, "复制文本" does nothing, and any
                        // other entry sends a web card to the chosen platform.
                        if (item.mShowWord.equals("复制文本")) {

                        } else if (item.mShowWord.equals("复制链接")) {
                            Toast.makeText(ShopDetailActivity.this, "复制链接成功", Toast.LENGTH_LONG).show();
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setText("http://www.shop.example/share/goods/" + shareGoodsId);
                        } else {

                            com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb("http://www.shop.example/share/goods/" + shareGoodsId);
                            // Names longer than 26 characters become their first 26 characters
                            // plus "...", and goodsName itself is replaced. A 30-character name,
                            // for example, becomes 29 characters.
                            if (goodsName != null && goodsName.length()>26)
                                goodsName=goodsName.substring(0,26)+"...";
                            web.setTitle(goodsName);//标题
                            web.setDescription("好物商城");//描述
                            UMImage thumb = new UMImage(ShopDetailActivity.this, goodsImageUrl);
                            web.setThumb(thumb);//图标图片

                            // A fresh ShareAction sends the card to the tapped platform and
                            // reports back through shareListener.
                            new ShareAction(ShopDetailActivity.this)
                                    .withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(shareListener)
                                    .share();
                        }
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
        // The known presenter messages are matched but ignored, as is any other message, so none
        // of them reaches the user.
        switch (message) {
            case "网络连接不可用":
                break;
            case "加载更多数据连接网络失败":
                break;
            case "没有更多数据":
                break;
            case "接口没有返回数据":
                break;
            default:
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

    @OnClick({R.id.img_share, R.id.ll_collection, R.id.tv_buy, R.id.ll_look_more_comment, R.id.ll_color, R.id.ll_spec, R.id.tv_add_shop})
    public void onClick(View view) {
        // When checkLogin returns false, no click on this page has any effect.
        if (!checkLogin())
            return;

        switch (view.getId()) {

            case R.id.ll_collection:
                // 收藏商品
                mPresenter.collectGoods(UserPrefs.getInstance(getApplicationContext()).getUid(),goodsId);
                break;
            //查看更多评论
            case R.id.ll_look_more_comment:
                // Passes the loaded goods, which is still null before showGoodsDetail has run.
                CommentActivity.open(this, goods);
                break;
            //立即购买等按钮
            case R.id.ll_spec:
            case R.id.ll_color:
            case R.id.tv_add_shop:
            case R.id.tv_buy:
                // The popup needs the loaded goods, so these taps do nothing until showGoodsDetail
                // has run.
                if (goods != null) {
                    showGoodsParamsPopup();
                }
                break;

            //分享
            case R.id.img_share:
                shareAction.open();
                break;
        }
    }


    private void showGoodsParamsPopup() {
        // The popup is built once and reused. goods, specInfo, popupType and goodsStock are passed
        // only at construction, so values loaded later are not handed to an existing popup.
        if (paramsPopup == null) {
            paramsPopup = new CommGoodsParamsPopup(this, goods, mPresenter, popupType, specInfo, goodsStock);
        }
        paramsPopup.showPopupWindow();
    }

    @Override
    public void showPictures(List<GoodsBean.PicBean> pics) {
        // A null list leaves the banner untouched.
        if (pics != null) {
            BannerUtils.showBanner(mBanner, pics, "");
        }
    }

    @Override
    public void showGoodsDetail(GoodsBean data, String specInfo) {
        this.goods = data;
        this.specInfo = specInfo;
        goodsId = data.getGoods_id();
        mTvName.setText(data.getName());
        mTvCurrentPrice.setText("￥" + (data.getPrice()));
        mTvCostPrice.setText("￥" + data.getMktprice());
        mTvCostPrice1.setText("￥" + data.getMktprice());

        //设置中划线效果
        mTvCostPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvCostPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A null or empty sales value shows 0.
        if (data.getXiaoliang() != null && !data.getXiaoliang().equals(null) && !data.getXiaoliang().equals("")) {
            tvXlNum.setText("销量:" + data.getXiaoliang());
        } else {
            tvXlNum.setText("销量：0");
        }
        commentAdapter.setNewData(data.getComments());
        //设置评价数量
        if (data != null && data.getComments() != null) {
            // The count is the size of the comment list the server returned.
            mTvCommentNum.setText("商品评价（" + data.getComments().size() + ")");
        }
        tvKcnum.setText("库存："+data.getGoods_number());

        switch (shopType) {
            case "秒杀":
                // The promotion times are compared directly with currentTimeMillis, so they are
                // read as epoch milliseconds. Before the start, the countdown runs to the start;
                // otherwise it runs to the end. For example, with start 1,000,000, end 4,600,000
                // and now 400,000 it gets 600,000; with now 2,000,000 it gets 2,600,000.
                long startTime = Long.parseLong(data.getPromote_start_time());
                long endTime = Long.parseLong(data.getPromote_end_time());
                long currentTime = System.currentTimeMillis();
                long leftTime;
                if (currentTime < startTime) {
                    leftTime = startTime - currentTime;
                } else {
                    leftTime = endTime - currentTime;
                }
                mCountdownView.start(leftTime);
                break;
            case "团购":
                // If either group time is missing, both stay 0 and the else branch is taken, which
                // counts down to endTimeGroup.
                long startTimeGroup = 0, endTimeGroup = 0;
                if (goods != null && goods.getStart_time() != null && goods.getEnd_time() != null) {
                    startTimeGroup = Long.parseLong(goods.getStart_time());
                    endTimeGroup = Long.parseLong(goods.getEnd_time());
                }
                long currentTimeGroup = System.currentTimeMillis();
                long leftTimeGroup;
                if (currentTimeGroup < startTimeGroup) {
                    leftTimeGroup = startTimeGroup - currentTimeGroup;
                } else {
                    leftTimeGroup = endTimeGroup - currentTimeGroup;
                }
                mCountdownView.start(leftTimeGroup);
                // When tiers exist, the first one is pre-checked and the selection reset to 0
                // before the list is handed to groupAdapter. This matches the single-selection
                // rule of the tap handler.
                if (goods.getGroup_info() != null && goods.getGroup_info().size() != 0) {
                    selectedGroupPos = 0;
                    goods.getGroup_info().get(selectedGroupPos).setCheck(true);
                    groupAdapter.setNewData(goods.getGroup_info());
                }
                break;
        }

        goodsName = data.getName();
        // Takes the first picture's big image as the share thumbnail.
        goodsImageUrl = data.getPic().get(0).getBig();
        myWebView.setContent(data.getIntro());

        goodsStock = data.getGoods_number() + "";
    }

    @Override
    public void showAddCartResult(StateBean data) {
        // The popup's current type decides the follow-up. Type 1 shows an add-to-cart toast. Type
        // 2 opens SubmitOrderActivity with the returned cart id under "goodsId" and the type as
        // text. In every case, "common" is then stored under "shopType" in preferences.
        popupType = paramsPopup.getmType();
        switch (popupType) {
            case 1:
                ToastUtils.showToast(this, "加入购物车成功");
                break;
            case 2:
                Intent intent = new Intent(this, SubmitOrderActivity.class);
                intent.putExtra("goodsId", data.getCart_id() + "");
                intent.putExtra("type", popupType + "");
                startActivity(intent);
                break;
        }
        RxSPTool.putString(this, "shopType", "common");
    }

    @Override
    public void showCreateOrderResult(StateBean data) {
        ToastUtils.showToast(this, data.getMsg());
        // The collect state is judged only from the message text. Exactly "收藏成功" shows the
        // collected icon and label; any other message shows the uncollected state.
        if ("收藏成功".equals(data.getMsg())) {
            Glide.with(this)
                    .load(R.drawable.ic_collect)
                    .into(mIvCollect);
            mTvCollect.setText("已收藏");
        } else {
            Glide.with(this)
                    .load(R.drawable.ic_no_collect)
                    .into(mIvCollect);
            mTvCollect.setText("收藏");
        }
    }

    /**
     * Base for share callbacks that reaches the activity only through activityRef. Each toast uses
     * activityRef.get() as its context.
     */
    private static abstract class WeakShareListener implements UMShareListener {
        private WeakReference<ShopDetailActivity> activityRef;

        private WeakShareListener(ShopDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            // A favourite result gets its own toast. Other platforms get a success toast unless
            // they are in the listed set, which gets none.
            if (media.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activityRef.get(), media + " 收藏成功啦",
                        Toast.LENGTH_SHORT).show();
            } else {
                if (media != SHARE_MEDIA.MORE && media != SHARE_MEDIA.SMS
                        && media != SHARE_MEDIA.EMAIL
                        && media != SHARE_MEDIA.FLICKR
                        && media != SHARE_MEDIA.FOURSQUARE
                        && media != SHARE_MEDIA.TUMBLR
                        && media != SHARE_MEDIA.POCKET
                        && media != SHARE_MEDIA.PINTEREST

                        && media != SHARE_MEDIA.INSTAGRAM
                        && media != SHARE_MEDIA.GOOGLEPLUS
                        && media != SHARE_MEDIA.YNOTE
                        && media != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(activityRef.get(), media + " 分享成功啦",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            // Each cancellation shows a toast naming the platform.
            Toast.makeText(activityRef.get(), media + " 分享取消了",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, so the share SDK receives the results of
        // screens it launched from this activity.
        UMShareAPI.get(ShopDetailActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Takes a View so it fits the click-handler signature; all it does is finish the activity.
     */
    public void finish(View view) {
        finish();
    }
}
