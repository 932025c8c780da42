/*
 * Screen for setting a payment password from two entry fields. The button handler compares the
 * fields and passes the first one to the presenter's setPayPwd only when they are equal; otherwise
 * it shows an error toast. showLoading and hideLoading show and cancel a LoadingDialog, so the
 * presenter can bracket its request with them. The remaining view callbacks show messages in a
 * snackbar or start activities.
 */
package com.seldetia.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerSetPayPwdComponent;
import com.seldetia.app.mvp.contract.StatusQueryContract;
import com.seldetia.app.mvp.presenter.SetPayPwdPresenter;
import com.seldetia.app.widget.LoadingDialog;

public class SetPayPwdActivity extends BaseActivity<SetPayPwdPresenter> implements StatusQueryContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.et_pay_pwd2)
    EditText etPayPwd2;
    @BindView(R.id.button)
    Button button;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must supply topbar, et_pay_pwd, et_pay_pwd2 and button, which the view
        // binding looks up as required views.
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetPayPwdComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupTopBarWithBackAlt(topbar,"设置密码");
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
    @OnClick(R.id.button)
    public void onViewClicked() {
        // The two texts are compared with String.equals, so they must match exactly, case and
        // spaces included. Two empty fields count as equal and still reach setPayPwd.
        String newPwd = etPayPwd.getText().toString();
        String oldPwd = etPayPwd2.getText().toString();
        if (newPwd.equals(oldPwd)) {
            mPresenter.setPayPwd(newPwd);
        } else {
            com.vondear.rxtool.view.RxToast.error("请确认密码相同");
        }
    }
}
