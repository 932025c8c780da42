/*
 * Search entry screen. Pressing the keyboard's search action with a keyword, or tapping a saved
 * keyword in the tag cloud, opens SearchGoodsActivity and closes this screen. Past keywords are
 * loaded from userPrefs into the shared history list, which the tag adapter displays. Saving a
 * keyword moves it to the front and writes the whole list back. The delete icon asks for
 * confirmation before it clears the list, the stored value and the tag views.
 */
package com.seldetia.app.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fyales.tagcloud.library.TagCloudLayout;
import com.jess.arms.di.component.AppComponent;
import com.seldetia.app.R;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.ui.adapter.HistoryAdapter;
import com.seldetia.app.mod.user.login.KeyboardUtils;
import com.vondear.rxtool.u;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

  @BindView(R.id.et_search)
  EditText           etSearch;
  @BindView(R.id.tv_cancel)
  TextView           tvCancel;
  @BindView(R.id.iv_delete)
  ImageView          ivDelete;
  @BindView(R.id.fl_history_tag)
  TagCloudLayout     flHistoryTag;
  private HistoryAdapter historyAdapter;
  /**
   * The adapter and the save and clear methods share this one list object; initHistory must run
   * before onResume touches historyAdapter.
   */
  List<String> history;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_search;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setStatusBarColor(Color.WHITE);
    // The listener's return value decides whether the editor action is consumed; false leaves it
    // to default handling.
    etSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> onSearchAction( v,  actionId,  event));
    initHistory();
  }

  /**
   * Returns true only for the search action with a non-blank keyword. For example, "  " trims to
   * "", returns false and keeps the screen open.
   */
  private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      String keyword = etSearch.getText().toString().trim();
      if (TextUtils.isEmpty(keyword)) {
        return false;
      } else {
        saveHistory(keyword);
        SearchGoodsActivity.start(this, keyword);
        finish();
        return true;
      }
    }
    return false;
  }

  void initHistory(){
    // A null result, when nothing has been saved or after a clear, becomes an empty list so
    // saveHistory can add to it.
    history=userPrefs.getHistorySearch();
    if (history==null){
      history=new ArrayList<>();
    } else {
      Log.e("TAG", "获取历史搜索:"+ history.toString());
    }

    // The adapter gets the same list object, so later changes show up when notifyDataSetChanged
    // runs.
    historyAdapter = new HistoryAdapter(this, history);
    flHistoryTag.setAdapter(historyAdapter);
    flHistoryTag.setItemClickListener((int position) -> searchFromHistory(position));
  }

  private void searchFromHistory(int position) {
    //先根据keyword 查询
    SearchGoodsActivity.start(this, history.get(position));
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // A result for request code 11 fills the box, and the selection is moved to the end so the
    // cursor follows the inserted text.
    if (requestCode == 11 && resultCode == RESULT_OK) {
      String searchText = data.getStringExtra("extra_item");
      etSearch.setText(searchText);
      etSearch.setSelection(searchText.length());
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Example: history ["b","a"] and keyword "a" gives ["b"] after the loop, then ["a","b"] after
   * the insert at index 0.
   */
  void saveHistory(String keyword){
    for (int a=0;a<history.size();a++){
      if (TextUtils.equals(history.get(a),keyword)){
        history.remove(a);
      }
    }
    history.add(0, keyword);
    //添加到本地
    userPrefs.setHistorySearch(history);
  }

  @Override
  protected void onPause() {
    super.onPause();
    u.a((Context) this, etSearch);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The tag cloud is refreshed on every resume, since the shared list may have changed while the
    // screen was paused.
    historyAdapter.notifyDataSetChanged();
    KeyboardUtils.showKeyboardDelayed(etSearch);
  }

  @OnClick({R.id.tv_cancel, R.id.iv_delete})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_cancel:
        u.a((Context) this, etSearch);
        finish();
        break;
      case R.id.iv_delete:
        u.a((Context) this, etSearch);
        new AlertDialog.Builder(this)
                .setTitle("是否删除历史记录")
                .setNegativeButton("确定删除", (DialogInterface dialog, int which) -> clearHistory(dialog, which))
                .setPositiveButton("取消", null)
                .show();

        break;
    }
  }

  /**
   * Stores null rather than an empty list; initHistory turns null back into an empty list. The tag
   * views are removed directly instead of being refreshed through the adapter.
   */
  private void clearHistory(DialogInterface dialog, int which) {
    history.clear();
    userPrefs.setHistorySearch(null);
    flHistoryTag.removeAllViews();
  }

}
