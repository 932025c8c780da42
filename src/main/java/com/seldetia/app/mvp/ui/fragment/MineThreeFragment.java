/*
 * Renders the "mine" tab of the shop app: the user's profile header, membership badge,
 * order-status counters, the collection count, an app-update entry and a share board. Dagger
 * injects a MineThreePresenter. initData asks it for an update check and builds the share board.
 * onResume requests the profile when a token exists; otherwise it clears the header. The presenter
 * answers through the MineInfoContract.View2 callbacks showMineInfo and showUpdate. Click handling
 * is split into actions open to everyone and actions gated behind BaseActivity.checkLogin, and
 * order tabs are chosen by writing a key to the "dingdan" file before starting FullorderActivity.
 */
package com.seldetia.app.mvp.ui.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.base.BaseFragment;
import com.seldetia.app.component.DaggerMineThreeComponent;
import com.seldetia.app.mod.mineinfo.MineInfoActivity;
import com.seldetia.app.mod.mycollection.MineCollectionActivity;
import com.seldetia.app.mvp.contract.MineInfoContract;
import com.seldetia.app.mvp.model.entity.MineInfoBean;
import com.seldetia.app.mvp.model.entity.UpdateBean;
import com.seldetia.app.mvp.presenter.MineThreePresenter;
import com.seldetia.app.mvp.ui.activity.FullorderActivity;
import com.seldetia.app.mvp.ui.activity.HelpFeedbackActivity;
import com.seldetia.app.mvp.ui.activity.MainActivity;
import com.seldetia.app.mvp.ui.activity.MineReceiptAddressActivity;
import com.seldetia.app.mvp.ui.activity.pindan.MinePindanActivity;
import com.seldetia.app.mvp.ui.activity.wallet.WalletActivity;
import com.seldetia.app.utils.FileUtils;
import com.seldetia.app.utils.ToastUtils;
import com.seldetia.app.utils.UpdateHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.vondear.rxtool.RxSPTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The presenter type parameter ties BaseFragment's mPresenter field to MineThreePresenter, which
 * is what setupFragmentComponent injects.
 */
