/*
 * Shows a coupon popup across the full screen width at 60% of the screen height and dims the
 * activity while it is open. initPopup creates a new PopupWindow into the static popupWindow field
 * on each call. It clears that field when the content view detaches, and dismissal restores full
 * alpha through backgroundAlpha.
 */
package com.seldetia.app.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.seldetia.app.R;

import java.util.List;

public class CouponMenu {
    //列表
    public static RecyclerView leftLV;
    public static EditText sjqbfl;
    public static Intent intent;


    //选择器弹窗
    public static PopupWindow popupWindow;
    //选择哪一项
    static int onposition;
    //图片
    public static List<Integer> imageList;


    //黑色遮罩
    public static View darkView;

    //入场动画
    public static Animation animIn;
    //出场动画
    public static Animation animOut;

    /**
     * 初始化popupWindow
     *
     * @param mcontext
     * @param ll
     */
    public static void initPopup(final Activity mcontext,   LinearLayout ll) {
//设置contentView
        View contentView = LayoutInflater.from(mcontext).inflate(R.layout.coupon_pop, null);
        popupWindow = new PopupWindow(mcontext);
        popupWindow.setContentView(contentView);
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Nulls the static field only if it still holds this window's content, so a window
                // made by a later initPopup call is not cleared when an older one detaches.
                if (popupWindow != null && popupWindow.getContentView() == v) {
                    popupWindow = null;
                }
            }
        });
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setHeight((int) ((double) ScreenUtils.getScreenH(mcontext) * 0.6));
        popupWindow.setWidth(ScreenUtils.getScreenW(mcontext));
        popupWindow.setOnDismissListener(() -> backgroundAlpha(mcontext, 1.0f));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // A newly created window is not showing, so this goes to the else branch: it shows the
        // popup at the bottom of ll and dims the activity to 0.5.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
            // -1 selects the platform default animation for later shows; the current show has
            // already used popwin_anim_style.
            popupWindow.setAnimationStyle(-1);
//设置背景色
            backgroundAlpha(mcontext, 0.5f);
        }
    }

    /**
     * 重置颜色
     */
    public  static void backgroundAlpha(Activity mcontext, float bgAlpha) {
        // setAttributes applies the changed alpha to the window; 1.0 is opaque.
        WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mcontext.getWindow().setAttributes(lp);

    }

}
