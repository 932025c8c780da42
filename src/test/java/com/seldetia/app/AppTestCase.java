/*
 * Base for Robolectric tests that talk to an in-process ShopBackend over HTTP. Class setup starts
 * the backend once per JVM and publishes its address in a system property; each test then resets
 * static library state. Helpers post forms, fetch files, create and log in users, pump the main
 * looper until asynchronous answers arrive, and find views in lists and dialogs.
 */
package com.seldetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldetia.app.app.session.UserPrefs;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.ShopBackend;

/**
 * Runs a test against the backend stand-in on 127.0.0.1, with the setting that points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Shared by every subclass in the JVM; started once and never stopped here.
     */
    protected static ShopBackend backend;
    /**
     * Starts at a random value below 5,000,000 and counts up, so numbers handed out in one JVM
     * never repeat.
     */
    private static final AtomicInteger nextPhone = new AtomicInteger(new Random().nextInt(5000000));

    /**
     * Runs before each test class: the VM name is set every time, the backend only on the first.
     */
    @BeforeClass
    public static void startBackend() {
        // The host's part: Retrofit answers on the main thread only where it finds the Android VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        if (backend == null) {
            backend = ShopBackend.start();
            // Set right after start so the app's server setting names this port before any test
            // runs.
            System.setProperty("seldetia.server", "http://127.0.0.1:" + backend.port());
        }
    }

    /**
     * Library state that outlives a test in one JVM: ButterKnife's static click debounce, whose reset an earlier
     * test posted and never ran, and ARouter's context, still the first test's Application.
     */
    @Before
    public void resetLibraryState() throws ReflectiveOperationException {
        // Set back to true by reflection: a test that ended before the looper ran the posted reset
        // would otherwise leave every later tap ignored.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // _ARouter's private mContext is replaced with this test's Application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds: network answers arrive on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // A 10 s deadline; each round drains the main looper, then sleeps 20 ms so network threads
        // can post their results.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last drain runs whatever was posted in the round that met the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A form POST to the stand-in, as the app's calls send them; returns the answer. */
    protected static JsonObject call(String route, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            // Arguments come in key, value pairs; only values are URL-encoded, so ("phone", "1 2")
            // gives phone=1+2, and an odd count throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                if (form.length() > 0) form.append('&');
                form.append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            // NO_PROXY keeps a system proxy setting from catching loopback requests.
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + route).openConnection(Proxy.NO_PROXY);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws an IOException on an HTTP error status, which surfaces as
            // UncheckedIOException.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The bytes the stand-in answers for the path and query of this URL (its links name the app's server host). */
    protected static byte[] get(String url) {
        try (InputStream in = new URL("http://127.0.0.1:" + backend.port() + new URL(url).getFile())
                .openConnection(Proxy.NO_PROXY).getInputStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A phone number no one has registered: one counter for all tests in the JVM. */
    protected static String newPhone() {
        // Zero-padded to seven digits: counter 42 gives 16670000042.
        return "1667" + String.format("%07d", nextPhone.getAndIncrement());
    }

    /** Registers the phone with the password through the stand-in's send-code and register calls. */
    protected static void register(String phone, String password) {
        // register uses the code the backend holds for this phone and type "1", so the send-code
        // call must come first.
        call("user/code", "phone", phone, "type", "1");
        call("user/register", "phone", phone, "code", backend.smsCode(phone, "1"), "pwd", password);
    }

    /** Registers a new user and logs in through the stand-in; returns the uid login answers. */
    protected static String newUser() {
        String phone = newPhone();
        register(phone, "123456");
        // An answer without uid makes get return null, and getAsString then throws a
        // NullPointerException.
        return call("user/login", "phone", phone, "pwd", "123456").get("uid").getAsString();
    }

    /** A new user, logged in on the device as login stores it (the uid kept); returns the uid. */
    protected static String logInNewUser() {
        String uid = newUser();
        // Only the uid is stored, as the app's login does, so screens see a logged-in user without
        // going through the login screen.
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setUid(uid);
        return uid;
    }

    /** The text a list row shows in the given view, once the row is laid out. */
    protected static String rowText(RecyclerView list, int position, int id) {
        // Waits because rows are bound only after layout passes the looper runs; the cast assumes
        // id names a TextView.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps a list row as a user does, once it is laid out. */
    protected static void tapRow(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // performClick runs the row's click listener as a tap would; unlike tap, nothing drains
        // the looper afterwards.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the view and lets the main looper run what the tap posted. */
    protected static void tap(View view) {
        view.performClick();
        // Draining the looper lets work the click posted, such as the debounce reset, run before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest dialog's view that shows this text, or null. */
    protected static View inLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one is no longer showing; only the latest
        // dialog is searched.
        return dialog == null || !dialog.isShowing() ? null : withText(dialog.getWindow().getDecorView(), text);
    }

    /** The view under root showing the text, such as a dialog's button or a sheet's row. */
    protected static View withText(View root, String text) {
        // Depth-first with children in index order; the first exact, case-sensitive match wins,
        // and hidden views count too.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
