/*
 * Shows a login form for an account and a password, keeps a clear icon in step with the account
 * field, and opens registration or password recovery when tapped. A login tap runs validateInput()
 * and, only if it passes, hides the keyboard and hands the trimmed account and password to
 * LoginPresenter. The activity serves as the presenter's view: the presenter drives the loading
 * dialog through showLoading and hideLoading while the request runs.
 */
package com.seldetia.app.mod.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.Jpush.JPushManager;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.widget.LoadingDialog;
import com.vondear.rxtool.ah;

/**
 * Login screen. Input is checked locally, then passed to the presenter. On success the presenter
 * calls killMyself() and then close(), which registers the push alias.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2 {

    @BindView(R.id.et_account_number)
    EditText etAccountNumber;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.et_pass_word)
    EditText etPassWord;
    @BindView(R.id.tv_registered)
    TextView tvRegistered;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.topbar)
    QMUITopBar qmuiTopBar;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.sqactivity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setupTopBarWithBackAlt(qmuiTopBar, "登录");

        etAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field holds text, and whitespace-only text
                // counts, since nothing is trimmed here.
                if (s.toString().length() == 0) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
            }
        });
        //弹出键盘
        KeyboardUtils.showKeyboardDelayed(etAccountNumber);
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoadingDialog(this, 0, "登录中....");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancelLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails at once on a null intent rather than passing it on to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_clean, R.id.tv_registered, R.id.tv_forget, R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean:
                // Emptying the field also fires afterTextChanged, which hides this clear icon
                // again.
                etAccountNumber.setText("");
                break;
            case R.id.tv_registered:
                ArmsUtils.startActivity(RegisteredActivity.class);
                break;
            case R.id.tv_forget:
                ArmsUtils.startActivity(RetrievePasswordActivity.class);
                break;
            case R.id.bt_login:
                // Nothing is sent unless every local check passes; on failure validateInput() has
                // already shown the matching toast.
                if (validateInput()) {
                    KeyboardUtils.hideKeyboard(this);
                    mPresenter.login(etAccountNumber.getText().toString().trim(), etPassWord.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast: empty
     * account, account format, then empty password. The account passes the format step if ah.e
     * accepts it, or else if it is exactly 11 characters that start with "19"; for example
     * "19012345678" passes that fallback, while the ten-character "1901234567" is rejected unless
     * ah.e accepts it.
     */
    private boolean validateInput() {
        String account = etAccountNumber.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!ah.e(etAccountNumber.getText().toString().trim())) {
            // The length test comes first and && short-circuits, so substring(0, 2) is never
            // reached for input shorter than two characters.
            if (!(etAccountNumber.getText().toString().trim().length() == 11 && etAccountNumber.getText().toString().trim().substring(0, 2).equals("19"))) {
                Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        String passWord = etPassWord.getText().toString().trim();
        if (TextUtils.isEmpty(passWord)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also closes the keyboard that initData opened, whenever the screen leaves the
        // foreground.
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void close() {
        setJpushAlias();
    }

    /**
     * Builds an alias request with action 2 and the device ID as the alias, then passes it to
     * JPushManager together with the current sequence value.
     */
    public void setJpushAlias() {
        JPushManager.TagAliasOperation tagAliasOperation = new JPushManager.TagAliasOperation();
        tagAliasOperation.action = 2;
        // The counter is a static shared through JPushManager, so it is bumped before use to give
        // this request a new number.
        JPushManager.sequence++;
        tagAliasOperation.isAliasAction = true;
        tagAliasOperation.alias = DeviceUtils.getDeviceId();
        JPushManager.getInstance().setAlias(LoginActivity.this, JPushManager.sequence, tagAliasOperation);
    }

}
