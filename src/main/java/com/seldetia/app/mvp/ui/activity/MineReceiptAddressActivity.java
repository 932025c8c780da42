/*
 * Lists the user's delivery addresses with pull-to-refresh and paged loading, and lets the user
 * set a default, edit, delete or add an address; when opened with type "0", tapping a row picks
 * that address and closes the screen. The presenter answers through the View2 callbacks:
 * showAddress replaces the list, showAddressDetail appends a page, and showMessage turns fixed
 * status strings into UI states. The list is reloaded in every onResume, so coming back from the
 * add or edit screen shows fresh data. A picked address is saved in shared preferences under the
 * shouhuo_address, shouhuo_name and shouhuo_id keys, and any deletion clears those keys.
 */
package com.seldetia.app.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.component.DaggerReceiptAddressComponent;
import com.seldetia.app.di.MineReceiptAddressModule;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mvp.contract.AddressContract;
import com.seldetia.app.mvp.model.entity.AddressBean;
import com.seldetia.app.mvp.model.entity.ProvinceBean;
import com.seldetia.app.mvp.model.entity.SubmitOrderBean;
import com.seldetia.app.mvp.model.entity.UniversalBean;
import com.seldetia.app.mvp.presenter.MineReceiptAddressPresenter;
import com.seldetia.app.mvp.ui.adapter.MineReceiptAddressAdapter;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.vondear.rxtool.RxSPTool;

import java.util.List;

/**
 * 收货地址
 */

@Route(path = "/mine/MineReceipt")
public class MineReceiptAddressActivity extends BaseActivity<MineReceiptAddressPresenter> implements SwipeRefreshLayout.OnRefreshListener, AddressContract.View2 {
	@BindView(R.id.topbar)
	QMUITopBar qmuiTopBar;
	@BindView(R.id.rv_address)
	RecyclerView mRvAddress;
	@BindView(R.id.srl_refreshlayout)
	SwipeRefreshLayout mSrlRefreshlayout;
	@BindView(R.id.multiple_status_view)
	MultipleStatusView mMultipleStatusView;
	private MineReceiptAddressAdapter adapter;
	/**
	 * Holds the row index of the last delete request until the "删除成功" message arrives in
	 * showMessage; a second delete sent before the first answers overwrites it.
	 */
	private int selectedPosition = 0;
	/**
	 * Replaced by the "type" extra in initData, where it becomes null if that extra is missing, so
	 * every check goes through TextUtils.isEmpty first.
	 */
	String type = "";
	@Autowired
	public String name;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the Dagger component with this activity as the view, which supplies mPresenter
		// before initData uses it.
		DaggerReceiptAddressComponent
				.builder()
				.appComponent(appComponent)
				.mineReceiptAddressModule(new MineReceiptAddressModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_mine_receipt_address;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		type = getIntent().getStringExtra("type");
		setStatusBarColor(Color.WHITE);
		setupTopBarWithBack(qmuiTopBar, "收货地址");
		// Fills name from the Intent extras, so name must not be read before this call.
		ARouter.getInstance().inject(this);
		//下拉刷新
		mSrlRefreshlayout.setOnRefreshListener(this);
		//颜色
		mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);

