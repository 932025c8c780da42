/*
 * Takes payment for an order: four checkboxes act as one choice held in payType (1 to 4, 0 until
 * one is clicked), and tv_payment dispatches on it. The ckZfb path opens PayDemoActivity if an
 * Alipay handler is installed. The ckWeixin path asks the presenter for WeChat parameters, which
 * come back in showWxPay to build and send a PayReq. The balance path asks for a password and
 * submits it with shareOrderId, and the presenter's answer arrives in showPayStatus. Order data
 * moves between screens through shared preferences, the "orderid" file and static fields of
 * MyBaseApplication, and a successful payment clears these.
 */
package com.seldetia.app.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.seldetia.app.R;
import com.seldetia.app.component.DaggerPayOrderComponent;
import com.seldetia.app.di.PayOrderModule;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.base.MyBaseApplication;
import com.seldetia.app.mod.pay.PayDemoActivity;
import com.seldetia.app.mvp.contract.PaymentContract;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.WxPayEntity;
import com.seldetia.app.mvp.presenter.PayOrderPresenter;
import com.seldetia.app.mvp.ui.activity.pindan.PindanShare;
import com.seldetia.app.utils.FileUtils;
import com.seldetia.app.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

/**
 * The presenter calls back into this view through PaymentContract.View2, mainly showPayStatus
 * after a balance payment and showWxPay after a WeChat order request.
 */
