package com.seldetia.app.more;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldetia.app.app.session.UserPrefs;

import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import javax.imageio.ImageIO;

import backend.ShopBackend;

/** What these tests share: the stand-in's HTTP answers, a fresh logged-in user, an image file, a tap. */
final class Calls {
    private static final Random RANDOM = new Random();

    private Calls() {
    }

    static JsonObject post(ShopBackend backend, String path, String... keyValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keyValues.length; i += 2) {
                if (form.length() > 0) form.append('&');
                form.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection(Proxy.NO_PROXY);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The bytes the stand-in answers for the path of this URL (its upload links name the app's server host). */
    static byte[] get(ShopBackend backend, String url) {
        try (InputStream in = new URL("http://127.0.0.1:" + backend.port() + new URL(url).getPath())
                .openConnection(Proxy.NO_PROXY).getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a fresh user through the stand-in, keeps its uid as login does; returns the uid. */
    static String logInNewUser(ShopBackend backend, Context context) {
        String phone;
        do {
            phone = "136" + String.format("%08d", RANDOM.nextInt(100000000));
        } while (!post(backend, "user/login", "phone", phone, "pwd", "x").get("msg").getAsString().equals("该手机号未注册"));
        post(backend, "user/code", "phone", phone, "type", "1");
        post(backend, "user/register", "phone", phone, "pwd", "abc123", "code", backend.smsCode(phone, "1"));
        String uid = post(backend, "user/login", "phone", phone, "pwd", "abc123").get("uid").getAsString();
        UserPrefs.getInstance(context).setUid(uid);
        return uid;
    }

    /** A real PNG image of one colour in the app's cache folder. */
    static File image(Context context, String name, int rgb) {
        try {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, rgb);
            File file = new File(context.getCacheDir(), name);
            ImageIO.write(img, "png", file);
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The latest dialog's view that shows this text, or null. */
    static View inLatestDialog(String text) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view and lets the main looper run what the tap posted. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
