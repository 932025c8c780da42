/*
 * Bottom popup for choosing a product's specifications and quantity, then adding the product to
 * the cart or buying it through ShopDetailPresenter. Views are bound only when the goods have
 * specifications. onSpecChange records the chosen values, looks up their stock, price and picture
 * in the JSON string, and sets the kucun flag. The add and buy buttons reach addShop only when a
 * selection exists and kucun is "1". addShop sends the joined spec values, the quantity and the
 * type to submitOrder, then dismisses the popup.
 */
package com.seldetia.app.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.seldetia.app.R;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.mod.nomalshopdetail.ShopDetailPresenter;
import com.seldetia.app.mvp.model.entity.GoodsBean;
import com.seldetia.app.mvp.model.entity.ShopNumberBean;
import com.seldetia.app.mvp.ui.adapter.CommGoodsParamsAdapter;
import com.seldetia.app.mvp.ui.adapter.LabAdapter;
import com.seldetia.app.utils.JsonUtils;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.utils.SpecUtils;
import com.seldetia.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CommGoodsParamsPopup extends BasePopupWindow implements View.OnClickListener {
    private View popupView;
    private LabAdapter labAdapter;
   private NumberButton mNumberButton;
    private TextView mTvStock;
    private TextView mTvPrice;
    ImageView ivHead;
    private Context mContext;
    private GoodsBean mGoodsBean;
    private ShopDetailPresenter mPresenter;
    //1 加入购物车 2马上购买
    private int mType;
    private String mJsonStr;
    /**
     * Stock flag checked by the add and buy buttons, where only "1" lets an order through. It
     * starts as "3", and only onSpecChange sets it to "1" or "0", so no order is sent until a spec
     * lookup succeeds with stock.
     */
    private String kucun="3";
    /**
     * The kucun argument only fills the stock label in bindEvent; it does not set the kucun field.
     */
    public CommGoodsParamsPopup(Activity context, GoodsBean goodsBean, ShopDetailPresenter presenter, int type,String jsonStr,String kucun) {
        super(context);
        mContext = context;
        this.mPresenter=presenter;
        this.mGoodsBean=goodsBean;
        mType=type;
        mJsonStr=jsonStr;
        List<GoodsBean.SpecificationBean> specification =mGoodsBean.getSpecification();
        // Without specifications no views are bound, and a toast asks the user to choose a spec.
        if (specification != null && specification.size() != 0) {
            //可选规格
            bindEvent(kucun);
        } else {
            //无规格
            ToastUtils.showToast(mContext,"请选择规格");
        }
    }

    public int getmType() {
        return mType;
    }

    @Override
    protected Animation initShowAnimation() {
        // Slides in vertically from offset 1 to 0 over 300 ms; the exit animation runs the
        // reverse.
        return getTranslateVerticalAnimation(1f, 0f, 300);
    }

    @Override
    protected Animation initExitAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 300);
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_goods_rule2, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }


    /**
     * Holds the spec values last passed to onSpecChange; a null or empty list blocks ordering.
     */
    ArrayList<GoodsBean.SpecificationBean.SpecValuesBean> checkBeans;
    private void bindEvent(String kucun) {
        if (popupView == null) {
            return;
        }
        // initLabels runs first because it assigns mNumberButton and mTvStock, which addShop and
        // onSpecChange read later.
        initLabels();
        //规格
        ((TextView) findViewById(R.id.tv_stock)).setText("库存 "+kucun);
         ivHead = (ImageView) popupView.findViewById(R.id.iv_head);
         mTvPrice = (TextView)popupView.findViewById(R.id.tv_price);
        FrameLayout flDel = (FrameLayout) popupView.findViewById(R.id.fl_del);
        flDel.setOnClickListener(this);
        Glide.with(mContext).load(mGoodsBean.getThumb_img()).into(ivHead);
        mTvPrice.setText("￥"+mGoodsBean.getPrice());

    }
    private void initLabels() {
        RecyclerView rvLabs = (RecyclerView) popupView.findViewById(R.id.recyclerview);
        TextView tv_buy = (TextView) popupView.findViewById(R.id.tv_buy);
        TextView tv_add_shop = (TextView) popupView.findViewById(R.id.tv_add_shop);
         mNumberButton = (NumberButton) popupView.findViewById(R.id.numberButton);
         mTvStock = (TextView) popupView.findViewById(R.id.tv_stock);


        CommGoodsParamsAdapter mpAdapter = new CommGoodsParamsAdapter(R.layout.item_good_params,this);
        RecyclerViewHelper.setupVerticalList(mContext, rvLabs, mpAdapter);
        mpAdapter.setNewData(mGoodsBean.getSpecification());

        tv_buy.setOnClickListener(this);
        tv_add_shop.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                dismiss();
                break;
                //加入购物车
            case R.id.tv_add_shop:
                //新规格改变后mGoodsBean还是之前的
                mType=1;
                if(checkBeans==null||checkBeans.size()==0){
                    ToastUtils.showToast(mContext,"请选择完整规格");
                }else {
                    // kucun "1" means the last spec lookup found stock; "0" or the initial "3"
                    // shows a sold-out toast instead.
                    if(kucun.equals("1")){
                        addShop(""+mType);
                    }else {
                        Toast.makeText(mContext,"该商品已被抢完，无法下单",Toast.LENGTH_LONG).show();
                    }

                }
                break;
                //马上购买
            case R.id.tv_buy:
                mType=2;
                if(checkBeans==null||checkBeans.size()==0){
                    ToastUtils.showToast(mContext,"请选择完整规格");
                }else {
                    if(kucun.equals("1")){
                        addShop(""+mType);
                    }else {
                        Toast.makeText(mContext,"该商品已被抢完，无法下单",Toast.LENGTH_LONG).show();
                    }

                }
                break;
                //底部弹窗删除
            case R.id.fl_del:
                dismiss();
                break;

        }
    }

    public void onSpecChange(ArrayList<GoodsBean.SpecificationBean.SpecValuesBean> sysBeans) {
        // The selection is stored before the null check, so a null list clears it and later add or
        // buy presses are refused.
        this.checkBeans=sysBeans;
        if (sysBeans == null) {
            return;
        }
        // The joined spec ids are the key into the sys_attrprice object of the goods JSON. The
        // matching entry parses into a ShopNumberBean carrying stock, price and picture.
        String key = SpecUtils.joinSpecIds(sysBeans);
        String sysPrice = JsonUtils.getJsonField(mJsonStr, "sys_attrprice");
        Log.e("kd", "onSpecChange: "+JsonUtils.getJsonField(sysPrice, key));
        ShopNumberBean sysBean = JsonUtils.fromJson(JsonUtils.getJsonField(sysPrice, key), ShopNumberBean.class);
        if (sysBean != null) {
            mTvStock.setText("库存 "+sysBean.getNumber());
            mTvPrice.setText("￥"+sysBean.getPrice());
            // Only a picture string longer than 7 characters replaces the header image; a shorter
            // one keeps the current image.
            if(sysBean.getPic()!=null&&sysBean.getPic().length()>7){
                Glide.with(mContext).load(sysBean.getPic()).into(ivHead);
            }
          // Example: an entry with number 5 leaves kucun at "1", while number 0 sets it to "0".
          kucun="1";
            if(sysBean.getNumber()==0){
                kucun="0";
            }


        } else {
         // With no entry for this combination, the popup shows zero stock and price and blocks
         // ordering.
         mTvStock.setText("库存 "+0);
            mTvPrice.setText("￥"+0);
            kucun="0";
        }
    }

    private void addShop(String type) {
        if(checkBeans==null||checkBeans.size()==0){
            ToastUtils.showToast(mContext,"请选择完整规格");
        }else {
            String spec_id="";
            String spec_value_id="";
            // Joins each selected value's spec_value with commas in selection order, so values
            // "12" and "7" give "12,7". The next loop builds spec_value_id the same way.
            for (int i = 0; i < checkBeans.size(); i++) {
                GoodsBean.SpecificationBean.SpecValuesBean valuesBean=checkBeans.get(i);
                if(i==0){
                    spec_id=valuesBean.getSpec_value();
                }else {
                    spec_id=spec_id+","+valuesBean.getSpec_value();
                }
            }

            for (int i = 0; i < checkBeans.size(); i++) {
                GoodsBean.SpecificationBean.SpecValuesBean valuesBean=checkBeans.get(i);
                if(i==0){
                    spec_value_id=valuesBean.getSpec_value_id();
                }else {
                    spec_value_id=spec_value_id+","+valuesBean.getSpec_value_id();
                }
            }
            Log.e("kd", "spec_id: "+spec_id );
            Log.e("kd", "spec_value_id: "+spec_value_id );
            // Sends the uid, the goods id, the number button's count as text, both joined strings
            // and the type "1" (cart) or "2" (buy), then closes the popup.
            mPresenter.submitOrder(UserPrefs.getInstance(mContext).getUid(),mGoodsBean.getGoods_id(),mNumberButton.getNumber()+"",spec_id,spec_value_id,type);
            dismiss();
        }

    }
}
