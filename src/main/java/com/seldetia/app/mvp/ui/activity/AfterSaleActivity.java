/*
 * Refund or exchange request screen for one order item. initData takes price, orderSn and goodsId
 * from the launching intent and sets up a four-column image grid capped at three pictures. Tapping
 * add opens the gallery, and onActivityResult replaces selectedMedia with what comes back. Dialogs
 * set refundType and selectedReason, and the submit button passes these, the remark text and the
 * images to the presenter's submitAfterSale. When dismissDialog is called, the order detail screen
 * and this one both close.
 */
package com.seldetia.app.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.seldetia.app.component.AfterSaleComponent2;
import com.seldetia.app.mvp.contract.UploadContract;
import com.seldetia.app.mvp.presenter.AfterSalePresenter;
import com.seldetia.app.mvp.ui.activity.order.XqOrderDetailActivity;
import com.seldetia.app.mvp.ui.adapter.FullyGridLayoutManager;
import com.seldetia.app.mvp.ui.adapter.ImageSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleActivity extends BaseActivity<AfterSalePresenter> implements UploadContract.View2 {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_reamke)
    EditText etReamke;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_slec_reason)
    TextView tvSlecReason;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_tk_lx)
    TextView tvTkLx;
    /**
     * Indexed by selectedReason; onReasonSelected maps a tapped position straight into this array.
     */
    String[] reasons = new String[]{"其他", "不想要了", "质量问题", "与预期不符"};
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog;
    private ImageSelectAdapter adapter;
    /**
     * "1" stands for 退货 and "2" for 换货, as set in showRefundTypeDialog; the value starts as 退货.
     */
    String refundType = "1";
    /**
     * Each gallery result replaces this list rather than adding to it, and the list is passed back
     * to the gallery as the preselection.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private String orderSn;
    private String goodsId;
    private String price;
    /**
     * Defaults to 0, so submitting without picking a reason sends "0", the first entry of reasons.
     */
    private int selectedReason;
    private com.qmuiteam.qmui.widget.dialog.a_2.b reasonDialogBuilder;
    private com.qmuiteam.qmui.widget.dialog.a_2 reasonDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AfterSaleComponent2
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        Intent intent = getIntent();
        price = intent.getStringExtra("price");
        orderSn = intent.getStringExtra("orderSn");
        goodsId = intent.getStringExtra("goodsId");
        setupTopBar(topbar, "申请退款");
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, FullyGridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new ImageSelectAdapter(this, mediaListener);
        adapter.setMedias(selectedMedia);
        // The cap of 3 matches the gallery's maxSelectNum, so the grid and the gallery agree on
        // the limit.
        adapter.setMaxSelectNum(3);
        recyclerView.setAdapter(adapter);
        tvPrice.setText(price);
    }

    private ImageSelectAdapter.OnAddClickListener mediaListener
            = new ImageSelectAdapter.OnAddClickListener() {

        @Override
        public void onAddClick() {
            // selectionMedia passes the current picks so the gallery opens with them selected; its
            // result comes back through onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(AfterSaleActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(3)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .withAspectRatio(1, 1)
                    .isGif(false)
                    .selectionMedia(selectedMedia)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    public void showLoading() {
        // A new dialog is built on every call and only the latest is kept in loadingDialog, so
        // hideLoading needs showLoading to have run first.
        loadingDialog = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(this)
                .setIconType(com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在上传...")
                .create();
        // The dialog is not cancelable, so the back button cannot close it while it shows.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.cancel();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gallery returns another result code, which leaves the previous selection
        // untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectedMedia) {
                    Log.i("图片-----》", media.getPath());
                }
                adapter.setMedias(selectedMedia);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.tv_tk_lx, R.id.tv_slec_reason, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tk_lx:
                showRefundTypeDialog();

                break;
            case R.id.tv_slec_reason:
                // The dialog is built once from the four reasons in array order and reused on
                // later taps.
                if (reasonDialog == null) {
                    reasonDialogBuilder = new com.qmuiteam.qmui.widget.dialog.a_2.b(this);
                    reasonDialogBuilder.a(reasons[0]);
                    reasonDialogBuilder.a(reasons[1]);
                    reasonDialogBuilder.a(reasons[2]);
                    reasonDialogBuilder.a(reasons[3]);
                    reasonDialog = reasonDialogBuilder.a();
                    reasonDialog.show();
                } else {
                    reasonDialog.show();
                }
                reasonDialogBuilder.a((dialog, itemView, position, tag) -> {
                    onReasonSelected(dialog, itemView, position, tag);

                });
                break;
            case R.id.btn_submit:
                // Sends the current state as it is. With nothing changed, that is refundType "1",
                // reason "0" and whatever remark text is present.
                mPresenter.submitAfterSale(refundType, orderSn, goodsId, price, "" + selectedReason, etReamke.getText().toString(), selectedMedia);
                break;
        }
    }

    /**
     * Shows the chosen reason, stores its index for submit and closes the shared reasonDialog.
     */
    private void onReasonSelected(com.qmuiteam.qmui.widget.dialog.a_2 dialog, View itemView, int position, String tag) {
        tvSlecReason.setText(reasons[position]);
        selectedReason = position;

        reasonDialog.dismiss();
    }

    /**
     * Pre-checks the entry that matches refundType, so "1" checks 退货 and anything else checks 换货.
     * A tap maps which 0 to "1" and any other value to "2".
     */
    public void showRefundTypeDialog() {

        int index;
        final String[] items = new String[]{"退货", "换货"};
        if (refundType.equals("1")) {
            index = 0;
        } else {
            index = 1;
        }

        new com.qmuiteam.qmui.widget.dialog.QMUIDialog.CheckableDialogBuilder(this)
                .setCheckedIndex(index)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            refundType = "1";
                            tvTkLx.setText("退货");
                        } else {
                            refundType = "2";
                            tvTkLx.setText("换货");
                        }
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler through AfterSaleActivity_ViewBinding
        // after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void dismissDialog() {
        // Closes the order detail screen through its static instance when one is set, then closes
        // this screen, so neither stays on the back stack.
        if (XqOrderDetailActivity.instance != null) {
            XqOrderDetailActivity.instance.finish();
        }
        finish();
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_after_sale;
    }
}
