/*
 * Drives the registration screen. initData sets the title, focuses the phone field, turns the
 * agreement text into clickable spans and starts a background fetch of agreement content. Taps on
 * the send-code and register buttons reach onViewClicked, which checks the fields locally and only
 * then calls the presenter's sendCode or register. The presenter answers through showMessage,
 * where the send-success text starts a countdown on the send button through the static RxTimer.
 * onDestroy and killMyself both cancel that timer.
 */
package com.seldetia.app.mod.user.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RxTimer;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.model.api2.CrowdFundingService;
import com.seldetia.app.mvp.model.entity.AgreementReceiveBean;
import com.seldetia.app.widget.ArgeementWebMenu;
import com.seldetia.app.widget.LoadingDialog;
import com.vondear.rxtool.ah;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RegisteredActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2{
    @BindView(R.id.topbar)
    QMUITopBar topBar;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_send_msm)
    TextView mTvSendMsm;
    @BindView(R.id.et_msm_code)
    EditText mEtMsmCode;
    @BindView(R.id.et_password1)
    EditText mEtPassword1;
    @BindView(R.id.et_password2)
    EditText mEtPassword2;
    @BindView(R.id.tv_xieyi)
    QMUISpanTouchFixTextView tvXieyi;
    @BindView(R.id.ll_hehehehehe)
    LinearLayout llHehehehehe;
    /**
     * Holds the content string from the agreement response once fetchAgreement succeeds. It stays
     * empty until then, and also when the request fails.
     */
    String cachedPhone="";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login Dagger component from the app component, handing this activity to
        // LoginModule as its view, and injects this activity.
        DaggerLoginComponent.builder().appComponent(appComponent)
              .loginModule(new LoginModule(this))
              .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_registered1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupTopBarWithBackAlt(topBar, "注册");
        KeyboardUtils.showKeyboardDelayed(mEtPhone);

        SpannableString highlightText = highlightLinks(getResources().getString(R.string.xieyi));
        tvXieyi.setText(highlightText);
        // LinkMovementMethod routes taps on the text to each ClickableSpan's onClick. Without it
        // the spans would only change how the text looks.
        tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        // Fires the agreement request asynchronously; initData returns without waiting for it.
        fetchAgreement();
    }

    /**
     * 设置‘用户协议’和‘隐私政策’高亮超链接
     */
    private SpannableString highlightLinks(String text) {
        SpannableString spannableString = new SpannableString(text);
        // Scans for every occurrence of "用户协议" and spans each one as [index, index + length). The
        // next search resumes at the end of the previous match, so matches never overlap. For
        // example, in "请阅读用户协议和隐私政策" the match at index 3 gets span 3–7, and the next search
        // starts at 7.
        int start = 0;
        int index = text.indexOf("用户协议", start);
        while (index > -1) {
            start = index + "用户协议".length();
            // Exclusive-exclusive spans don't stretch over text later inserted at either edge.
            spannableString.setSpan(
                  new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Applies the default link styling first, then keeps the underline and
                        // replaces the link colour with gray3.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        ds.setColor(ArmsUtils.getColor(getApplicationContext(), R.color.gray3));
                    }

                    // Taps on this span do nothing; only the privacy-policy span below opens
                    // anything.
                    @Override
                    public void onClick(View widget) {
                    }
                },
                  index,
                  start,
                  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            index = text.indexOf("用户协议", start);
        }

        // Resets start so the second scan covers the whole string on its own, independent of where
        // the first scan stopped. In the example above, "隐私政策" gets span 8–12.
        start = 0;
        index = text.indexOf("隐私政策", start);
        while (index > -1) {
            start = index + "隐私政策".length();
            spannableString.setSpan(
                  new ClickableSpan() {
                      @Override
                      public void updateDrawState(TextPaint ds) {
                          super.updateDrawState(ds);
                          ds.setUnderlineText(true);
                          ds.setColor(ArmsUtils.getColor(getApplicationContext(), R.color.gray3));

                      }

                      @Override
                      public void onClick(View widget) {
                          // 跳转网页
                          ArgeementWebMenu.initPopup(RegisteredActivity.this,llHehehehehe);

                      }
                  },
                  index,
                  start,
                  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            index = text.indexOf("隐私政策", start);
        }

        return spannableString;
    }

    @Override
    public void showLoading() {
     // Shown while a presenter request runs; hideLoading dismisses it through the matching static
     // call.
     LoadingDialog.showLoadingDialog(this,0,"加载中....");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancelLoadingDialog();
    }




    @Override
    public void showMessage(String message) {
       // Only this exact success text starts the countdown. Every other message, errors included,
       // is shown as a toast.
       if (message.equals("验证码发送成功")){
           startCountdown();
       } else {
           Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
       }
    }

    /**
     * 验证码倒计时
     */
    private void startCountdown() {
        // Starts a countdown of 45 tied to this activity. Each tick labels the button with the
        // seconds left (30 shows "30秒后重新获取") and makes it unclickable, so no new code can be
        // requested until onComplete restores the label and clickability.
        RxTimer.startCountdown(45, new RxTimer.TimerListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long second) {
                // The countdown can outlive the view bindings, and unbind sets mTvSendMsm to null,
                // so each callback checks for null first.
                if (mTvSendMsm != null) {
                    mTvSendMsm.setText(second + "秒后重新获取");
                    mTvSendMsm.setClickable(false);
                }
            }

            @Override
            public void onComplete() {
                if (mTvSendMsm != null) {
                    mTvSendMsm.setClickable(true);
                    mTvSendMsm.setText("发送验证码");
                }
            }
        }, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // RxTimer is called statically, so the running countdown must be cancelled explicitly or
        // it keeps calling back into this finished screen.
        RxTimer.cancel();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void close() {

    }

    @Override
    public void killMyself() {
        // Cancels the timer here too, because onDestroy runs only some time after finish.
        finish();
        RxTimer.cancel();
    }
    //注册
    @OnClick({R.id.bt_zhuce, R.id.tv_send_msm})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.bt_zhuce:
                if (validateRegisterForm() ){
                    // Sends the trimmed phone, the confirmation password and the SMS code. Using
                    // mEtPassword2 is equivalent because the validation has already required it to
                    // equal mEtPassword1.
                    mPresenter.register(
                          mEtPhone.getText().toString().trim(),
                          mEtPassword2.getText().toString().trim(),
                          mEtMsmCode.getText().toString().trim()
                    );
                }
                break;
            case R.id.tv_send_msm:
                if (validatePhone()){
                    KeyboardUtils.hideKeyboard(this);
                    // The retrieve-password screen sends the same request with "2" in this second
                    // argument.
                    mPresenter.sendCode(mEtPhone.getText().toString().trim(),"1");
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * 验证手机号码
     */
    private boolean validatePhone(){
        // An empty number fails first. When ah.e returns false, an 11-character number starting
        // with "19" still passes: "19012345678" is accepted, while the 10-character "1901234567"
        // gets the toast.
        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())){
            Toast.makeText(RegisteredActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!ah.e(mEtPhone.getText().toString().trim())) {
            String check_moblie = mEtPhone.getText().toString().trim();
            boolean is_moblie = false;
            // 另外放行以19开头的11位号码
            boolean is_start = check_moblie.length() == 11 && check_moblie.substring(0, 2).equals("19");

            if (is_start){
                is_moblie = true;
            }
            if (!is_moblie) {
                Toast.makeText(RegisteredActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // Reached when the field is non-empty and either ah.e or the "19" rule accepted it.
        return true;
    }

    /**
     * 验证注册表单
     */
    private  boolean validateRegisterForm(){
     //1.验证手机号
        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())){
            Toast.makeText(RegisteredActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!ah.e(mEtPhone.getText().toString().trim())) {
            // Same fallback as validatePhone, repeated line for line, so a change to either phone
            // check has to be made in both.
            String check_moblie = mEtPhone.getText().toString().trim();
            boolean is_moblie = false;
            // 另外放行以19开头的11位号码
             boolean is_start = check_moblie.length() == 11 && check_moblie.substring(0, 2).equals("19");

            if (is_start){
                is_moblie = true;
            }

            if (!is_moblie) {
                Toast.makeText(RegisteredActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                return false;
            }

        }

      // Only checks that an SMS code was typed; its value is not examined here.
      if (TextUtils.isEmpty(mEtMsmCode.getText().toString().trim())){
            Toast.makeText(RegisteredActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
       }
      //.要求两次验证

       if (!TextUtils.isEmpty(mEtPassword1.getText().toString().trim())) {
           // Checks run in order: password present, pattern, confirmation present, both equal. The
           // first failure toasts and returns false. The pattern's lookaheads exclude all-digit
           // and all-letter strings, then ask for six or more ASCII letters or digits. So "abc123"
           // fits; "123456", "abcdef" and the too-short "abc12" do not.
           Boolean isPass = ah.a("(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,}", mEtPassword1.getText().toString().trim());

           if (!isPass) {
               Toast.makeText(this, "密码最少6位,需包含数字,字母", Toast.LENGTH_SHORT).show();
               return false;
           } else if (!TextUtils.isEmpty(mEtPassword2.getText().toString().trim())) {
               // Both sides are trimmed, so surrounding spaces in either field don't cause a
               // mismatch.
               if (!mEtPassword1.getText().toString().trim().equals(mEtPassword2.getText().toString().trim())) {
                   Toast.makeText(RegisteredActivity.this, "两次输入密码不一致,请重新输入", Toast.LENGTH_SHORT).show();
                   return false;
               }
           }else {
               Toast.makeText(this, "请输入确认密码", Toast.LENGTH_SHORT).show();
               return false;
           }

       }else {
           Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
           return false;
       }

      // Reached only when phone, SMS code and both password fields have passed.
      return true;
    }

    void fetchAgreement() {

        // Builds a new Retrofit client on every call, with a Gson converter that maps the JSON
        // reply onto AgreementReceiveBean.
        Retrofit retrofit = new Retrofit.Builder()
              .baseUrl("http://www.portal.example/api/")
              .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
              .build()

              ;
        CrowdFundingService service = retrofit.create(CrowdFundingService.class);

        Call<AgreementReceiveBean> agreement = service.getHelpAgreement(1);

        // enqueue returns at once; on Android, Retrofit delivers the callbacks on the main thread.
        agreement.enqueue(new Callback<AgreementReceiveBean>() {
            @Override
            public void onResponse(Call<AgreementReceiveBean> call, Response<AgreementReceiveBean> response) {
                // Only a successful HTTP status stores the content. Error statuses and failures,
                // where onFailure does nothing, leave cachedPhone as it was.
                if (response.isSuccessful()) {
                    setCachedPhone(response.body().getContent());
                }
            }

            @Override
            public void onFailure(Call<AgreementReceiveBean> call, Throwable t) {

            }
        });
    }

    public String getCachedPhone() {
        return cachedPhone;
    }

    public void setCachedPhone(String cachedPhone) {
        this.cachedPhone = cachedPhone;
    }


}
