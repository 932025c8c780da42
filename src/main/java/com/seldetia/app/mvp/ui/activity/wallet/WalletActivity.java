/*
 * Shows the wallet summary. initData sets the title and asks the presenter to load the wallet;
 * showWallet then fills four amount labels from a WalletBean and keeps its balance. That saved
 * balance links this screen to withdrawal: tapping the withdraw label passes it to TiXianActivity,
 * while the bill label opens ZhangdanActivity. showLoading and hideLoading are empty here, so no
 * dialog appears while the wallet loads.
 */
package com.seldetia.app.mvp.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.WalletComponentImpl;
import com.seldetia.app.mvp.contract.WalletContract;
import com.seldetia.app.mvp.model.entity.WalletBean;
import com.seldetia.app.mvp.presenter.WalletPresenter;

public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tv_tixian_zhong)
    TextView tvTixianZhong;
    @BindView(R.id.tv_yitixian)
    TextView tvYitixian;
    @BindView(R.id.tv_zongfanxian)
    TextView tvZongfanxian;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.tv_zhangdan)
    TextView tvZhangdan;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    /**
     * Stays "" until showWallet runs, so a withdraw tap before the wallet has loaded passes "",
     * and TiXianActivity then leaves its balance label unchanged.
     */
    private String balance = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WalletComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_wallet;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setupTopBarWithBackAlt(topbar, "钱包");

        // showWallet is the only method here that fills the amount labels and sets balance.
        mPresenter.loadWallet();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick({R.id.tv_tixian, R.id.tv_zhangdan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tixian:
                // Pass the current balance on to the withdrawal screen
                Intent intent = new Intent(this, TiXianActivity.class);
                // Uses the same key TiXianActivity reads in initData; renaming it on only one side
                // would drop the balance without any error.
                intent.putExtra("extra_item", balance);
                startActivity(intent);
                break;
            case R.id.tv_zhangdan:
                // Opens the bill screen by class, with no extras.
                ArmsUtils.startActivity(ZhangdanActivity.class);
                break;
        }
    }

    @Override
    public void showWallet(WalletBean walletBean) {
        // The balance is stored raw while every label gets a "￥" prefix; for example, "12.50" is
        // kept as is and shown as ￥12.50. The mapping is balance to tvBalance, cash_in to
        // tvTixianZhong, withdrawals to tvYitixian and total_return to tvZongfanxian.
        balance = walletBean.getBalance();
        tvBalance.setText("￥" + walletBean.getBalance());
        tvTixianZhong.setText("￥" + walletBean.getCash_in());
        tvYitixian.setText("￥" + walletBean.getWithdrawals());
        tvZongfanxian.setText("￥" + walletBean.getTotal_return());
    }
}