public class MineThreeFragment extends BaseFragment<MineThreePresenter> implements MineInfoContract.View2 {
    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can release the
     * bound views.
     */
    Unbinder viewUnbinder;
    Unbinder unbinder;
    @BindView(R.id.hehe1)
    LinearLayout hehe1;
    @BindView(R.id.tv_daizhifu)
    TextView tvDaizhifu;
    LinearLayout llContainer;
    @BindView(R.id.ll_all_dingdan)
    LinearLayout llAllDingdan;
    @BindView(R.id.ll_login_out)
    LinearLayout llLoginOut;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.ll_ping_tuan)
    LinearLayout llPingTuan;
    @BindView(R.id.ll_update_app)
    LinearLayout llUpdate;
    @BindView(R.id.iv_useric)
    CircleImageView ivUseric;
    @BindView(R.id.ll_mine_info)
    LinearLayout mLlMineInfo;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_huiyuan_name)
    TextView tvHuiyuanName;
    @BindView(R.id.iv_huiyuan)
    ImageView ivHuiyuan;
    @BindView(R.id.tv_jifen_num)
    TextView tvJifenNum;
    @BindView(R.id.tv_shouhou)
    TextView tvShouhou;
    @BindView(R.id.tv_daishouhuo)
    TextView tvDaishouhuo;
    @BindView(R.id.tv_daifahuo)
    TextView tvDaifahuo;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;
    @BindView(R.id.ll_shoppingcart)
    LinearLayout llShoppingcart;
    @BindView(R.id.ll_shouhuo_address)
    LinearLayout llShouhuoAddress;
    @BindView(R.id.ll_youhuiquan)
    LinearLayout llYouhuiquan;
    @BindView(R.id.ll_yijian)
    LinearLayout llYijian;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_new_version)
    TextView tvNewVersion;
    @BindView(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.tv_wdsc)
    TextView tvWdsc;

    /**
     * Masked form of the username built in showMineInfo; an 11-character username keeps only its
     * first three and last four characters.
     */
    private String phoneNumber;
    /**
     * Set only when showUpdate receives status 1; it keeps the last response that reported a newer
     * version.
     */
    private UpdateBean updateInfo;
    private ShareAction shareAction;
    /**
     * Passed to every per-platform ShareAction started from the share board, so all share results
     * go through ShareResultListener.
     */
    private ShareResultListener shareCallback;

    /**
     * Builds the fragment with no arguments Bundle; everything shown comes from the presenter and
     * from BaseActivity.userPrefs at runtime.
     */
    public static MineThreeFragment newInstance() {
        MineThreeFragment fragment = new MineThreeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This injection assigns mPresenter, so initData, onResume and the click handlers all
        // depend on it having run first.
        DaggerMineThreeComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine_three, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Logs the value that is then passed to checkUpdate, turned into a String by concatenating
        // it with an empty string.
        Log.e("MineThree", "" + com.xuexiang.xupdate.utils.f.d(getActivity()));
        // The presenter's answer comes back through showUpdate, which decides whether the update
        // row is clickable.
        mPresenter.checkUpdate("" + com.xuexiang.xupdate.utils.f.d(getActivity()));
        initShareAction();
    }

    //友盟分享初始化
    public void initShareAction() {
        // Anonymous subclass because ShareResultListener leaves onError abstract; here errors are
        // ignored with no toast.
        shareCallback = new ShareResultListener(getActivity()) {
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {}
        };
        // The board shows the WEIXIN and WEIXIN_CIRCLE platforms plus one custom "复制链接" button.
        // The callback sorts clicks by the button's display word, so the label given to addButton
        // must match the string tested below.
        shareAction = new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(com.umeng.socialize.shareboard.SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Custom buttons are told apart by mShowWord, not by share_media. Only
                        // "复制链接" is added above, so that is the custom branch this board can
                        // reach.
                        if (snsPlatform.mShowWord.equals("复制文本")) {
                            Toast.makeText(getActivity(), "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("复制链接")) {
                            Toast.makeText(getActivity(), "复制链接成功", Toast.LENGTH_LONG).show();
                            String text2 = "http://www.shop.example/index/share";
                            // Copies the fixed share address to the clipboard; the success toast
                            // above is shown before the copy runs.
                            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(text2);

                        } else {
                            // Any other tile is a real platform. A new ShareAction is built per
                            // click with a web link, a title, a description and the launcher icon
                            // as thumbnail, aimed at the platform that was tapped.
                            com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb("http://www.shop.example/index/share");
                            web.setDescription("超值优惠,快来下载!");
                            web.setTitle("享省钱");
                            web.setThumb(new UMImage(getActivity(), R.mipmap.ic_launcher));
                            new ShareAction(getActivity()).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(shareCallback).share();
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
        // checkNotNull throws a NullPointerException on a null message instead of passing it to
        // the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Delegates to ArmsUtils, so the activity is started by that helper rather than by this
        // fragment's startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onResume() {
        // Login state is judged only by a non-empty token in userPrefs, checked on every resume so
        // the header reflects a login or logout done on another screen.
        if (!TextUtils.isEmpty(BaseActivity.userPrefs.getToken())) {
            mLlMineInfo.setVisibility(View.VISIBLE);
            mTvLogin.setVisibility(View.GONE);
            // Asynchronous request; the header fields are filled later by showMineInfo, not here.
            mPresenter.loadMineInfo();
            ivHuiyuan.setVisibility(View.VISIBLE);
        } else {
            //清除会员等级
            tvHuiyuanName.setText("");
            ivHuiyuan.setVisibility(View.GONE);
            tvUsername.setText("");
            tvPhone.setText("");
            mTvLogin.setVisibility(View.VISIBLE);
            // Resets the avatar to the default drawable so a previous user's picture does not stay
            // after the token is gone.
            Glide.with(getActivity()).load(R.drawable.head_default).into(ivUseric);
        }
        super.onResume();
    }

    @OnClick({R.id.ll_all_dingdan, R.id.ll_login_out, R.id.ll_mine_info, R.id.ll_shouhuo_address,
            R.id.ll_update_app, R.id.ll_shoppingcart, R.id.ll_ping_tuan, R.id.ll_yijian,
            R.id.tv_shouhou, R.id.tv_daishouhuo, R.id.tv_daifahuo, R.id.tv_pingjia, R.id.tv_daizhifu,
            R.id.ll_jifen, R.id.ll_wallet, R.id.ll_shoucang, R.id.ll_share, R.id.ll_more, R.id.ll_youhuiquan,
            R.id.iv_useric, R.id.tv_login})
    public void onViewClicked(View view) {
        // The first switch holds actions that need no login. The update row returns immediately.
        // Share uses break, so after the board opens execution still reaches the checkLogin call
        // below, though no later case matches it.
        switch (view.getId()) {
            case R.id.ll_update_app:
                Log.e("MineThree", "我走了");
                // Confirmation comes first; the XUpdate builder only runs when "确定" is pressed,
                // and both actions dismiss the dialog themselves.
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setMessage("确定更新吗?")
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // 通过 XUpdate 检查并下载新版本
                                com.xuexiang.xupdate.c.a(getActivity())
                                        .a("http://www.shop.example/api/index/banben_update")
                                        .a(new UpdateHelper())
                                        .d(true)
                                        .b(true)
                                        .b();
                            }
                        })
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                // Returns so that updating never depends on the login check below.
                return;
            case R.id.ll_share:
                shareAction.open();
                break;
        }
        // Every remaining id is gated here. Bound ids with no case below, such as tv_login,
        // iv_useric, ll_jifen and ll_more, do nothing beyond this call.
        if (!BaseActivity.checkLogin()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_shouhou:
                // The order list's tab is handed over by writing a key under the name "dingdan"
                // before the activity starts, so the write must stay ahead of startActivity. For
                // example, tv_daifahuo writes "2" and the all-orders row writes "0".
                FileUtils.writeStringToFile(getActivity(), "6", "dingdan");
                startActivity(new Intent(getActivity(), FullorderActivity.class));
                break;
            case R.id.tv_daishouhuo:
                FileUtils.writeStringToFile(getActivity(), "3", "dingdan");
                startActivity(new Intent(getActivity(), FullorderActivity.class));
                break;
            case R.id.tv_daifahuo:
                FileUtils.writeStringToFile(getActivity(), "2", "dingdan");
                startActivity(new Intent(getActivity(), FullorderActivity.class));
                break;
            case R.id.tv_pingjia:
                FileUtils.writeStringToFile(getActivity(), "4", "dingdan");
                startActivity(new Intent(getActivity(), FullorderActivity.class));
                break;
            case R.id.tv_daizhifu:
                FileUtils.writeStringToFile(getActivity(), "1", "dingdan");
                startActivity(new Intent(getActivity(), FullorderActivity.class));
                break;

            case R.id.ll_ping_tuan:
                ArmsUtils.startActivity(MinePindanActivity.class);
                break;
            case R.id.ll_all_dingdan:
                FileUtils.writeStringToFile(getActivity(), 0 + "", "dingdan");
                startActivity(new Intent(getActivity(), FullorderActivity.class));
                break;
            //退出按钮
            case R.id.ll_login_out:
                if (!TextUtils.isEmpty(BaseActivity.userPrefs.getToken())) {
                    // Clicking shows a confirmation only when a token exists; without one it just
                    // shows the "no user logged in" toast.
                    new QMUIDialog.MessageDialogBuilder(getActivity())
                            .setMessage("确定退出吗?")
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    // Clears the stored preferences first, so the next onResume
                                    // sees an empty token and keeps the logged-out header.
                                    BaseActivity.userPrefs.clear();
                                    dialog.dismiss();
                                    ((MainActivity) getActivity()).hideCartBadge();
                                    //清除会员等级
                                    tvHuiyuanName.setText("");
                                    ivHuiyuan.setVisibility(View.GONE);
                                    tvUsername.setText("");
                                    tvPhone.setText("");
                                    mTvLogin.setVisibility(View.VISIBLE);
                                    // Mirrors the logged-out branch of onResume, and also hides
                                    // the five order counters and the collection count, which
                                    // onResume leaves as they are.
                                    resetOrderCounts();
                                    Glide.with(getActivity()).load(R.drawable.head_default).into(ivUseric);
                                    tvWdsc.setVisibility(View.INVISIBLE);
                                }
                            })
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else
                    ToastUtils.showToast(getContext(), "当前没有用户登录");
                break;
            case R.id.ll_wallet:
                ArmsUtils.startActivity(WalletActivity.class);
                break;
            case R.id.ll_shouhuo_address:
                ArmsUtils.startActivity(MineReceiptAddressActivity.class);
                break;
            case R.id.ll_shoucang:
                startActivity(new Intent(getActivity(), MineCollectionActivity.class));
                break;
            case R.id.ll_yijian://意见反馈
                startActivity(new Intent(getActivity(), HelpFeedbackActivity.class));

                break;
            case R.id.ll_mine_info:
                ArmsUtils.startActivity(MineInfoActivity.class);
                break;


        }


    }

    @Override
    public void showMineInfo(MineInfoBean data) {
        // The avatar URL is also written to RxSPTool under "avatar", alongside the other profile
        // fields saved further down.
        RxSPTool.putString(getActivity(), "avatar", data.getUser_info().getAvatar());
        // centerCrop fits the picture to the round view; error swaps in head_default when the URL
        // fails to load.
        Glide.with(getActivity()).load(data.getUser_info().getAvatar())
                .apply(new RequestOptions().centerCrop()
                        .error(R.drawable.head_default))
                .into(ivUseric);
        if (TextUtils.isEmpty(data.getUser_info().getNickname()))
            tvUsername.setText("暂无昵称");
        else
            tvUsername.setText(data.getUser_info().getNickname());

        String temp = data.getUser_info().getUser_genre();
        // Masks 11-character usernames only; for example "12345678901" becomes "123" + "****" +
        // "8901" = "123****8901". Any other length is shown unchanged.
        if (data.getUser_info().getUsername().length() == 11) {
            phoneNumber = data.getUser_info().getUsername().substring(0, 3) + "****" + data.getUser_info().getUsername()
                    .substring(7, 11);
        } else {
            phoneNumber = data.getUser_info().getUsername();
        }
        tvPhone.setText(phoneNumber);
        tvHuiyuanName.setText(temp);
        // Picks the badge icon by the exact membership label. A label outside these four sets no
        // image, so the view keeps whatever icon it had before.
        switch (temp) {
            case "金牌会员":
                ivHuiyuan.setImageResource(R.drawable.ic_jinpai);
                break;
            case "银牌会员":
                ivHuiyuan.setImageResource(R.drawable.ic_yinpai);
                break;
            case "铜牌会员":
                ivHuiyuan.setImageResource(R.drawable.ic_tongpai);
                break;
            case "普通会员":
                ivHuiyuan.setImageResource(R.drawable.ic_putong);
                break;
        }
        // Caches the remaining profile fields in RxSPTool under fixed keys so other screens can
        // read them without another request.
        RxSPTool.putString(getActivity(), "sex", data.getUser_info().getSex());
        RxSPTool.putString(getActivity(), "nickName", data.getUser_info().getNickname());
        RxSPTool.putString(getActivity(), "birthday", data.getUser_info().getBirthday());
        RxSPTool.putString(getActivity(), "city", data.getUser_info().getCity());
        RxSPTool.putString(getActivity(), "username", data.getUser_info().getUsername());
        int numColor = getResources().getColor(R.color.colorPrimary);

        List<MineInfoBean.UserInfoBean.OrderStatusBean> orderStatus = data.getUser_info().getOrder_status();
        // Positions 0 to 4 of order_status feed counters tv1 to tv5 in that order, so the list
        // must hold at least five entries or get throws IndexOutOfBoundsException.
        setOrderCounts(orderStatus.get(0).getCount(), orderStatus.get(1).getCount(), orderStatus.get(2).getCount()
                , orderStatus.get(3).getCount(), orderStatus.get(4).getCount(), orderStatus, data.getUser_info()
                        .getCollection());

    }

    @Override
    public void showUpdate(UpdateBean response) {
        // Status 1 is the only value that enables the row. Because a click is delivered only while
        // the view is clickable, the update dialog can be opened only after such a response.
        if (response.getStatus() == 1) {
            updateInfo = response;
            llUpdate.setClickable(true);
            tvNewVersion.setText("有新版本 版本号" + response.getVersion());
            tvNewVersion.setVisibility(View.VISIBLE);
        } else {
            // Any other status disables the row and hides the version text; the grey colour is set
            // but stays invisible until a later call shows it.
            llUpdate.setClickable(false);
            tvNewVersion.setText("版本号" + response.getVersion());
            tvNewVersion.setTextColor(Color.rgb(153, 153, 153));
            tvNewVersion.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass builds the view, using initView. ButterKnife binds the annotated fields
        // to that view, so they are usable from here until onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * 数据设置:收藏数和各订单状态数量角标
     */
    void setOrderCounts(String count0, String count1, String count2, String count3, String count4, List<MineInfoBean
            .UserInfoBean.OrderStatusBean> orderStatus, String collection) {

        // A badge is hidden when its value is exactly the string "0" and shown with the value
        // otherwise. For example, collection "3" shows "3". A null argument throws here because
        // equals is called on it.
        if (collection.equals("0")) {
            tvWdsc.setVisibility(View.INVISIBLE);
        } else {
            tvWdsc.setText(collection);
            tvWdsc.setVisibility(View.VISIBLE);
        }

        // The zero test uses the count argument while the text is read again from orderStatus at
        // the same index; the two agree because showMineInfo passes the same list.
        if (count0.equals("0")) {
            tv1.setVisibility(View.INVISIBLE);
        } else {
            tv1.setText(orderStatus.get(0).getCount());
            tv1.setVisibility(View.VISIBLE);
        }
        if (count1.equals("0")) {
            tv2.setVisibility(View.INVISIBLE);
        } else {
            tv2.setText(orderStatus.get(1).getCount());
            tv2.setVisibility(View.VISIBLE);
        }
        if (count2.equals("0")) {
            tv3.setVisibility(View.INVISIBLE);
        } else {
            tv3.setText(orderStatus.get(2).getCount());
            tv3.setVisibility(View.VISIBLE);
        }
        if (count3.equals("0")) {
            tv4.setVisibility(View.INVISIBLE);
        } else {
            tv4.setText(orderStatus.get(3).getCount());
            tv4.setVisibility(View.VISIBLE);
        }
        if (count4.equals("0")) {
            tv5.setVisibility(View.INVISIBLE);
        } else {
            tv5.setText(orderStatus.get(4).getCount());
            tv5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides only the five order counters; the collection badge tvWdsc is hidden separately by the
     * logout handler.
     */
    void resetOrderCounts() {
        tv1.setVisibility(View.INVISIBLE);
        tv2.setVisibility(View.INVISIBLE);
        tv3.setVisibility(View.INVISIBLE);
        tv4.setVisibility(View.INVISIBLE);
        tv5.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the superclass has torn down the view, releasing the ButterKnife view
        // references.
        viewUnbinder.unbind();
    }

    /**
     * Static, and it keeps the activity only through a WeakReference, so holding this listener
     * does not by itself keep the activity alive. Once the activity is collected, get() returns
     * null and that null is what the toasts receive as their context.
     */
    private static abstract class ShareResultListener implements UMShareListener {
        private WeakReference<Activity> activityRef;

        private ShareResultListener(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The favourite case is recognised by the enum's name string and gets its own
            // "collected" toast instead of the share toast.
            if (share_media.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activityRef.get(), " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Platforms in this list finish silently; every other platform gets the "shared
                // successfully" toast.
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
            // Every cancellation shows a toast, whatever the platform.
            Toast.makeText(activityRef.get(), " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }
}
