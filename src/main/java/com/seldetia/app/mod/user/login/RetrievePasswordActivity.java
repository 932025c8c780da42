/*
 * Runs the reset-password screen. The user enters a phone number and types the code shown in
 * mVcCode, then requests an SMS code and sets a new password. onViewClicked checks the fields
 * locally before calling the presenter's sendCode or resetPassword. The presenter reports back
 * through showMessage, where the send-success text starts the countdown on the send button. The
 * countdown runs on the static RxTimer, which onDestroy cancels.
 */
package com.seldetia.app.mod.user.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RxTimer;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.widget.LoadingDialog;
import com.seldetia.app.widget.VerifyCodeView;
import com.vondear.rxtool.ah;

/**
 * 找回密码
 */
public class RetrievePasswordActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2 {
    @BindView(R.id.topbar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.et_retrieve_phone)
    EditText mEtRetrievePhone;
    @BindView(R.id.et_retrieve_code)
    EditText mEtRetrieveCode;
    @BindView(R.id.vc_code)
    VerifyCodeView mVcCode;
    @BindView(R.id.et_retrieve_phone_code)
    EditText mEtRetrievePhoneCode;
    @BindView(R.id.tv_send_msm)
    TextView mTvSendMsm;
    @BindView(R.id.et_retrieve_pas)
    EditText mEtRetrievePas;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_retrieve_password;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login Dagger component with this activity as LoginModule's view and injects
        // this activity.
        DaggerLoginComponent.builder().appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupTopBarWithBackAlt(qmuiTopBar, "找回密码");
        KeyboardUtils.showKeyboardDelayed(mEtRetrievePhone);
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoadingDialog(this,0,"加载中....");
    }

    @Override
    public void hideLoading() {
       LoadingDialog.cancelLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only the send-success text is acted on; other messages are not displayed by this screen.
        if (message.equals("验证码发送成功")){
            startCountdown();
        }
    }


    /**
     * 验证码倒计时
     */
    private void startCountdown() {
        // Same countdown as on the registration screen. A tick of 12 shows "12秒后重新获取" and disables
        // the button, and onComplete re-enables it.
        RxTimer.startCountdown(45, new RxTimer.TimerListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long second) {
                if (mTvSendMsm != null) {
                    mTvSendMsm.setText(second + "秒后重新获取");
                    mTvSendMsm.setClickable(false);
                }
            }

            @Override
            public void onComplete() {
                mTvSendMsm.setClickable(true);
                mTvSendMsm.setText("发送验证码");
            }
        }, this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void close() {

    }

    @OnClick({R.id.bt_next_step, R.id.tv_send_msm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons share this handler; the view id selects reset or send-code.
            case R.id.bt_next_step:
              if (validateResetForm()){
                  // Arguments go in the order phone, new password, SMS code.
                  mPresenter.resetPassword(
                    mEtRetrievePhone.getText().toString()
                          ,mEtRetrievePas.getText().toString(),
                    mEtRetrievePhoneCode.getText().toString()
                  );
              }
                break;
            case R.id.tv_send_msm:
                if (validatePhoneAndCode()){
                    KeyboardUtils.hideKeyboard(this);
                    // The registration screen sends the same request with "1" in this second
                    // argument.
                    mPresenter.sendCode(mEtRetrievePhone.getText().toString().trim(),"2");
                }
                break;
        }
    }

    /**
     * 验证手机号码和验证码
     */
    private boolean validatePhoneAndCode(){
        // The phone must be non-empty and accepted by ah.e; unlike registration, there is no "19"
        // fallback here. The typed code is then passed, untrimmed, to mVcCode.isEqualsIgnoreCase,
        // and an empty code field fails with its own toast.
        if (TextUtils.isEmpty(mEtRetrievePhone.getText().toString().trim())){
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }else if (!ah.e(mEtRetrievePhone.getText().toString().trim())){
            Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
            return false;
        }else if (!TextUtils.isEmpty(mEtRetrieveCode.getText().toString().trim())){
                if (!mVcCode.isEqualsIgnoreCase(mEtRetrieveCode.getText().toString())){
                    Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                    return false;
                }

            } else {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return false;

        }
    // Reached only after the phone check and the mVcCode check have both passed.
    return true;
    }

    /**
     * Checks in order: phone, the code compared against mVcCode, the SMS code being present, then
     * the password pattern. The first failure toasts and returns false. There is no confirmation
     * field, so a single password entry is enough.
     */
    private boolean validateResetForm(){
        //验证手机
        if (TextUtils.isEmpty(mEtRetrievePhone.getText().toString().trim())){
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }else if (!ah.e(mEtRetrievePhone.getText().toString().trim())){
            Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        //验证验证码
        if (!TextUtils.isEmpty(mEtRetrieveCode.getText().toString().trim())){
            if (!mVcCode.isEqualsIgnoreCase(mEtRetrieveCode.getText().toString())){
                Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                return false;
            }else {
                // The SMS code is checked only after the mVcCode comparison has succeeded, so a
                // wrong code there is reported first.
                if (TextUtils.isEmpty(mEtRetrievePhoneCode.getText().toString().trim())){
                    Toast.makeText(this, "请输入短信验证码", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        } else {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;

        }
        //验证密码
        if (!TextUtils.isEmpty(mEtRetrievePas.getText().toString().trim())){
            // Same pattern as registration, so "pass12" fits while "password" or "123456" gets the
            // toast.
            Boolean isPass= ah.a("(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,}",
                  mEtRetrievePas.getText().toString().trim());
            if (!isPass){
                Toast.makeText(this, "密码最少6位,需包含数字,字母", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return false;

        }

        return true;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideKeyboard(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the static countdown so it no longer calls back into this destroyed screen.
        RxTimer.cancel();
    }
}
