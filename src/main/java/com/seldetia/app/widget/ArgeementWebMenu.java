/*
 * Shows a MyWebView in a bottom popup over a RegisteredActivity and dims the rest of the activity
 * while the popup is open. initPopup builds a fresh PopupWindow into the static popupWindow field
 * on each call and fills the web view from the activity's cached phone value. Dismissing the popup
 * calls backgroundAlpha to undo the dimming.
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
import com.seldetia.app.mod.user.login.RegisteredActivity;

import java.util.List;

public class ArgeementWebMenu {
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
     * @param registeredActivity
     * @param ll
     */
    public static void initPopup(RegisteredActivity registeredActivity, LinearLayout ll) {
//设置contentView
        View contentView = LayoutInflater.from(registeredActivity).inflate(R.layout.web_pop, null);

        MyWebView web = (MyWebView) contentView.findViewById(R.id.veb_agreement);
        web.setContent(registeredActivity.getCachedPhone());
        popupWindow = new PopupWindow(registeredActivity);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        popupWindow.setFocusable(true);
        // Height is 60% of the screen height, truncated: a 1920 px screen gives 1152 px.
        popupWindow.setHeight((int) ((double) ScreenUtils.getScreenH(registeredActivity) * 0.6));
        popupWindow.setWidth(ScreenUtils.getScreenW(registeredActivity));
        // Restores full window alpha whenever the popup closes, undoing the 0.5 dim applied when
        // it is shown.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(registeredActivity, 1.0f));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // The window was created just above and has not been shown yet, so this call takes the
        // else branch: it shows the popup at the bottom of ll and dims the activity.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
            backgroundAlpha(registeredActivity, 0.5f);
        }
    }

    /**
     * 重置颜色
     */
    public static void backgroundAlpha(Activity mcontext, float bgAlpha) {
        // The changed alpha reaches the window only through setAttributes. 1.0 is opaque and 0.5
        // is half transparent.
        WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mcontext.getWindow().setAttributes(lp);

    }

}
