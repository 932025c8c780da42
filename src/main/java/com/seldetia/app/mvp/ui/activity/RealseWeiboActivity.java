/*
 * Screen for writing a post made of text, up to six images, an optional address and an optional
 * topic. Images are picked with PictureSelector under request code 188, and the result replaces
 * selectedMedia, which the grid adapter displays. Address and topic come from selector screens
 * started for a result: the address as an intent extra, the topic as JSON in userPrefs. Publishing
 * checks that something was entered, turns the image paths into Files and hands everything to the
 * presenter, which drives the upload dialog through showLoading and hideLoading.
 */
package com.seldetia.app.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.seldetia.app.R;
import com.seldetia.app.component.DaggerRealseWeiboComponent;
import com.seldetia.app.mvp.contract.UploadStatusContract;
import com.seldetia.app.mvp.model.entity.TopicBean;
import com.seldetia.app.mvp.presenter.RealseWeiboPresenter;
import com.seldetia.app.mvp.ui.adapter.FullyGridLayoutManager;
import com.seldetia.app.mvp.ui.adapter.ImageSelectAdapter;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RealseWeiboActivity extends BaseActivity<RealseWeiboPresenter> implements UploadStatusContract.View2 {

    /**
     * Request codes for the selector screens, matched in onActivityResult; the picker uses the
     * literal 188 instead.
     */
    public static final int REQUEST_ADDRESS = 11;
    private static final int REQUEST_TOPIC = 12;

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.et_construction)
    EditText etConstruction;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.ll_slc_topic)
    LinearLayout llSlcTopic;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.ll_slc_shop)
    LinearLayout llSlcShop;

    /**
     * Empty defaults mean a post without a chosen topic or address sends empty strings.
     */
    private String topicId = "";
    private String address = "";
    /**
     * Replaced by a new dialog on each showLoading; hideLoading dismisses the latest one.
     */
    private QMUITipDialog loadingDialog;


    /**
     * 九宫格
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Shows selectedMedia, and is handed the new list after each picker result because that result
     * replaces the list.
     */
    private ImageSelectAdapter imageAdapter;
    /**
     * Called by the adapter's add cell. It opens the gallery with the current selection
     * pre-checked, so the returned list is the full new selection. The picker is limited to 1 to 6
     * images, and the result comes back under request code 188.
     */
    private ImageSelectAdapter.OnAddClickListener addPicListener = new ImageSelectAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // 进入相册
            PictureSelector.create(RealseWeiboActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_default_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.default.style
                    .maxSelectNum(6)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .synOrAsy(true)// 同步压缩
                    .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .isGif(false)// 是否显示gif图片 true or false
                    .selectionMedia(selectedMedia)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view as module and injects the presenter used for
        // publishing.
        DaggerRealseWeiboComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The light status bar is set before the layout id is returned.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_realse_weibo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topbar.setTitle("发布动态");
        // Top bar buttons: cancel finishes the screen, and publish runs the checks in
        // onPublishClicked.
        topbar.addLeftTextButton("取消", R.id.qmui_topbar_item_left_back).setOnClickListener(this::onCancelClicked);
        topbar.addRightTextButton("发布", R.id.topbar_right_change_button).setOnClickListener(this::onPublishClicked);
        // Four columns, matching the picker's imageSpanCount.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        imageAdapter = new ImageSelectAdapter(this, addPicListener);
        imageAdapter.setMedias(selectedMedia);
        // Kept equal to the picker's maxSelectNum of 6.
        imageAdapter.setMaxSelectNum(6);
        recyclerView.setAdapter(imageAdapter);

    }


    private void onCancelClicked(View view) {
        finish();
    }


    private void onPublishClicked(View view) {

        String s = etConstruction.getText().toString();
        List<File> files = new ArrayList<>();

        // Rejects only when both are empty: text alone or images alone may be posted, for example
        // two images with no text.
        if (selectedMedia.isEmpty() && TextUtils.isEmpty(s)) {
            RxToast.info("不能发送空内容");
            return;
        }
        // Each selected media path becomes a File, in selection order.
        for (int i = 0; i < selectedMedia.size(); i++) {
            LocalMedia media = selectedMedia.get(i);
            files.add(new File(media.getPath()));
        }
        // Sends text, address, topicId, the fixed "121" argument and the files; upload progress
        // comes back through showLoading and hideLoading.
        mPresenter.publishWeibo(s, address, topicId, "121", files);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so earlier address, topic and images stay as
        // they were.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case REQUEST_TOPIC:
                // The topic is read from userPrefs as JSON, not from the result intent; a null
                // value leaves the current topic unchanged.
                String topicJson = com.seldetia.app.base.BaseActivity.userPrefs.getSelectedTopicJson();
                if (topicJson != null) {
                    TopicBean topicBean = new Gson().fromJson(topicJson, TopicBean.class);
                    tvTopic.setText(topicBean.getName());
                    topicId = topicBean.getId();
                }
                break;
            case REQUEST_ADDRESS:
                // The extra is stored even when it is the "不显示位置" choice, but then the label is
                // not updated and that text is still sent as the address.
                address = data.getStringExtra("extra_item");
                if (!"不显示位置".equals(address)) {
                    tvAddress.setText(address);
                }
                break;
            //图片选择结果回调
            case 188:
                // Replaces the whole list, so images deselected in the picker are dropped.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectedMedia) {
                    Log.i("图片-----》", media.getPath());
                }
                imageAdapter.setMedias(selectedMedia);
                // The adapter is refreshed after being given the new list.
                imageAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }


    }


    @Override
    public void showLoading() {
        // Not cancelable, so the user cannot dismiss it while the upload runs.
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在上传...")
                .create();
        loadingDialog.setCancelable(false);
        loadingDialog.show();

    }

    @Override
    public void hideLoading() {
        // Expects showLoading to have run first, since loadingDialog starts as null.
        loadingDialog.dismiss();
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


    /**
     * Each handled click opens a selector screen for a result; the request code picks the branch
     * in onActivityResult.
     */
    @OnClick({R.id.ll_address, R.id.ll_slc_topic, R.id.ll_slc_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                Intent intent = new Intent(this, SelectorAddressActivity.class);
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            case R.id.ll_slc_topic:
                Intent topicIt = new Intent(this, SelectorTopicActivity.class);
                startActivityForResult(topicIt, REQUEST_TOPIC);
                break;
        }
    }
}
