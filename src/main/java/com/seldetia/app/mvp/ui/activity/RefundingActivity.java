/*
 * Collects a courier company name and a tracking number for a refund and posts them to the server,
 * together with the current user's id and the item id passed in the intent. initData reads that
 * item id once. Clicking the submit button checks both fields and only then builds a Retrofit
 * client and queues the request. A reply with a body shows the server's message as a long toast
 * and closes the screen.
 */
package com.seldetia.app.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.model.api2.CrowdFundingService;
import com.seldetia.app.mvp.model.entity.StatusBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RefundingActivity extends BaseActivity {

  @BindView(R.id.topbar)
  QMUITopBar topbar;
  @BindView(R.id.edt_company_name)
  EditText   edtCompanyName;
  @BindView(R.id.edt_kuaidi_num)
  EditText   edtKuaidiNum;
  @BindView(R.id.btn_kdxx_tj)
  Button     btnKdxxTj;
  /**
   * Starts as an empty string and is replaced in initData by the "extra_item" intent extra, which
   * is null if the caller did not set it.
   */
  String extraItem = "";

  @Override
  public void setupActivityComponent(@android.support.annotation.NonNull AppComponent appComponent) {
  }

  @Override
  public int initView(@android.support.annotation.Nullable Bundle savedInstanceState) {
    return R.layout.activity_refunding;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    extraItem=getIntent().getStringExtra("extra_item");
    initTopBar();
  }

  private void initTopBar() {
    setupTopBarWithBackAlt(topbar,"邮寄商家");
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {

  }


  @OnClick(R.id.btn_kdxx_tj)
  public void onViewClicked() {
    // Only length is checked, so a value of a single space passes. With both fields empty, only
    // the tracking-number message appears, because that field is tested first.
    String kuaididah = edtKuaidiNum.getText().toString();
    String kuaidigs = edtCompanyName.getText().toString();

    if (kuaididah.length()<1){
      // The literal 0 is Toast.LENGTH_SHORT.
      Toast.makeText(getApplicationContext(), "请输入正确的快递单号",0).show();
    } else if (kuaidigs.length()<1){
      Toast.makeText(getApplicationContext(), "请输入正确的快递公司名称",0).show();
    } else {
      submitExpress(kuaidigs,kuaididah);
    }
  }

  /**
   * A new Retrofit instance with a Gson converter is built on each submit, so the StatusBean reply
   * is parsed from JSON.
   */
  void submitExpress(String company, String dah){
    CrowdFundingService fundingService=new Retrofit.Builder()
            .baseUrl("http://www.shop-app.example/api/")
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create())).build()
            .create(CrowdFundingService.class);
    // Arguments go in the order user id, item id, tracking number, company. enqueue runs the call
    // asynchronously, and Retrofit on Android delivers the callbacks on the main thread, so they
    // can touch the UI.
    fundingService.deliverRefund(UserPrefs.getInstance(getApplicationContext()).getUid(),extraItem,dah,company)
            .enqueue(new Callback<StatusBean>() {
              @Override
              public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                // A response with a body shows the server's message and closes the screen. A
                // response without a body, like onFailure, does nothing, so the screen stays open.
                if (response.body() == null) {
                  return;
                }
                // The literal 1 is Toast.LENGTH_LONG.
                Toast.makeText(getApplicationContext(), response.body().getMsg(),1).show();
                finish();
              }

              // A network failure shows nothing and leaves the screen open, so the user can press
              // submit again.
              @Override
              public void onFailure(Call<StatusBean> call, Throwable t) {

              }
            });
  }
}
