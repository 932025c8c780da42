/*
 * Drives the Home tab of MainActivity under Robolectric and checks where its scan, banner and
 * messages entries lead, mostly by reading the intents the application records as started. Each
 * test first calls launch, which fills the shared main and home fields, waits for the hot list to
 * load and then empties the started-activity queue. That way, later checks see only intents caused
 * by the test's own clicks. The scan test also decodes a real share QR image with qrText and feeds
 * its text back to main through CaptureActivity's result.
 */
package com.seldetia.app.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mod.nomalshopdetail.ShopDetailActivity;
import com.seldetia.app.mod.user.login.LoginActivity;
import com.seldetia.app.mvp.ui.activity.HomeMsgActivity;
import com.seldetia.app.mvp.ui.activity.MainActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListDetailActivity;
import com.seldetia.app.mvp.ui.fragment.HomeFragment;
import com.seldetia.app.pindan.PindanTestCase;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

/** The Home tab's scan, banner and messages entries (HomeFragment in MainActivity). */
public class HomeScanBannerMsgTest extends AppTestCase {

    /**
     * Set by launch; JUnit runs each test on a fresh instance, so both fields start null in every
     * test.
     */
    private MainActivity main;
    private View home;

    private void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // If no HomeFragment is attached, home stays null and the findViewById below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = f.getView();
        }
        RecyclerView hot = home.findViewById(R.id.rv_hot);
        // Waiting for the hot list's items means the home data has loaded before any click is
        // made.
        waitUntil(() -> hot.getAdapter().getItemCount() > 0);
        // Drains whatever start-up opened: getNextStartedActivity removes each intent it returns
        // and gives null once the queue is empty.
        while (nextStarted() != null) { }
    }

    /** The text of a QR code image, read with zxing. */
    private static String qrText(byte[] png) throws Exception {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
        // Pulls every pixel as a packed ARGB int, row by row, with the row stride equal to the
        // width, which is the layout RGBLuminanceSource takes.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        LuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white; decode throws if no QR code is
        // found in the image.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void scanAsksForTheCameraAndOpensTheScannedGroup() throws Exception {
        // The start-up permissions were granted on an earlier run: Android takes one request at a time.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        launch();
        home.findViewById(R.id.ll_saoyisao).performClick();
        waitUntil(() -> true);

        // Only the camera request is pending, because the other start-up permissions were granted
        // before launch.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric shows no permission dialog, so the grant is applied on the shadow and the
        // activity's callback is called directly with a granted result.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> true);

        // Intents started for result are returned oldest first, so earlier entries may come before
        // the scanner.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        while (scan.intent.getComponent() == null) {        // the permission request, started for result too
            scan = shadowOf(main).getNextStartedActivityForResult();
        }
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The support library packs a fragment's index into the high 16 bits of a request code
        // started from a fragment, so only the low 16 bits are compared.
        assertEquals(11, scan.requestCode & 0xffff);
        while (nextStarted() != null) { }
        // A scan that read nothing (the stand-in handed no text) opens nothing.
        CaptureActivity failed = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        // receiveResult matches scan.intent to find the request code, then hands main the code and
        // data that CaptureActivity set during its setup.
        shadowOf(main).receiveResult(scan.intent, shadowOf(failed).getResultCode(), shadowOf(failed).getResultIntent());
        waitUntil(() -> true);
        assertNull(nextStarted());
        // shownToastCount counts every toast since the test began, so this also checks that launch
        // and the permission step showed none.
        assertEquals(1, ShadowToast.shownToastCount());

        // Scan again (the camera is allowed now): the scanner stand-in gives back the text it is handed, here the text
        // a camera reads from a real group's share code.
        String group = PindanTestCase.newGroup(PindanTestCase.newBuyer());
        // The server's share link for the group carries the URL of its QR image, which get
        // downloads as bytes below.
        String qrUrl = call("order/group_order_share_link", "order_id", group).get("share_qr_url").getAsString();
        home.findViewById(R.id.ll_saoyisao).performClick();
        waitUntil(() -> true);
        // The camera is already granted, so no permission intent comes first this time.
        scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The copy keeps the original component and extras, so CaptureActivity is built from the
        // same intent plus the text read from the image.
        Intent scanned = new Intent(scan.intent).putExtra("result_string", qrText(get(qrUrl)));
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scanned).setup().get();
        // Drains anything CaptureActivity started while being set up, so the next intent comes
        // from main's handling of the result.
        while (nextStarted() != null) { }
        shadowOf(main).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        waitUntil(() -> true);

        Intent next = nextStarted();
        assertEquals(PinDanListDetailActivity.class.getName(), next.getComponent().getClassName());
        // The scanned group's order id arrives as the extra_item string.
        assertEquals(group, next.getStringExtra("extra_item"));
    }

    @Test
    public void bannerPageOpensItsGoods() {
        launch();
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        // Jumps to the second page with no scroll animation, so scrollX is final once the pager is
        // laid out.
        pager.setCurrentItem(1, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Before layout every child sits at left 0; measuring and laying out at a fixed 1080 by
        // 400 gives each page its own left edge.
        pager.layout(0, 0, 1080, 400);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the scroll offset, and only
            // that child is clicked.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
        }
        waitUntil(() -> true);

        Intent next = nextStarted();
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("extra_item"));      // the second banner's goods in the seed
    }

    @Test
    public void messagesIconSendsAVisitorToLogInAndAUserToMessages() {
        launch();
        home.findViewById(R.id.ll_msg).performClick();
        waitUntil(() -> true);
        // Without a session the icon goes to login instead of messages.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        logInNewUser();
        home.findViewById(R.id.ll_msg).performClick();
        waitUntil(() -> true);
        Intent next = nextStarted();
        assertEquals(HomeMsgActivity.class.getName(), next.getComponent().getClassName());
        // Exactly one activity is started for the logged-in user.
        assertNull(nextStarted());
    }
}
