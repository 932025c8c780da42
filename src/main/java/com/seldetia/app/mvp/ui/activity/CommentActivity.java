/*
 * Shows the comment list for one goods item. open() stores the item in a static field and starts
 * this activity. initData() then builds a vertical list and fills its adapter from that item's
 * comments. The field is static and shared by every instance, so the item last passed to open() or
 * setGoods() is the one displayed.
 */
package com.seldetia.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RecyclerViewHelper;
import com.seldetia.app.base.BaseActivity;
import com.seldetia.app.mod.nomalshoping.CommentAdapter;
import com.seldetia.app.mvp.model.entity.GoodsBean;

public class CommentActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Static, so it outlives any single instance. It must be non-null by the time initData() runs,
     * because initData() reads its comments directly.
     */
    static GoodsBean goods;
    private CommentAdapter commentAdapter;

    public GoodsBean getGoods() {
        return goods;
    }

    /**
     * Writes the static field through an instance reference, so the new value is seen by every
     * instance and by open().
     */
    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    /**
     * 打开评论list页
     *
     * @param context 上下文
     * @param goods   商品对象
     */
    public static void open(Context context, GoodsBean goods) {
        // initData() reads the static goods field, not this intent extra. goods must hold the
        // target item before the new activity runs initData().
        Intent i_getvalue = new Intent(context, CommentActivity.class);
        i_getvalue.putExtra("extra_item", CommentActivity.goods);
        context.startActivity(i_getvalue);
        CommentActivity.goods = goods;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupTopBarWithBackAlt(topbar, "评论");
        commentAdapter = new CommentAdapter(R.layout.item_comment);
        RecyclerViewHelper.setupVerticalListNoDivider(CommentActivity.this, recyclerview, commentAdapter);
        // Rows come only from goods.getComments(). Nothing in this class reads the "extra_item"
        // intent extra back.
        commentAdapter.setNewData(goods.getComments());

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_comment2;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
