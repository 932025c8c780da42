/*
 * Bottom popup for choosing two specifications and a quantity for one goods item and then
 * submitting them through the presenter. The constructor turns the first specification's values
 * into the first label row and the second specification's values into the second. It then wires
 * label clicks, the close button and two submit buttons. Each label click toggles a selection and
 * calls onSpecChanged, which updates stock and price once both rows are chosen. submitCart
 * requires both selections, calls presenter.submitOrder and writes price times quantity to a file.
 */
package com.seldetia.app.mod.nomalshopdetail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.seldetia.app.R;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.mvp.model.entity.GoodsBean;
import com.seldetia.app.mvp.model.entity.ShopNumberBean;
import com.seldetia.app.mvp.ui.adapter.GoodColorAdapter;
import com.seldetia.app.utils.FileUtils;
import com.seldetia.app.utils.JsonUtils;
import com.seldetia.app.utils.ToastUtils;
import com.seldetia.app.widget.NumberButton;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ShopDetailRulePopup extends BasePopupWindow implements View.OnClickListener {
    private Context context;
    private ShopDetailPresenter presenter;
    private GoodsBean goods;
    /**
     * Same order as colorLabels, so a label's click position indexes the matching spec and value
     * ids here.
     */
    private List<GoodsBean.SpecificationBean.SpecValuesBean> colorSpecValues;
    private ArrayList<String> colorLabels;
    private List<GoodsBean.SpecificationBean.SpecValuesBean> sizeSpecValues;
    private ArrayList<String> sizeLabels;
    private GoodColorAdapter colorAdapter;
    /**
     * Null before any click and an empty string after a deselect. The matching spec and value ids
     * keep their last values after a deselect, so emptiness must be checked on this field, not on
     * the ids.
     */
    private String selectedColor;
    private String selectedColorSpecId;
    private String selectedColorValueId;
    private String selectedSize;
    private String selectedSizeSpecId;
    private String selectedSizeValueId;
    private TextView priceView;
    private NumberButton numberButton;
    private TextView stockView;
    /**
     * Treated as a JSON string: onSpecChanged reads its sys_attrprice field to find
     * per-combination stock and price.
     */
    private String cacheKey;
    /**
     * Sent as a string in the last argument of submitOrder by both submit buttons.
     */
    private int type;
    private View rootView;

    public ShopDetailRulePopup(Activity context, GoodsBean goods, ShopDetailPresenter presenter, int type,
                               String cacheKey) {
        // The popup's view is created during this super call, which is why rootView can already be
        // set when initViews runs at the end of the constructor.
        super(context);
        this.context = context;
        this.presenter = presenter;
        this.goods = goods;
        this.type = type;
        this.cacheKey = cacheKey;
        // With a missing specification list or fewer than two specifications, a toast is shown and
        // the constructor returns before labels, listeners or views are set up.
        List<GoodsBean.SpecificationBean> specs = this.goods.getSpecification();
        if (specs == null || specs.size() < 2) {
            ToastUtils.showToast(this.context, "请选择规格");
            return;
        }
        //第一个规格的值
        colorSpecValues = specs.get(0).getSpec_values();
        // One label per spec value, in list order, so label positions line up with colorSpecValues
        // indexes.
        colorLabels = new ArrayList<>();
        for (GoodsBean.SpecificationBean.SpecValuesBean specValues : colorSpecValues) {
            colorLabels.add(specValues.getSpec_value());
        }
        //第二个规格的值
        sizeSpecValues = specs.get(1).getSpec_values();
        sizeLabels = new ArrayList<>();
        for (GoodsBean.SpecificationBean.SpecValuesBean specValues : sizeSpecValues) {
            sizeLabels.add(specValues.getSpec_value());
        }
        // If rootView is still null, initViews returns at once and no labels, listeners or price
        // text are set.
        initViews();
    }

    @Override
    protected Animation initShowAnimation() {
        // Vertical translate from 1.0 to 0.0 over 300 ms; initExitAnimation runs the same range in
        // reverse.
        return getTranslateVerticalAnimation(1.0f, 0.0f, 300);
    }


    @Override
    protected Animation initExitAnimation() {
        return getTranslateVerticalAnimation(0.0f, 1.0f, 300);
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }


    @Override
    public View onCreatePopupView() {
        // Inflated with no parent. rootView is kept because initViews, initLabels and
        // initAnimaView look up their children in it.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_goods_rule, null);
        return rootView;
    }

    @Override
    public View initAnimaView() {
        return rootView.findViewById(R.id.popup_anima);
    }


    private void initViews() {
        if (rootView == null) return;
        // initLabels sets numberButton and stockView; priceView is set right after, which is still
        // before any label click can reach onSpecChanged.
        initLabels();
        ImageView headView = (ImageView) rootView.findViewById(R.id.iv_head);
        priceView = (TextView) rootView.findViewById(R.id.tv_price);
        FrameLayout fl_del = (FrameLayout) rootView.findViewById(R.id.fl_del);

        fl_del.setOnClickListener(this);

        Glide.with(context).load(goods.getThumb_img()).into(headView);
        // Shows the base price until a combination is found in onSpecChanged; submitCart later
        // parses this text back to compute a total.
        priceView.setText("￥" + goods.getPrice());
    }


    private void initLabels() {
        LabelsView labelsView = (LabelsView) rootView.findViewById(R.id.labels);
        LabelsView labelsView2 = (LabelsView) rootView.findViewById(R.id.labels2);
        TextView tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
        TextView tvAddShop = (TextView) rootView.findViewById(R.id.tv_add_shop);
        numberButton = (NumberButton) rootView.findViewById(R.id.numberButton);
        stockView = (TextView) rootView.findViewById(R.id.tv_stock);

        labelsView.setLabels(colorLabels);
        //第一个规格
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Clicking the label that is already selected clears it; any other label replaces
                // the selection and records that position's spec id and value id. Either way the
                // stock and price are recomputed.
                if (!TextUtils.isEmpty(selectedColor) && selectedColor.equals(data)) {
                    selectedColor = "";
                } else {
                    selectedColor = String.valueOf(data);
                    selectedColorSpecId = colorSpecValues.get(position).getSpec_id();
                    selectedColorValueId = colorSpecValues.get(position).getSpec_value_id();
                }
                onSpecChanged();
            }
        });
        labelsView2.setLabels(sizeLabels);
        //第二个规格
        labelsView2.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Same toggle rule as the first row, applied to the second specification's values.
                if (!TextUtils.isEmpty(selectedSize) && selectedSize.equals(data)) {
                    selectedSize = "";
                } else {
                    selectedSize = data.toString();
                    selectedSizeSpecId = sizeSpecValues.get(position).getSpec_id();
                    selectedSizeValueId = sizeSpecValues.get(position).getSpec_value_id();
                }
                onSpecChanged();
            }
        });
        tvBuy.setOnClickListener(this);
        tvAddShop.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_del:
                //关闭弹框
                dismiss();
                break;
            case R.id.tv_add_shop:
            case R.id.tv_buy:
                // Both buttons submit the same way; type is what distinguishes the request, passed
                // as the showPrice argument.
                submitCart(type + "");
                break;
        }
    }

    /**
     * 当规格改变时调用
     */
    public void onSpecChanged() {
        //获取规格
        String specString = JsonUtils.getJsonField(cacheKey, "sys_attrprice");
        // Returns before touching the views while either row is unselected, so after a deselect
        // the last shown stock and price remain.
        if (TextUtils.isEmpty(selectedColor) || TextUtils.isEmpty(selectedSize)) {
            return;
        }
        Log.e("kd", "onSpecChange: " + selectedSizeValueId + "_" + selectedColorValueId);
        Log.e("kd", "onSpecChange: " + JsonUtils.getJsonField(specString, selectedSizeValueId + "_" + selectedColorValueId));
        // The lookup key is the second row's value id, an underscore, then the first row's value
        // id. For example, value ids 12 and 5 give the key 12_5. If numberBean comes back null,
        // stock and price keep their current text.
        ShopNumberBean numberBean = JsonUtils.fromJson(JsonUtils.getJsonField(specString,
                selectedSizeValueId + "_" + selectedColorValueId), ShopNumberBean.class);
        if (numberBean != null) {
            stockView.setText("库存 " + numberBean.getNumber());
            priceView.setText("￥" + numberBean.getPrice());
        }
    }

    private void submitCart(String showPrice) {
        // The first row is checked first, so with nothing selected only the first toast appears
        // and no request is made.
        if (TextUtils.isEmpty(selectedColor)) {
            ToastUtils.showToast(context, "请选择颜色");
            return;
        }
        if (TextUtils.isEmpty(selectedSize)) {
            ToastUtils.showToast(context, "请选择型号");
            return;
        }
        Log.e("kd", "color_spec_id: " + selectedColorSpecId + "," + selectedSizeSpecId);
        Log.e("kd", "uid: " + UserPrefs.getInstance(context).getUid());
        Log.e("kd", "color_spec_value_id: " + selectedColorValueId + "," + selectedColorValueId);
        //添加到购物车
        presenter.submitOrder(UserPrefs.getInstance(context).getUid(),
                goods.getGoods_id(), numberButton.getNumber() + "",
                selectedColorSpecId + "," + selectedSizeSpecId,
                selectedColorValueId + "," + selectedSizeValueId, showPrice);
        // Runs after submitOrder, which gets the two spec ids and the two value ids each joined
        // with a comma, first row then second. The total is parsed from the price text after its
        // one-character currency sign. For example, "￥30" with quantity 2 writes 60. For "￥30-50",
        // only the part before the last dash, 30, is used. The result is written as a string to
        // the file named qianqian.
        String one = priceView.getText().toString();
        int two = numberButton.getNumber();
        if (one.indexOf("-") == -1) {
            int zong = two * Integer.parseInt(one.substring(1, one.length()));
            FileUtils.writeStringToFile(context, zong + "", "qianqian");
        } else {
            int zong = two * Integer.parseInt(one.substring(1, one.lastIndexOf("-")));
            FileUtils.writeStringToFile(context, zong + "", "qianqian");
        }

    }
}
