/*
 * Follows a group leader from the goods page through payment to PindanShare. It then checks the
 * share screen's QR image and description, the copy-link choice on its share board, and the button
 * to the user's group orders. The screen is recreated once, so every check runs against the
 * rebuilt instance.
 */
package com.seldetia.app.pindan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.pindan.MinePindanActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanDetailActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PindanShare;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The share page after paying for a new group: the goods' description, the share board, my group orders. */
public class PindanShareTest extends PindanTestCase {

    @Test
    public void sharesTheNewGroupAndOpensMyGroups() {
        String uid = logInNewBuyer();
        Context app = RuntimeEnvironment.getApplication();
        // the leader starts the group from the goods page, which keeps the goods for the share page
        PinDanDetailActivity goods = Robolectric.buildActivity(PinDanDetailActivity.class,
                new Intent(app, PinDanDetailActivity.class).putExtra("extra_item", "108")).setup().get();
        TextView name = goods.findViewById(R.id.tv_shop_name);
        // Waits for the goods to load so the click does not act on an empty page.
        waitUntil(() -> name.getText().length() > 0);
        goods.findViewById(R.id.btn_kaituan).performClick();
        // Picks the first option in the dialog that the start-group button opens.
        latestDialogList().performItemClick(null, 0, 0);
        waitUntil(() -> shadowOf(goods).peekNextStartedActivity() != null);
        // The goodsId extra of the started intent is the id passed to checkout as the cart.
        String cartId = shadowOf(goods).getNextStartedActivity().getStringExtra("goodsId");
        // checkout creates the order, keeps its id, and the order is paid
        String orderId = checkout(uid, cartId, "", true).get("order_id").getAsString();
        // PindanShare is built with no intent extras, so this preference is what ties it to the
        // new order.
        RxSPTool.putString(app, "share_order_id", orderId);

        // a rotation recreates the screen, which shares the same group
        PindanShare share = Robolectric.buildActivity(PindanShare.class).setup().recreate().get();
        assertNotNull(loadedImage(share.findViewById(R.id.iv_qrcode)));
        WebView intro = share.findViewById(R.id.web_view);
        // The description is loaded into the WebView as HTML data, so its text is looked for in
        // that data.
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("中深烘焙，每盒10包。"));

        share.findViewById(R.id.btn_share).performClick();
        ListView board = latestDialogList();
        assertEquals(3, board.getAdapter().getCount());
        // Position 2 is the third entry on the three-item board, the one that copies the link.
        board.performItemClick(null, 2, 2);
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with the new order's id.
        assertEquals("http://www.groupbuy.example/share/group/" + orderId, clipboard.getText().toString());
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.btn_look).performClick();
        Intent next = shadowOf(share).getNextStartedActivity();
        assertEquals(MinePindanActivity.class.getName(), next.getComponent().getClassName());
        // Opening the user's groups also finishes the share screen.
        assertTrue(share.isFinishing());
    }
}
