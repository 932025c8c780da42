/*
 * Shows placeholder text and builds an Alipay order string from the stored order number and price.
 * It runs the payment off the main thread, then replaces the text with the outcome.
 */
package com.seldetia.app.mod.pay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.seldetia.app.utils.FileUtils;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付宝支付: hands the order waiting for payment (file "orderid", price in "price") to Alipay and
 * shows its answer. "9000" means paid.
 */
public class PayDemoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvResult = new TextView(this);
        tvResult.setText("支付中...");
        setContentView(tvResult);
        // If the file cannot be read, this stays empty, and the order string is still built and
        // sent with a blank trade number.
        String orderSn = "";
        try {
            orderSn = FileUtils.readFileAsString(this, "orderid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, order "A1" with price "9.90" gives out_trade_no=A1&total_amount=9.90. The
        // values are joined without any encoding.
        String orderInfo = "out_trade_no=" + orderSn + "&total_amount=" + RxSPTool.getString(this, "price");
        // The Alipay SDK must not be called on the main thread.
        Observable.fromCallable(() -> new PayTask(this).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> tvResult.setText("9000".equals(result.get("resultStatus")) ? "支付成功" : "支付失败"));
    }
}
