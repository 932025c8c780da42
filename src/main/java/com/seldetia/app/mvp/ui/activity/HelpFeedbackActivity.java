/*
 * Help and feedback screen. The user writes a problem description and may attach up to nine images
 * from a gallery picker. The save button passes the trimmed text and the current LocalMedia list
 * to the presenter's submitFeedback(). Only non-blank text is submitted; blank text gets a toast
 * instead. While the presenter uploads, showLoading() and hideLoading() open and close a modal tip
 * dialog.
 */
package com.seldetia.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.HelpFeedbackComponentImpl;
import com.seldetia.app.di.HelpFeedbackModule;
import com.seldetia.app.mvp.contract.ImageUploadContract;
import com.seldetia.app.mvp.presenter.HelpFeedbackPresenter;
import com.seldetia.app.mvp.ui.adapter.FullyGridLayoutManager;
import com.seldetia.app.mvp.ui.adapter.ImageSelectAdapter;
import com.seldetia.app.mod.user.login.KeyboardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.u;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助与反馈
 */
public class HelpFeedbackActivity extends BaseActivity<HelpFeedbackPresenter> implements ImageUploadContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.et_construction)
    EditText etConstruction;
    @BindView(R.id.tv_constrution_save)
    QMUIRoundButton tvConstrutionSave;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 图片选中后的集合
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private ImageSelectAdapter imageAdapter;
    /**
     * Created anew in every showLoading(). hideLoading() dismisses the most recent one, so
     * showLoading() must have run first.
     */
    private QMUITipDialog loadingDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_help_feedback;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        HelpFeedbackComponentImpl
                .builder()
                .appComponent(appComponent)
                .helpFeedbackModule(new HelpFeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupTopBarWithBackAlt(topbar, "帮助与反馈");
        FullyGridLayoutManager manager = new FullyGridLayoutManager(HelpFeedbackActivity.this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        imageAdapter = new ImageSelectAdapter(HelpFeedbackActivity.this, imageSelectListener);
        imageAdapter.setMedias(selectedMedia);
        // The nine-image cap matches the picker's maxSelectNum below.
        imageAdapter.setMaxSelectNum(9);
        recyclerView.setAdapter(imageAdapter);
        u.b(this, etConstruction);
    }

    @Override
    public void showLoading() {
        loadingDialog = new QMUITipDialog.Builder(HelpFeedbackActivity.this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在上传...")
                .create();
        // Not cancelable, so the back button cannot close it during an upload. Only hideLoading()
        // does.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Throws a NullPointerException if called before any showLoading() has created the dialog.
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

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
     * 打开多个图片选择器
     */
    private ImageSelectAdapter.OnAddClickListener imageSelectListener = new ImageSelectAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // The current selection is passed in through selectionMedia(), so the picker can show
            // earlier picks as already chosen. The result comes back through onActivityResult().
            PictureSelector.create(HelpFeedbackActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    //开启拍照
                    .isCamera(true)
                    //开启缩放动画
                    .isZoomAnim(true)
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)
                    .withAspectRatio(1, 1)// 裁剪比例 16:9 3:2 3:4 1:1 可自定义
                    .isGif(false)//是否显示gif图片
                    .selectionMedia(selectedMedia)// 是否传入已选图片
                    .minimumCompressSize(100)
                    .forResult(188);//结果回调onActivityResult code
        }
    };


    @Override
    public RxPermissions requestPermissions() {
        // Returns a new RxPermissions bound to this activity on each call.
        return new RxPermissions(this);
    }


    @OnClick(R.id.tv_constrution_save)
    public void onViewClicked() {
        // The text is trimmed, so input made only of whitespace counts as empty and shows the
        // toast instead of submitting.
        if (!TextUtils.isEmpty(etConstruction.getText().toString().trim())) {
            // Hands over the LocalMedia list itself rather than files. Turning it into uploads is
            // left to the presenter.
            mPresenter.submitFeedback(etConstruction.getText().toString().trim(), selectedMedia);
            u.a((Activity) this, (View) etConstruction);
        } else {
            com.vondear.rxtool.view.RxToast.info("请填写描述详细问题");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the pick is cancelled or fails, the current selection stays unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectedMedia) {
                        Log.i("图片-----》", media.getPath());
                    }
                    imageAdapter.setMedias(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Takes a View so it can act as a click handler. It only closes the activity.
     */
    public void finish(View view) {
        finish();
    }

}
