/*
 * Shows a list of place entries, lets the user mark one row as chosen, and returns that row's
 * title to the caller. The title goes back as the "extra_item" extra with RESULT_OK when the
 * button added by addRightTextButton is tapped. The single selection is kept in two places that
 * the item click listener updates together: selectedIndex and each PoiBean's selector flag. Text
 * typed into the search field is trimmed and, when non-empty, handed to search on every change.
 */
package com.seldetia.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.component.DaggerSelectorAddressComponent;
import com.seldetia.app.mvp.contract.NoticeContract;
import com.seldetia.app.mvp.model.entity.PoiBean;
import com.seldetia.app.mvp.presenter.SelectorAddressPresenter;
import com.seldetia.app.mvp.ui.adapter.PoiAdapter;

import java.util.List;

public class SelectorAddressActivity extends BaseActivity<SelectorAddressPresenter> implements TextWatcher, NoticeContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.et_search)
    EditText etSearch;

    private String keyword = "";


    private List<PoiBean> poiList;
    /**
     * Position of the row currently treated as chosen in the adapter's data. It starts at 0, so if
     * nothing is clicked, onLeftBackClick returns the first row's title.
     */
    private int selectedIndex = 0;
    private PoiAdapter poiAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide AppComponent, with this activity as the
        // module argument, then injects this activity's fields.
        DaggerSelectorAddressComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }
    private boolean searchEnabled = true;


    @Override
    public int initView(@Nullable Bundle intent) {
        // The returned layout must contain topbar, et_search and recycler_view, because the view
        // binding looks each of them up as a required view.
        return R.layout.activity_selector_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topbar.setTitle("所在位置");
        // The left button reuses the QMUI back item id and finishes without calling setResult, so
        // the caller receives Android's default RESULT_CANCELED.
        topbar.addLeftTextButton("取消", R.id.qmui_topbar_item_left_back).setOnClickListener(v->onBackButtonClick(v));
        Button topbar_right_change_button = topbar.addRightTextButton("完成", R.id.topbar_right_change_button);
        topbar_right_change_button.setTextColor(getResources().getColor(R.color.app_main));
        // Despite the handler's name, this right-hand button is the one that returns the chosen
        // title.
        topbar_right_change_button.setOnClickListener(v->onLeftBackClick(v));

        // The activity is its own TextWatcher, and only onTextChanged does any work.
        etSearch.addTextChangedListener(this);

        poiAdapter = new PoiAdapter(R.layout.item_layout);

        RecyclerViewHelper.setupVerticalList(this,recyclerView,true,poiAdapter);

        poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override


            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the row that is already chosen does nothing. Otherwise the flag moves
                // from the old row to the new one and both rows are rebound. Example: with
                // selectedIndex 0 and a click on row 3, row 3 is set true, row 0 is set false,
                // rows 3 and 0 are notified, and selectedIndex becomes 3.
                if (position != selectedIndex) {
                    poiAdapter.getData().get(position).setSelector(true);
                    poiAdapter.getData().get(selectedIndex).setSelector(false);
                    poiAdapter.notifyItemChanged(position);
                    poiAdapter.notifyItemChanged(selectedIndex);
                    selectedIndex = position;
                }
            }
        });
    }

    private void onBackButtonClick(View v) {
        finish();
    }

    private void onLeftBackClick(View v) {
        Intent intent = new Intent();
        // Reads from the adapter's data, so selectedIndex must be a valid position in that list.
        // With an empty list there is nothing to return, so the button does nothing.
        if (poiAdapter.getData().isEmpty()) {
            return;
        }
        intent.putExtra("extra_item",poiAdapter.getData().get(selectedIndex).getTitle());
        setResult(Activity.RESULT_OK,intent);
        finish();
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes whitespace-only input such as "  " count as empty, so it starts no
        // search. This runs on every keystroke, so each change makes its own search call.
        String w = s.toString().trim();
        if (!TextUtils.isEmpty(w)) {
            search(w);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void search(String w) {

    }
}
