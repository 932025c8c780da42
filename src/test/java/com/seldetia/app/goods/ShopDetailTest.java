/*
 * Exercises the goods detail screen for seeded goods 101 to 103. It checks price, stock and
 * comment count, favourite toggling for a logged-in user, the login redirect for a visitor, the
 * share board's copy entry, add-to-cart and buy-now from the spec popup, and the comment list.
 * open builds the activity and waits until the goods name is bound. openPopup reaches the private
 * paramsPopup field by reflection, and chooseSpec taps chips in the popup's nested lists.
 * Server-side effects are checked through call on cart endpoints, using the user id that
 * logInNewUser returns.
 */
package com.seldetia.app.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mod.nomalshopdetail.ShopDetailActivity;
import com.seldetia.app.mod.nomalshoporder.SubmitOrderActivity;
import com.seldetia.app.mod.user.login.LoginActivity;
import com.seldetia.app.mvp.ui.activity.CommentActivity;
import com.seldetia.app.widget.CommGoodsParamsPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class ShopDetailTest extends AppTestCase {

    /**
     * extra_item is the goods id, and extra_type is the same ordinary-goods value that the
     * category list passes when it opens this screen.
     */
    private static ShopDetailActivity open(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class)
                .putExtra("extra_item", goodsId).putExtra("extra_type", "普通");
        ShopDetailActivity activity = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // An empty name means the detail answer has not been bound yet, so every test starts from
        // a filled page.
        waitUntil(() -> name.getText().length() > 0);
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the spec popup from the page's add-to-cart button; returns the popup's view. */
    private static View openPopup(ShopDetailActivity activity) throws Exception {
        activity.findViewById(R.id.tv_add_shop).performClick();
        // The add-to-cart click comes first, so the private field is read only after the popup has
        // been opened; reflection is needed because the field is private.
        Field field = ShopDetailActivity.class.getDeclaredField("paramsPopup");
        field.setAccessible(true);
        View popup = ((CommGoodsParamsPopup) field.get(activity)).getPopupWindowView();
        // The outer list gets rows only once the spec groups are bound, so chips can be looked up
        // only after this.
        waitUntil(() -> ((RecyclerView) popup.findViewById(R.id.recyclerview)).getChildCount() > 0);
        return popup;
    }

    /** Taps the chip of the given index in the given spec group of the popup. */
    private static void chooseSpec(View popup, int group, int value) {
        RecyclerView groups = popup.findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // group's holder is awaited first.
        waitUntil(() -> groups.findViewHolderForAdapterPosition(group) != null);
        // Every group row holds its own inner list under the same id, recyclerview, so the lookup
        // starts at the row's itemView, not at the popup.
        RecyclerView values = groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.recyclerview);
        tapRow(values, value);
    }

    @Test
    public void showsPriceStockAndComments() {
        View page = open("102").getWindow().getDecorView();

        assertEquals("修身牛仔裤", text(page, R.id.tv_name));
        assertEquals("￥129.00", text(page, R.id.tv_current_price));
        assertEquals("库存：25", text(page, R.id.tv_kcnum));
        assertEquals("商品评价（0)", text(page, R.id.tv_comment_num));
    }

    @Test
    public void favouriteToggles() {
        // Favourites need a logged-in user. Each click flips the label and shows its own toast, so
        // two clicks bring the label back to where it started.
        logInNewUser();
        ShopDetailActivity activity = open("103");
        TextView collect = activity.findViewById(R.id.tv_collect);

        activity.findViewById(R.id.ll_collection).performClick();
        waitUntil(() -> collect.getText().toString().equals("已收藏"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_collection).performClick();
        waitUntil(() -> collect.getText().toString().equals("收藏"));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVisitorIsSentToLogIn() {
        ShopDetailActivity activity = open("102");

        // Without a login, the click starts LoginActivity instead of toggling, so the label keeps
        // its first text.
        activity.findViewById(R.id.ll_collection).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("收藏", text(activity.getWindow().getDecorView(), R.id.tv_collect));
    }

    @Test
    public void shareBoardCopiesTheLink() {
        logInNewUser();
        ShopDetailActivity activity = open("102");

        activity.findViewById(R.id.img_share).performClick();
        // The main looper is idled so the board dialog opened by the click exists before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        ListView board = ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView();
        // The board has four entries, and the copy entry is the last one, index 3, which the click
        // uses as both the position and the id.
        assertEquals(4, board.getAdapter().getCount());
        board.performItemClick(null, 3, 3);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://www.shop.example/share/goods/102", clipboard.getText().toString());
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsTheChosenSpecToTheCart() throws Exception {
        String uid = logInNewUser();
        ShopDetailActivity activity = open("102");
        View popup = openPopup(activity);

        popup.findViewById(R.id.tv_add_shop).performClick();
        // A tap before any choice is refused, because the spec is incomplete.
        assertEquals("请选择完整规格", ShadowToast.getTextOfLatestToast());

        // For goods 102, one chip in group 0 completes the spec, and chip 1 shows a stock of 12.
        chooseSpec(popup, 0, 1);
        assertEquals("库存 12", text(popup, R.id.tv_stock));
        // Child 2 of numberButton is its plus control. Two taps take the amount from 1 to 3, which
        // is the cart count checked afterwards.
        View plus = ((ViewGroup) popup.findViewById(R.id.numberButton)).getChildAt(2);
        plus.performClick();
        plus.performClick();
        popup.findViewById(R.id.tv_add_shop).performClick();
        waitUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", call("cart/cat_goods_num", "uid", uid).get("count").getAsString());
    }

    @Test
    public void aSoldOutSpecIsRefused() throws Exception {
        String uid = logInNewUser();
        ShopDetailActivity activity = open("101");
        View popup = openPopup(activity);

        // Goods 101 has two spec groups, and chip 1 in each gives a combination whose stock is 0.
        chooseSpec(popup, 0, 1);
        chooseSpec(popup, 1, 1);
        assertEquals("库存 0", text(popup, R.id.tv_stock));
        popup.findViewById(R.id.tv_add_shop).performClick();

        assertEquals("该商品已被抢完，无法下单", ShadowToast.getTextOfLatestToast());
        // The cart count stays at 0, which shows that the refused tap added nothing on the server.
        assertEquals("0", call("cart/cat_goods_num", "uid", uid).get("count").getAsString());
    }

    @Test
    public void buyNowOpensTheOrder() throws Exception {
        String uid = logInNewUser();
        ShopDetailActivity activity = open("102");
        View popup = openPopup(activity);

        chooseSpec(popup, 0, 0);
        popup.findViewById(R.id.tv_buy).performClick();

        // The order screen starts only after the buy-now request answers, so the queue is peeked
        // until it holds an intent; reading too early would return null.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
        // The order screen gets the buy-now line the stand-in made: goods 102, size 28, at 129.00.
        assertEquals("129.00", call("cart/post_cart", "uid", uid, "cart_id", next.getStringExtra("goodsId"))
                .get("order_price").getAsString());
    }

    @Test
    public void allCommentsAreListed() {
        logInNewUser();
        ShopDetailActivity activity = open("101");

        // The more-comments entry starts CommentActivity, and building it from that same intent
        // shows the two seeded comments of goods 101.
        activity.findViewById(R.id.ll_look_more_comment).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, next).setup().get();
        RecyclerView list = comments.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