public class PayOrderActivity extends BaseActivity<PayOrderPresenter> implements PaymentContract.View2 {

    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.ck_zfb)
    CheckBox ckZfb;
    @BindView(R.id.ck_weixin)
    CheckBox ckWeixin;
    @BindView(R.id.ck_hdfk)
    CheckBox ckHdfk;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.ll_toolbar_bg)
    LinearLayout llToolbarBg;
    /**
     * Holds the last checkbox clicked: 1 ckZfb, 2 ckWeixin, 3 ckHdfk, 4 cbBalance; 0 means none
     * yet, and tv_payment then only asks for a choice.
     */
    int payType = 0;//支付类型
    @BindView(R.id.cb_balance)
    CheckBox cbBalance;
    RequestQueue requestQueue;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    /**
     * Read once in initData from the "share_order_id" preference; sent with the password in a
     * balance payment.
     */
    private String shareOrderId;
    public String orderNumber;
    String extraInfo;
    /**
     * Filled from the "orderid" file when WeChat payment is chosen, and later stored in
     * MyBaseApplication.sharedText by showWxPay; it keeps its earlier value, null at first, if the
     * read throws.
     */
    private String orderId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects mPresenter,
        // which the click handlers and dialogs call.
        DaggerPayOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .payOrderModule(new PayOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("支付");
        setStatusBarColor(Color.WHITE);

        requestQueue = Volley.newRequestQueue(this);//实例化一个请求队列

        // Read only here, so a later change to this preference is not seen by a balance payment
        // made on this screen.
        shareOrderId = RxSPTool.getString(this, "share_order_id");

    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoadingDialog(this, 0, "加载中....");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancelLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before handing it to the snackbar helper.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * The checkboxes behave like a radio group: each click unchecks the other three and sets
     * payType. payType is set on every click, whether the box ends up checked or unchecked, so it
     * follows the last box tapped.
     */
    @OnClick({R.id.cb_balance, R.id.ck_hdfk, R.id.ck_weixin, R.id.tv_payment, R.id.ck_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_balance:
                ckZfb.setChecked(false);
                ckWeixin.setChecked(false);
                ckHdfk.setChecked(false);
                payType = 4;
                break;
            case R.id.ck_hdfk:
                ckZfb.setChecked(false);
                ckWeixin.setChecked(false);
                cbBalance.setChecked(false);
                payType = 3;
                break;
            case R.id.ck_weixin:
                ckZfb.setChecked(false);
                ckHdfk.setChecked(false);
                cbBalance.setChecked(false);
                payType = 2;
                break;
            case R.id.ck_zfb:
                payType = 1;
                ckWeixin.setChecked(false);
                ckHdfk.setChecked(false);
                cbBalance.setChecked(false);
                break;
            case R.id.tv_payment:
                // Example: tapping ckWeixin and then tv_payment gives payType 2, so the WeChat
                // branch runs.
                switch (payType) {
                    case 0:
                        Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        //支付宝
                        if (isAlipayInstalled(this)) {
                            // The screen finishes after starting PayDemoActivity, so Back does not
                            // return to this payment choice.
                            startActivity(new Intent(PayOrderActivity.this, PayDemoActivity.class));
                            finish();
                        } else {
                            RxToast.warning("请安装支付宝");
                        }
                        break;
                    case 2:
                        try {
                            // If reading the file throws, only the stack trace is printed and the
                            // request goes out with whatever orderId already held.
                            orderId = FileUtils.readFileAsString(this, "orderid");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String price = RxSPTool.getString(PayOrderActivity.this, "price");
                        //微信
                        mPresenter.requestWxPay(orderId, price);
                        break;
                    case 3:
                        //银联
                        RxToast.error("暂未开通银联支付");
                        break;
                    case 4:
                        // The actual submission happens in the dialog's confirm action, not here.
                        showInputDialog("密码");
                        break;
                }
                break;
        }
    }

    private void showInstallWeixinDialog() {
        // Shown by showWxPay when WeChat is missing or does not support the API; the single button
        // only closes the dialog.
        new AlertDialog.Builder(this).setMessage("请先安装微信")
                .setPositiveButton("好的", (dialog, which) -> ignoreDialogClick(dialog, which))
                .show();
    }

    /**
     * No-op listener; AlertDialog closes itself when a button is pressed.
     */
    private static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    /**
     * 判断支付宝客户端是否已安装
     *
     * @param context
     * @return true为已经安装
     */

    public static boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Only resolves the VIEW intent for the alipays scheme without launching it; a non-null
        // component means some installed app handles the scheme.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 弹框
     *
     * @param naem
     */
    private void showInputDialog(final String naem) {
        // Kept final so the confirm action below can read the builder's EditText.
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle(naem)
                .setPlaceholder("在此输入您的" + naem)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence text = builder.getEditText().getText();
                        // Non-empty input is submitted with shareOrderId, and the result comes
                        // back in showPayStatus; empty input only gets a toast naming the field.
                        if (text != null && text.length() > 0) {
                            dialog.dismiss();
                            mPresenter.submitPayOrder(shareOrderId, text.toString());
                        } else {
                            RxToast.info("请填入" + naem);
                        }
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    //返回
    public void finish(View view) {
        // View-taking overload that just closes the screen.
        finish();
    }

    @Override
    public void showPayStatus(StatusBean result) {
        // Status 1 takes the success path; any other value shows the server message as an error
        // and keeps the stored order data.
        if (result.getStatus() == 1) {
            // A "pindan" shop type goes on to PindanShare; any other type goes to
            // FullorderActivity only when the flag below is set.
            if (RxSPTool.getString(this, "shopType").equals("pindan")) {
                //如果是拼单   跳转分团支付
                startActivity(new Intent(getApplicationContext(), PindanShare.class));
            } else {
                // Only when the application-wide sharedNumber is 12 does it write "2" to the
                // "dingdan" file and open FullorderActivity. It then resets the value to 0, so
                // later payments do not repeat this step.
                if (MyBaseApplication.sharedNumber == 12) {
                    //跳转全付款页面
                    FileUtils.writeStringToFile(getApplicationContext(), "2", "dingdan");
                    startActivity(new Intent(getApplicationContext(), FullorderActivity.class));
                    MyBaseApplication.sharedNumber = 0;
                }

            }
            // Clears the order file and preferences that earlier screens filled, so the next order
            // starts empty; this runs for both success routes.
            FileUtils.writeStringToFile(getApplicationContext(), "", "orderid");
            RxSPTool.putString(this, "price", "");
            RxSPTool.putString(this, "ordersn", "");
            RxSPTool.putString(this, "name", "");
            RxSPTool.putString(this, "desc", "");
            RxSPTool.putString(this, "shopType", "");

            finish();
            RxToast.success(result.getMsg());
        } else {
            RxToast.error(result.getMsg());
        }
    }

    /**
     * 微信支付
     *
     * @param wxPayEntity
     */
    @Override
    public void showWxPay(WxPayEntity wxPayEntity) {

        // All PayReq fields except packageValue come from this server-supplied config.
        WxPayEntity.Weixin_config weixin_config = wxPayEntity.getWeixin_config();
        IWXAPI api = WXAPIFactory.createWXAPI(this, weixin_config.getAppid());
        // The app is registered with its appid before any check or send on this api.
        api.registerApp(weixin_config.getAppid());
        // Sending needs both an installed WeChat app and API support; otherwise the install dialog
        // is shown.
        if (api.isWXAppInstalled() && api.isWXAppSupportAPI()) {

            // Without a non-empty prepay id, no request is sent and the screen stays open.
            if (weixin_config.getPrepay_id() != null && !weixin_config.getPrepay_id().isEmpty()) {
                // Stored globally because this activity finishes right after sending, so it can no
                // longer hold the order id.
                MyBaseApplication.sharedText = orderId;//将订单号传到app 类
                PayReq req = new PayReq();
                req.appId = weixin_config.getAppid();
                req.partnerId = weixin_config.getMch_id(); //商户号
                req.prepayId = weixin_config.getPrepay_id();//预支付id
                // Fixed value that the WeChat SDK expects in packageValue for app payments.
                req.packageValue = "Sign=WXPay"; //常量值
                req.nonceStr = weixin_config.getNonce_str(); //随机字符串
                req.timeStamp = weixin_config.getTimestamp(); //时间戳
                req.sign = weixin_config.getSign(); //签名

                Log.i("Arm", "appId =" + req.appId + "\npartnerId =" + req.partnerId + "\nprepayId =" + req.prepayId + "\npackageValue = " + req.packageValue + "\nnonceStr =" + req.nonceStr + "\ntimeStamp = " + req.timeStamp + "\nsign = " + req.sign + "\nSSSS= " + req.toString());
                // Hands the request to the WeChat app and closes this screen; the payment result
                // is not delivered to this activity.
                api.sendReq(req);
                finish();
            } else
                RxToast.info("订单异常，暂不能使用微信支付");

        } else {
            showInstallWeixinDialog();
        }

    }
}
