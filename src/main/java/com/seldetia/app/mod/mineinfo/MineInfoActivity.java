/*
 * Shows and edits the user's profile. loadUserInfo fills the views from values stored under keys
 * such as "avatar", "sex" and "city". The click handlers open dialogs and pickers that write new
 * choices back into those views and into gender, regionId and avatarFile. Saving reads the views
 * and these fields and hands them to MIneInfoPresenter.submitInfo, which calls back into
 * showLoading, hideLoading and killMyself. Province data is requested in initData and arrives
 * through showProvinces, which caches it for the address dialog; city lists are requested from the
 * presenter when the dialog needs them.
 */
package com.seldetia.app.mod.mineinfo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.mvp.model.entity.ProvinceBean;
import com.seldetia.app.mvp.ui.activity.SetPayPwdActivity;
import com.vondear.rxtool.RxSPTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import timber.log.Timber;


public class MineInfoActivity extends BaseActivity<MIneInfoPresenter> implements MineInfoContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.cl_avatar)
    CircleImageView clAvatar;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.rl_touxiang)
    RelativeLayout rlTouxiang;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Holds the gender code sent to the server: "1", "2", or "" when nothing has been stored or
     * picked yet.
     */
    private String gender = "";
    /**
     * Stays null until a picture is chosen; submitInfo then sends an empty file field instead of
     * an upload.
     */
    private File avatarFile;
    private String avatarPath = "";
    private QMUITipDialog loadingDialog;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    /**
     * Builds the Dagger component with this activity as the module's view and injects mPresenter,
     * which the other methods here depend on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerMineInfoComponent.builder()
                .appComponent(appComponent)
                .mineInfoModule(new MineInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_mine_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        topbar.setTitle("个人信息");
        setStatusBarColor(Color.WHITE);
        // The back arrow finishes the screen without saving anything.
        topbar.addLeftImageButton(R.drawable.ic_leftback, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finish();
                    }
                });
        Button btn = topbar.addRightTextButton("保存", R.id.topbar_right_change_button);
        btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        btn.setTextSize(15);
        btn.setOnClickListener(view -> onSaveClick(view));
        // Starts the province request before the stored values are shown; the result arrives later
        // through showProvinces.
        mPresenter.loadProvinces();
        loadUserInfo();
    }

    private void onSaveClick(View view) {

        // Maps the displayed text to the server code; any other text leaves gender at its previous
        // value.
        switch (tvGender.getText().toString()) {
            case "男":
                gender = "1";
                break;
            case "女":
                gender = "2";
                break;
        }

        // regionId, not the address text, is passed as the address argument. It stays "" unless an
        // address was picked on this screen, so the stored city text is never resent.
        mPresenter.submitInfo(tvNickname.getText().toString(), avatarFile,
                gender, regionId, tvBirthday.getText().toString(),tvSign.getText().toString().trim());

    }

    private void loadUserInfo() {

        // The avatar URL and the other values come from shared-preference keys; a missing or
        // failing image falls back to head_default.
        String headImg = RxSPTool.getString(this, "avatar");
        Glide.with(this).load(headImg)
                .apply(new RequestOptions().centerCrop()
                        .error(R.drawable.head_default))
                .into(clAvatar);
        //性别
        String sex = RxSPTool.getString(this, "sex");
        // Only "1" and "2" are recognised; any other stored value leaves both the gender view and
        // the field unchanged.
        switch (sex) {

            case "1":
                gender = "1";
                tvGender.setText("男");
                break;
            case "2":
                gender = "2";
                tvGender.setText("女");
                break;
        }
        //昵称
        String nickName = RxSPTool.getString(this, "nickName");
        tvNickname.setText(nickName);
        //生日
        String birthday = RxSPTool.getString(this, "birthday");
        tvBirthday.setText(birthday);
        //地址
        String city = RxSPTool.getString(this, "city");
        tvAddress.setText(city);

        // The uid is read from UserPrefs rather than from the preference keys used for the other
        // fields.
        tvNum.setText(UserPrefs.getInstance(this).getUid());
        //签名
        String sign = RxSPTool.getString(this, "sign");
        tvSign.setText(sign);

    }

    @Override
    public void showLoading() {

        // A new non-cancelable dialog is made on every call, and hideLoading dismisses whichever
        // one was made last.
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在保存...")
                .create();
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {

        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

        // Rejects a null message before handing it to ArmsUtils to show as a snackbar.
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

    @OnClick({R.id.rl_pwd, R.id.ll_gender, R.id.ll_birthday,
            R.id.ll_address, R.id.rl_touxiang, R.id.ll_nickname, R.id.ll_sign})
    public void onViewClicked(View view) {

        // One handler serves all the profile rows. The clicked row decides which dialog, picker or
        // screen opens, and any other id falls through to default.
        switch (view.getId()) {
            case R.id.rl_pwd:

                ArmsUtils.startActivity(SetPayPwdActivity.class);
                break;
            case R.id.ll_gender:

                showGenderDialog();
                break;
            case R.id.ll_birthday:
                // 跳出日期选择器
                showBirthdayPicker();
                break;
            case R.id.ll_address:

                showAddressDialog();
                break;
            case R.id.ll_sign:

                showEditDialog("签名");
                break;
            case R.id.rl_touxiang:

                openAvatarPicker();
                break;
            case R.id.ll_nickname:

                showEditDialog("昵称");
                break;
            default:
                break;
        }
    }

    /**
     * Filled only by showProvinces and handed to the selector for tab 0.
     */
    private ArrayList<chihane.jdaddressselector.d> provinceList;
    /**
     * Passed to the selector constructor; the provider below answers tab indexes 0 and 1 only.
     */
    int addressDepth = 2;
    /**
     * Region id of the chosen entry as text; it stays "" until an address is picked.
     */
    private String regionId = "";

    private void showAddressDialog() {

        final chihane.jdaddressselector.a_2 dialog = new chihane.jdaddressselector.a_2(this);
        chihane.jdaddressselector.g selector = new chihane.jdaddressselector.g(this, addressDepth);
        // Tab 0 gets the cached provinceList as it stands, tab 1 asks the presenter for areas
        // under itemIndex, and other tab indexes get no answer.
        selector.a(new chihane.jdaddressselector.c() {
            @Override
            public void a(int tabIndex, int itemIndex, chihane.jdaddressselector.c.a_2 callback) {

                switch (tabIndex) {
                    case 0:
                        callback.a(provinceList);
                        break;
                    case 1:
                        // itemIndex is turned into a string and sent as the region id for the area
                        // request.
                        mPresenter.loadCities("" + itemIndex, callback);
                        break;
                }
            }
        });
        selector.a(list -> onAddressSelected(dialog, list));
        dialog.a(this, selector);
        dialog.show();

    }

    /**
     * Reads the entry at index 1 of the selection, so at least two entries must be present. Its
     * b() gives the region id kept for saving, and its a() gives the name shown.
     */
    private void onAddressSelected(chihane.jdaddressselector.a_2 dialog, ArrayList list) {

        regionId = "" + ((chihane.jdaddressselector.d) list.get(1)).b();
        tvAddress.setText(((chihane.jdaddressselector.d) list.get(1)).a());
        dialog.dismiss();
    }


    @SuppressLint("SetTextI18n")
    private void showBirthdayPicker() {


        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so the range runs from January 1, 1900 to the current date.
        // The picker opens on today and shows only the year, month and day columns.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        TimePickerView pvCustomTime = new TimePickerBuilder(this, (date, v) -> onBirthdaySelected(date, v))

                .setTimeSelectChangeListener(date -> {
                    MineInfoActivity.onTimeSelectChanged(date);
                }) //选中事件回调
                .setDate(endDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .b(Color.rgb(0xf4, 0x4a, 0x3d))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();
        // In dialog mode the picker's container is stretched to full width at the bottom with no
        // side margins. The window, when present, gets the picker_view_slide_anim style and bottom
        // gravity.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvCustomTime.show();
    }

    private void onBirthdaySelected(Date date, View v) {
        // The chosen date is shown as yyyy-MM-dd, for example 1990-03-07, and that text is later
        // sent as the birthday.
        tvBirthday.setText(formatDate(date));
    }

    private static void onTimeSelectChanged(Date date) {
        Log.i("pvTime", "onTimeSelectChanged");
    }
    /**
     * Preselects item 0 only when gender is "1"; both "2" and the empty default preselect item 1.
     */
    public void showGenderDialog() {

        String[] items = new String[]{"男", "女"};
        int index;
        if (gender.equals("1")) {
            index = 0;
        } else {
            index = 1;
        }
        new QMUIDialog.CheckableDialogBuilder(this)
                .setCheckedIndex(index)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {

                            gender = "1";
                            tvGender.setText("男");
                        } else {
                            gender = "2";
                            tvGender.setText("女");
                        }
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @SuppressLint("SimpleDateFormat")
    private String formatDate(Date date) {
        // The pattern is formatted with the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * title picks the target view: "昵称" updates the nickname, and any other title updates the
     * signature. Empty input shows a toast asking for the value, and the trailing dismiss closes
     * the dialog in both cases.
     */
    private void showEditDialog(String title) {

        QMUIDialog.EditTextDialogBuilder editDialogBuilder = new QMUIDialog.EditTextDialogBuilder(this);
        editDialogBuilder
                .setTitle(title)
                .setPlaceholder("在此输入您的"+title)
                .setInputType(1)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence text = editDialogBuilder.getEditText().getText();
                        if (text != null && text.length() > 0) {
                            if (title.equals("昵称")) {

                                tvNickname.setText(text);
                            } else {
                                tvSign.setText(text);
                            }
                            dialog.dismiss();
                        } else {
                            com.vondear.rxtool.view.RxToast.info("请填入" + title);
                        }
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }


    private void openAvatarPicker() {

        // Opens the gallery, with a camera option, for one compressed and uncropped image. Request
        // code 188 must match the case in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .forResult(188);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK) {

            // 图片选择结果回调
            switch (requestCode) {
                case 188:
                    // maxSelectNum(1) means only index 0 is read. The compressed path is used
                    // because compression was enabled, and the file is kept for the next save.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    avatarPath = media.getCompressPath();
                    avatarFile = new File(avatarPath);
                    Timber.e("path:" + avatarPath);

                    //获取到图片之后

                    Glide.with(this).load(avatarPath)
                            .apply(new RequestOptions().centerCrop()
                                    .error(R.drawable.head_default))
                            .into(clAvatar);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears PictureSelector's cache files for this context before the base class teardown.
        PictureFileUtils.deleteCacheDirFile(this);
        super.onDestroy();
    }

    @Override
    public void showProvinces(List<ProvinceBean> list) {

        // Replaces the cached list on each call. Each province is wrapped the same way as in
        // loadCities: a() returns the name, b() returns the region id parsed with Integer.valueOf,
        // and c() returns the wrapper.
        provinceList = new ArrayList<>();
        for (ProvinceBean province : list) {
            provinceList.add(new chihane.jdaddressselector.d() {
                @Override
                public String a() {
                    return province.getLocal_name();
                }

                @Override
                public int b() {
                    return Integer.valueOf(province.getRegion_id());

                }

                @Override
                public Object c() {
                    return this;
                }
            });
        }
    }
}
