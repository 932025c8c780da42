/*
 * Runs the withdrawal form. The balance arrives as the "extra_item" string extra and is shown in
 * the balance label. Tapping the total label copies that balance into the amount field. On submit,
 * the four fields are read and checked in a fixed order; the first failing check shows a toast and
 * stops, and only a form that passes every check reaches the presenter's submitWithdraw. The
 * remaining methods implement the FormSubmitContract.View2 hooks: the loading dialog, snackbar
 * messages, starting another screen and closing this one.
 */
package com.seldetia.app.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerTiXianComponent;
import com.seldetia.app.mvp.contract.FormSubmitContract;
import com.seldetia.app.mvp.presenter.TiXianPresenter;
import com.seldetia.app.widget.LoadingDialog;
import com.vondear.rxtool.ah;

public class TiXianActivity extends BaseActivity<TiXianPresenter> implements FormSubmitContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_tixian)
    QMUIRoundButton btnTixian;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * Holds the balance text from the launching intent so the total label can copy it into the
     * amount field. It starts as "", but getStringExtra returns null when the extra is absent, so
     * it can be null after initData.
     */
    private String balance = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity passed as its module and injects into this
        // activity; onViewClicked calls mPresenter, which depends on that injection.
        DaggerTiXianComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_ti_xian;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Uses the same "extra_item" key that WalletActivity writes when it opens this screen.
        balance = getIntent().getStringExtra("extra_item");
        setupTopBarWithBackAlt(topbar, "提现");
        // TextUtils.isEmpty treats null and "" alike, so the label keeps its layout text when no
        // balance was passed; for example, "12.50" is shown as "current change balance 12.50
        // yuan".
        if (!TextUtils.isEmpty(balance)) {
            tvBalance.setText("当前零钱余额 " + balance + " 元");
        }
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

    @OnClick({R.id.tv_total, R.id.btn_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_total:
                // Withdraw the whole balance
                etMoney.setText(balance);
                break;
            case R.id.btn_tixian:
                // Field text is not trimmed, so a field holding only spaces passes the emptiness
                // checks below.
                String money = etMoney.getText().toString();
                String bankName = etBankName.getText().toString();
                String card_number = etCount.getText().toString();
                String name = etName.getText().toString();

                // The checks run in this order: amount, card number, bank, name. Only the first
                // failure is reported; for example, an empty amount together with a bad card
                // number only triggers the amount toast.
                if (TextUtils.isEmpty(money)) {
                    com.vondear.rxtool.view.RxToast.info("请填写提现金额");
                    return;
                }
                // A false result from ah.b for the card number stops submission with a toast
                // asking for a correct card number.
                if (!ah.b(card_number)) {
                    com.vondear.rxtool.view.RxToast.info("请填写正确的银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    com.vondear.rxtool.view.RxToast.info("请填写开户行");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    com.vondear.rxtool.view.RxToast.info("请填写您的姓名");
                    return;
                }
                // The argument order differs from the check order: amount, bank name, holder name,
                // card number, then an empty string as the fifth argument.
                mPresenter.submitWithdraw(money, bankName, name, card_number, "");
                break;
        }
    }
}
