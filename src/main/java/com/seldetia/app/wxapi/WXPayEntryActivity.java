/*
 * Receives WeChat's payment result, hands the intent to the WeChat SDK and reacts to the outcome
 * reported back to this activity. initData creates the SDK handle and processes the launching
 * intent. onNewIntent repeats that for later intents, so it relies on initData having already set
 * wxApi. onResp closes the screen on cancel or error, and on success asks the presenter to confirm
 * the status with the server. That answer arrives as a string in showMessage, which navigates by
 * the stored shop type and clears the saved order fields.
 */
package com.seldetia.app.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.jess.arms.di.component.AppComponent;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.base.MyBaseApplication;
import com.seldetia.app.component.DaggerPayOrderComponent;
import com.seldetia.app.di.PayOrderModule;
import com.seldetia.app.mvp.contract.PaymentContract;
import com.seldetia.app.mvp.model.entity.StatusBean;
import com.seldetia.app.mvp.model.entity.WxPayEntity;
import com.seldetia.app.mvp.presenter.PayOrderPresenter;
import com.seldetia.app.mvp.ui.activity.FullorderActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PindanShare;
import com.seldetia.app.utils.FileUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

/**
 * @Description: 微信支付结果回调页面
 */

public class WXPayEntryActivity extends BaseActivity<PayOrderPresenter> implements PaymentContract.View2, IWXAPIEventHandler {
    /**
     * Set in initData and reused by onNewIntent; it stays null until initData runs.
     */
    private IWXAPI wxApi;

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    /**
     * 如果执行应用为 singleInstance 模式，则应该重写 onNewIntent 方法获得intent
     * 当微信客户端操作完成后，返回应用则会更新
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return the newest intent rather than the one that
        // first launched the activity.
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the view of PayOrderModule, which is how
        // mPresenter gets filled before onResp can use it.
        DaggerPayOrderComponent.builder().appComponent(appComponent).payOrderModule(new PayOrderModule(this)).build().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // Passing this as handler makes the SDK call back into onReq or onResp for the launching
        // intent.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.pay_result;
    }


    // 第三方app发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        // Code and message are joined with no separator, so errCode 0 with errStr "x" logs as
        // "0x".
        Log.e("Arm","onPayFinish, errCode = " + resp.errCode+resp.errStr);
        // Responses of any type other than payment are ignored, and the screen stays open.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            // -2 is the SDK's user-cancel code and -1 its general error; both show a toast and
            // close at once, and any other code does nothing.
            switch(resp.errCode){
                case -2:
                    Toast.makeText(getApplicationContext(),"取消支付",Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case -1:
                    Toast.makeText(getApplicationContext(),"支付错误",Toast.LENGTH_LONG).show();
                    finish();
                    break;
                // Stays open until the server status comes back through showMessage.
                case 0:
                    //客户端回调  服务器端查询
                    mPresenter.queryPayStatus(MyBaseApplication.sharedText);
                   break;
            }
        }
    }

    @Override
    public void showMessage(@NonNull String status) {
        // Only the exact strings "success" and "failure" close the screen; any other status leaves
        // it open.
        switch (status) {
            case "success":

                // A "pindan" shop type goes to the share screen; for other types navigation
                // happens only when sharedNumber is 12, and otherwise nothing is opened.
                if (RxSPTool.getString(this, "shopType").equals("pindan")) {
                    startActivity(new Intent(getApplicationContext(), PindanShare.class));
                } else {
                    //普通商品
                    if (MyBaseApplication.sharedNumber == 12) {
                        FileUtils.writeStringToFile(getApplicationContext(), "2", "dingdan");
                        startActivity(new Intent(getApplicationContext(), FullorderActivity.class));
                    }
                }
                // Runs after either branch, emptying the stored order id and the saved order
                // fields, including the shopType read above.
                FileUtils.writeStringToFile(getApplicationContext(), "", "orderid");
                RxSPTool.putString(this, "ordersn", "");
                RxSPTool.putString(this, "price", "");
                RxSPTool.putString(this, "name", "");
                RxSPTool.putString(this, "desc", "");
                RxSPTool.putString(this, "shopType", "");
                // Closing here returns the user to whichever screen was just started, or to the
                // previous one if none was.
                finish();
                break;
            case "failure":
                finish();
                RxToast.info("支付失败");
                break;
            default:
                break;
        }
    }

    /**
     * No-op; this screen reacts only through showMessage.
     */
    @Override
    public void showWxPay(WxPayEntity payEntity) {

    }

    /**
     * Also empty, so a StatusBean delivered here has no visible effect.
     */
    @Override
    public void showPayStatus(StatusBean result) {

    }
}
