package com.seldetia.app.goods;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.app.session.UserPrefs;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The goods area's tests: a fresh user of the stand-in, logged in as login stores it, and a row tap.
 */
abstract class GoodsTestCase extends AppTestCase {
    private static final AtomicInteger nextPhone = new AtomicInteger(new Random().nextInt(5000000));

    /** Registers a new user with the stand-in, logs in and stores the uid as login does; returns the uid. */
    static String logInNewUser() {
        String phone = "1667" + String.format("%07d", nextPhone.getAndIncrement());
        call("user/code", "phone", phone, "type", "1");
        call("user/register", "phone", phone, "code", backend.smsCode(phone, "1"), "pwd", "123456");
        String uid = call("user/login", "phone", phone, "pwd", "123456").get("uid").getAsString();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setUid(uid);
        return uid;
    }

    /** A form POST to the stand-in, as the app's calls send them; returns the answer. */
    static JsonObject call(String route, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                if (form.length() > 0) form.append('&');
                form.append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + route).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The text a list row shows in the given view, once the row is laid out. */
    static String rowText(RecyclerView list, int position, int id) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps a list row as a user does, once it is laid out. */
    static void tapRow(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
