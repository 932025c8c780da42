/*
 * Lets the user rate and review a purchased item. The item image and the id and type come from
 * intent extras. The user picks a star rating, which maps to a level code; types text; and may
 * attach up to nine images from a gallery picker. Tapping the top bar's "完成" button gathers the
 * files, using the compressed copy where one exists, and hands everything to the presenter's
 * submitEvaluation(). The picker result replaces selectedMedia, which both the adapter and
 * submit() read.
 */
package com.seldetia.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.EvaluationComponentImpl;
import com.seldetia.app.mvp.contract.UploadResultContract;
import com.seldetia.app.mvp.presenter.EvaluationPresenter;
import com.seldetia.app.mvp.ui.adapter.FullyGridLayoutManager;
import com.seldetia.app.mvp.ui.adapter.ImageSelectAdapter;
import com.seldetia.app.widget.LoadingDialog;
import com.seldetia.app.widget.StarBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 评价商品
 */
public class EvaluationActivity extends BaseActivity<EvaluationPresenter> implements UploadResultContract.View2 {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.sbv_starbar)
    StarBarView sbvStarbar;
    @BindView(R.id.tv_ev)
    TextView tvEv;
    @BindView(R.id.et_ev)
    EditText etEv;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * 图片选中后的集合
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * 适配器
     */
    private ImageSelectAdapter imageAdapter;
    /**
     * 评分级别
     */
    String level = "11";
    /**
     * 默认5星
     */
    String defaultRating = "5";
    /**
     * 图片list
     */
    List<File> imageFiles = new ArrayList<>();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluation;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        EvaluationComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupTopBarWithBackAlt(topbar, "评价");
        // "extra_item" supplies the id passed to submit(), "extra_name" the image URL shown in
        // ivImg, and "extra_type" the type passed to submit().
        String id = getIntent().getStringExtra("extra_item");
        String imgurl = getIntent().getStringExtra("extra_name");
        String type = getIntent().getStringExtra("extra_type");
        Glide.with(this).load(imgurl).into(ivImg);

        // Four columns per row in the image grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(EvaluationActivity.this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        imageAdapter = new ImageSelectAdapter(EvaluationActivity.this, imageSelectListener);
        // The adapter keeps this list reference. When onActivityResult() swaps in a new list, it
        // must be handed over again with setMedias().
        imageAdapter.setMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(9);
        recyclerView.setAdapter(imageAdapter);
        // The lambda captures the type and id read above, so every submit uses the values this
        // activity was started with.
        topbar.addRightTextButton("完成", R.id.topbar_right_change_button).setOnClickListener(view -> submit(type, id, view));
        //星星评分
        sbvStarbar.setStarMaxNumber(5);
        // The initial rating of 5, the text "非常好" and the default level "11" must agree. Text and
        // level only update on a click, so changing one default means changing all three.
        sbvStarbar.setStarRating(5);
        tvEv.setText("非常好");
        sbvStarbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //在点击事件中获取评分值；
                switch ((int) sbvStarbar.getStarRating()) {
                    case 1:
                        tvEv.setText("非常差");
                        level = "3";
                        break;
                    case 2:
                        tvEv.setText("差");
                        level = "3";
                        break;
                    case 3:
                        tvEv.setText("一般");
                        level = "2";
                        break;
                    case 4:
                        tvEv.setText("好");
                        level = "11";
                        break;
                    case 5:
                        tvEv.setText("非常好");
                        level = "11";
                        break;
                    // Any other value leaves both the text and the level as they were.
                    default:
                        break;
                }
            }
        });

    }

    private void submit(String type, String id, View view) {
        String trim = etEv.getText().toString().trim();
        // A new list on each call keeps repeated taps from adding the same files twice.
        imageFiles = new ArrayList<>();
        if (!selectedMedia.isEmpty()) {
            for (int i = 0; i < selectedMedia.size(); i++) {
                LocalMedia localMedia = selectedMedia.get(i);
                // Uses the compressed file when the picker produced one, and the original path
                // otherwise.
                if (localMedia.isCompressed()) {
                    imageFiles.add(new File(localMedia.getCompressPath()));
                } else
                    imageFiles.add(new File(localMedia.getPath()));
            }
        }
        // The text is trimmed and may be empty. The rating is turned into a string by
        // concatenation, and the level comes from the last star-bar click.
        mPresenter.submitEvaluation(type, trim, level, sbvStarbar.getStarRating() + "", id, imageFiles);
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancelLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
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
     * 打开多个图片选择器
     */
    private ImageSelectAdapter.OnAddClickListener imageSelectListener = new ImageSelectAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // The current selection is passed in through selectionMedia(), so the picker can show
            // earlier picks as already chosen. Compression is enabled here, which is why submit()
            // checks isCompressed().
            PictureSelector.create(EvaluationActivity.this)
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
                    .compress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)
                    .withAspectRatio(1, 1)// 裁剪比例 16:9 3:2 3:4 1:1 可自定义
                    .isGif(false)//是否显示gif图片
                    .selectionMedia(selectedMedia)// 是否传入已选图片
                    .imageFormat(PictureMimeType.PNG)
                    .forResult(188);//结果回调onActivityResult code
        }
    };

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
}
