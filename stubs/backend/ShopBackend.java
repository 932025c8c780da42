/*
 * Stand-in for the shop's HTTP backend, which can't be had here: a small in-memory server (JDK HttpServer + Gson)
 * answering only the calls the app makes (../shared/inventory/api.md), with its catalogue from /backend/seed.json.
 * It listens on 127.0.0.1 on a free port and routes on the path after ".../api/", whether the request line carries
 * a plain path (Retrofit base URL) or an absolute URI (JVM http.proxyHost/http.proxyPort pointed here).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class ShopBackend {

    private final HttpServer server;
    private final Shop shop = Shop.fromClassPath();

    private ShopBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
    }

    /** Starts a fresh server (fresh seed state) on a free port of 127.0.0.1. */
    public static ShopBackend start() {
        try {
            ShopBackend b = new ShopBackend();
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's Retrofit clients can use. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code issued for this phone and type ("1" register, "2" reset); null if none. */
    public String smsCode(String phone, String type) {
        synchronized (shop) {
            return shop.codes.get(phone + "/" + type);
        }
    }

    /** The merchant ships a paid order (status 11 → 6). */
    public boolean ship(String orderSn, String expressCom, String expressNo) {
        synchronized (shop) {
            return shop.ship(orderSn, expressCom, expressNo);
        }
    }

    /** The merchant approves (return_status 1) or rejects (2) an after-sale request. */
    public boolean reviewReturn(String orderSn, boolean approve) {
        synchronized (shop) {
            return shop.reviewReturn(orderSn, approve);
        }
    }

    /** WeChat's notice that an order was paid; until it comes, the pay-status check answers unpaid. */
    public boolean wxPaid(String orderSn) {
        synchronized (shop) {
            return shop.wxPaid(orderSn);
        }
    }

    /** The feedback texts this user has sent, oldest first. */
    public List<String> feedback(String uid) {
        synchronized (shop) {
            return shop.feedbackOf(uid);
        }
    }

    /** The merchant lists count copies of the goods, numbered, in the category; returns their ids. */
    public List<String> addGoods(String goodsId, String catId, int count) {
        synchronized (shop) {
            return shop.addGoods(goodsId, catId, count);
        }
    }

    /** The merchant takes these goods off the shelf. */
    public void removeGoods(List<String> ids) {
        synchronized (shop) {
            shop.removeGoods(ids);
        }
    }

    public static void main(String[] args) {
        ShopBackend b = start();
        System.out.println("Shop backend stand-in listening on " + b.baseUrl()
                + " (or use it as HTTP proxy 127.0.0.1:" + b.port() + "); Ctrl-C stops it.");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            Req r = new Req(host == null ? "127.0.0.1:" + port() : host);
            if (path.startsWith("/uploads/")) {
                Shop.Upload u;
                synchronized (shop) {
                    u = shop.uploads.get(path.substring("/uploads/".length()));
                }
                if (u == null) send(ex, 404, "application/json", "{\"status\":0,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, u.type, u.bytes);
                return;
            }
            if (path.equals("/qr")) { // the share QR code of ?text=, as a PNG
                parseForm(ex.getRequestURI().getRawQuery(), r);
                send(ex, 200, "image/png", qrPng(r.p("text")));
                return;
            }
            int i = path.indexOf("/api/");
            String route = i < 0 ? path.replaceFirst("^/+", "") : path.substring(i + 5);
            parseForm(ex.getRequestURI().getRawQuery(), r);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) parseMultipart(body, type, r);
            else parseForm(new String(body, StandardCharsets.UTF_8), r);
            JsonElement out;
            synchronized (shop) {
                out = shop.handle(route, r);
            }
            if (out == null) {
                JsonObject o = Shop.fail("no such call: " + route);
                send(ex, 404, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", Shop.fail(String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }

    private static byte[] qrPng(String text) throws IOException {
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String text, Req r) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            r.params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Minimal multipart/form-data: text parts go to params, parts with a filename to files. */
    private static void parseMultipart(byte[] body, String type, Req r) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replaceAll("[\";].*$", "").replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        int at = all.indexOf(boundary);
        while (at >= 0) {
            int start = at + boundary.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf(boundary, start);
            if (next < 0) break;
            String part = all.substring(start, next).replaceFirst("^\r\n", "");
            if (part.endsWith("\r\n")) part = part.substring(0, part.length() - 2);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String headers = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                byte[] data = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                String name = header(headers, "name"), filename = header(headers, "filename");
                if (name != null && filename != null) {
                    String ct = null;
                    for (String line : headers.split("\r\n"))
                        if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                    r.files.add(new Shop.Upload(name, filename, ct, data));
                } else if (name != null) {
                    r.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String header(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** One request: its form/query/multipart text fields, its file parts, and the Host it was sent to. */
    static final class Req {
        final String host;
        final Map<String, String> params = new HashMap<>();
        final List<Shop.Upload> files = new ArrayList<>();

        Req(String host) {
            this.host = host;
        }

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return params.containsKey(key);
        }

        /** The caller's user id, sent as uid or user_id. */
        String uid() {
            return p("uid").isEmpty() ? p("user_id") : p("uid");
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(p("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }
}
