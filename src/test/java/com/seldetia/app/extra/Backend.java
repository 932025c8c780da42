package com.seldetia.app.extra;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import backend.ShopBackend;

/** The few calls to the backend stand-in these tests need, over its HTTP answers. */
final class Backend {
    private static final Random RANDOM = new Random();

    private Backend() {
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

    /** Registers a fresh user through the send-code and register calls, logs in, and returns the uid login answers. */
    static String logInNewUser(ShopBackend backend) {
        String phone;
        do {
            phone = "135" + String.format("%08d", RANDOM.nextInt(100000000));
        } while (!post(backend, "user/login", "phone", phone, "pwd", "x").get("msg").getAsString().equals("该手机号未注册"));
        post(backend, "user/code", "phone", phone, "type", "1");
        post(backend, "user/register", "phone", phone, "pwd", "abc123", "code", backend.smsCode(phone, "1"));
        return post(backend, "user/login", "phone", phone, "pwd", "abc123").get("uid").getAsString();
    }
}