		adapter = new MineReceiptAddressAdapter(R.layout.item_mine_address);
		// The load-more callback asks the presenter for the next page, and that page comes back
		// through showAddressDetail.
		RecyclerViewHelper.setupLoadMoreListDefault(this, mRvAddress, adapter, this::onLoadMore);
		adapter.setOnItemChildClickListener(this::onItemChildClick);
		// Row taps are wired only in selection mode ("0"); in other modes only the child buttons
		// react.
		if (!TextUtils.isEmpty(type) && type.equals("0")) {
			adapter.setOnItemClickListener(this::selectAddress);
		}
		if (!TextUtils.isEmpty(type) && type.equals("3")) {

		}
	}

	/**
	 * <p/>
	 * description: 加载更多数据
	 */
	private void onLoadMore() {
		mPresenter.loadMoreAddresses();
	}

	/**
	 * <p/>
	 * description: RecyclerView item 填充按钮被点击
	 *
	 * @param adapter
	 * @param view
	 * @param position
	 */
	private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		switch (view.getId()) {
			//设为默认地址
			case R.id.cb_all:
				// Taken before the loop so the tapped row is known once all flags are reset.
				AddressBean.ListBean goods = (AddressBean.ListBean) adapter.getData().get(position);
				// Clearing every row before setting the tapped one keeps a single local default;
				// for example flags [1,0,0] become [0,0,1] after a tap on the third row.
				for (AddressBean.ListBean state : (List<AddressBean.ListBean>) adapter.getData()) {
					state.setIs_default(0);
				}
				goods.setIs_default(1);
				//刷新列表
				adapter.notifyDataSetChanged();
				// The list already shows the new default before the presenter sends the update
				// with flag "1".
				mPresenter.updateAddress(goods.getAddress_id(), "1");
				break;
			//更新地址
			case R.id.ll_bianji:
				// Passes every field of the tapped row so the next screen can start from its
				// current values; type "0" here and "1" in onViewClicked are the two ways this
				// screen opens AddedReceiptActivity.
				Intent intent = new Intent(this, AddedReceiptActivity.class);
				intent.putExtra("type", "0");
				intent.putExtra("address_id", ((AddressBean.ListBean) adapter.getData().get(position)).getAddress_id());
				intent.putExtra("address_name", ((AddressBean.ListBean) adapter.getData().get(position)).getName());
				intent.putExtra("address_phone", ((AddressBean.ListBean) adapter.getData().get(position)).getPhone());
				intent.putExtra("address_diqu", ((AddressBean.ListBean) adapter.getData().get(position)).getAddr());
				intent.putExtra("address_xiangqing", ((AddressBean.ListBean) adapter.getData().get(position)).getAddress());
				intent.putExtra("province", ((AddressBean.ListBean) adapter.getData().get(position)).getProvince());
				intent.putExtra("city", ((AddressBean.ListBean) adapter.getData().get(position)).getCity());
				intent.putExtra("district", ((AddressBean.ListBean) adapter.getData().get(position)).getDistrict());
				intent.putExtra("is_default", ((AddressBean.ListBean) adapter.getData().get(position)).getIs_default());
				startActivity(intent);
				break;
			//删除地址
			case R.id.ll_del:
				// The row is not removed yet; showMessage removes it at this index only after the
				// presenter reports success.
				selectedPosition = position;
				mPresenter.deleteAddress(((AddressBean.ListBean) adapter.getData().get(position)).getAddress_id());
				break;
			default:
		}
	}

	//选择返回地址
	private void selectAddress(BaseQuickAdapter adapter, View view, int position) {
		// Joins the region text and the detail address with no separator.
		String shouhuo_address = ((AddressBean.ListBean) adapter.getData().get(position)).getAddr() + ((AddressBean.ListBean) adapter.getData().get(position)).getAddress();
		String shouhuo_phone = "";
		// An 11-digit phone is masked by keeping the first 3 and last 4 digits, so "13812345678"
		// becomes "138****5678"; a phone of any other length is stored as it is.
		if (((AddressBean.ListBean) adapter.getData().get(position)).getPhone().length() == 11) {
			shouhuo_phone = ((AddressBean.ListBean) adapter.getData().get(position)).getPhone().substring(0, 3)
					+ "****"
					+ ((AddressBean.ListBean) adapter.getData().get(position)).getPhone().substring(7, 11);
		} else {
			shouhuo_phone = ((AddressBean.ListBean) adapter.getData().get(position)).getPhone();
		}
		// Name and phone are joined with no separator.
		String shouhuo_name = ((AddressBean.ListBean) adapter.getData().get(position)).getName() + shouhuo_phone;
		String shouhuo_id = ((AddressBean.ListBean) adapter.getData().get(position)).getAddress_id();
		// The picked address is stored in shared preferences before finish so the screen
		// underneath can read it.
		RxSPTool.putString(this, "shouhuo_address", shouhuo_address);
		RxSPTool.putString(this, "shouhuo_name", shouhuo_name);
		RxSPTool.putString(this, "shouhuo_id", shouhuo_id);
		finish();
	}


	@Override
	public void showAddress(AddressBean result) {
		// Replaces the whole list with the first page; the load-more path appends instead.
		adapter.setNewData(result.getList());
	}

	@Override
	public void showSubmitOrder(SubmitOrderBean result) {

	}

	@Override
	public void showAddressDetail(AddressBean result) {
		// Closes the current load-more state before appending, so the adapter can ask for the next
		// page.
		adapter.loadMoreComplete();
		adapter.addData(result.getList());
	}

	@Override
	public void showProvinces(List<ProvinceBean> data) {

	}

	@Override
	public void showResult(UniversalBean bean) {

	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh calls loadAddressList with true and onResume calls it with false; the
		// spinner stops when the "下拉刷新" message arrives.
		mPresenter.loadAddressList(true);
	}

	@Override
	public void showLoading() {
		mMultipleStatusView.showLoading();
	}

	@Override
	public void hideLoading() {
		mMultipleStatusView.showContent();
	}

	@Override
	public void showMessage(@NonNull String message) {
		// Matches the presenter's exact status strings; any other text is ignored and shows
		// nothing to the user.
		switch (message) {
			case "加载更多数据连接网络失败":
				adapter.loadMoreFail();
				break;
			case "下拉刷新":
				mSrlRefreshlayout.setRefreshing(false);
				break;
			case "没有更多数据":
				adapter.loadMoreEnd();
				break;
			case "接口没有返回数据":
				mMultipleStatusView.showEmpty();
				break;
			case "网络连接不可用":
				mMultipleStatusView.showNoNetwork();
				break;
			case "删除成功":
				// Removes the row saved in selectedPosition by the delete click.
				adapter.remove(selectedPosition);
				adapter.notifyDataSetChanged();
				//如果移除数据后数据为0，显示EmptyView
				if (adapter.getData().size() == 0) {
					mMultipleStatusView.showEmpty();
				}
				// The saved pick is cleared on every successful delete, even when the deleted row
				// was not the picked address.
				RxSPTool.putString(this, "shouhuo_address", "");
				RxSPTool.putString(this, "shouhuo_name", "");
				RxSPTool.putString(this, "shouhuo_id", "");
				break;
			default:
				break;
		}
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

	@OnClick(R.id.ll_address)
	public void onViewClicked() {
		// Opens the add screen with type "1" and no address fields.
		Intent intent = new Intent(this, AddedReceiptActivity.class);
		intent.putExtra("type", "1");
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on first show and after every return from another screen, so edits made elsewhere
		// appear here.
		mPresenter.loadAddressList(false);
	}
}
