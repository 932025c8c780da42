/*
 * Part of the stand-in for the shop's HTTP backend (see ShopBackend): the shop's state, kept in memory, and one
 * handler per path the app calls. Entities are Gson JsonObjects, so stored records go out as answers directly.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Shop {

    static final int PAGE_SIZE = 10;

    static final class Upload {
        final String name, filename, type;
        final byte[] bytes;

        Upload(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type == null ? "application/octet-stream" : type;
            this.bytes = bytes;
        }
    }

    private final JsonObject seed;
    private final List<JsonObject> regions, cats, goods, themes, ads, stores, topics, comments, posts, notices, crowd;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    private final List<JsonObject> cart = new ArrayList<>(), orders = new ArrayList<>(), addresses = new ArrayList<>(),
            bills = new ArrayList<>(), messages = new ArrayList<>(), feedback = new ArrayList<>();
    private final Map<String, List<String>> previews = new HashMap<>();
    private final Set<String> collections = new LinkedHashSet<>(), follows = new LinkedHashSet<>(), praises = new LinkedHashSet<>(),
            articleCollections = new LinkedHashSet<>();
    private final Random random = new Random();
    private int seq = 20000;

    static Shop fromClassPath() {
        return new Shop(JsonParser.parseReader(new InputStreamReader(
                Shop.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    Shop(JsonObject seed) {
        this.seed = seed;
        regions = list("regions");
        cats = list("categories");
        goods = list("goods");
        themes = list("themes");
        ads = list("banners");
        stores = list("stores");
        topics = list("topics");
        comments = list("comments");
        posts = list("posts");
        notices = list("messages");
        crowd = list("crowd_funding");
        for (JsonObject p : posts) {
            p.addProperty("id", next());
            for (JsonElement u : p.has("collected_by") ? p.getAsJsonArray("collected_by") : new JsonArray())
                articleCollections.add(u.getAsString() + "|" + s(p, "id"));
        }
        for (JsonObject u : list("users")) addUser(u);
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    JsonElement handle(String path, ShopBackend.Req r) {
        switch (path) {
            case "user/code": return sendCode(r);
            case "user/register": return register(r);
            case "user/login": return login(r);
            case "user/forget_password": return resetPassword(r);
            case "user/user_info": return userInfo(r);
            case "user/userinfo_save": return saveUserInfo(r);
            case "user/create_paypwd": return createPayPassword(r);
            case "index/banben_update": return versionCheck(r);
            case "home/index_1": return homeIndex(r);
            case "home/theme": return array(themes, t -> t);
            case "goods/get_goods_cats": return categories(r);
            case "goods/goods_list": return goodsList(r);
            case "goods/search_good": return search(r);
            case "goods/goods_info": return goodsInfo(r);
            case "goods/goods_collection": return toggleCollection(r);
            case "goods/goods_collection_list": return collectionList(r);
            case "goods/goods_collection_del": return deleteCollection(r);
            case "goods/add_goods_comment": return evaluate(r);
            case "goods/goods": return storeGoods(r);
            case "cart/add_cart": return addCart(r);
            case "cart/mycart": return myCart(r);
            case "cart/update_cart": return updateCart(r);
            case "cart/del_cart": return deleteCart(r);
            case "cart/cat_goods_num": return cartCount(r);
            case "cart/post_cart": return postCart(r);
            case "cart/create_order": return createOrder(r, false);
            case "cart/group_create_order": return createOrder(r, true);
            case "crowd_funding/post_cart": return crowdPreview(r);
            case "crowd_funding/create_order": return crowdOrder(r);
            case "cart/balance_order_pay": return balancePay(r);
            case "pay/weixin_pay": return weixinPay(r);
            case "order/upate_pay": return payStatus(r);
            case "order/order_list": return orderList(r);
            case "order/order_info": return orderInfo(r);
            case "order/confirm_delivery": return confirmDelivery(r);
            case "order/del_order": return deleteOrder(r);
            case "order/refund": return refund(r);
            case "order/refund_deliver": return refundDeliver(r);
            case "order/group_order_list": return groupList(r);
            case "order/group_order_info": return groupInfo(r);
            case "order/group_order_share_link": return groupShareLink(r);
            case "user_address/address_list": return addressList(r);
            case "user_address/create_address": return saveAddress(r, null);
            case "user_address/update_address": return saveAddress(r, r.p("address_id"));
            case "user_address/del_address": return deleteAddress(r);
            case "index/get_area": return array(filter(regions, g -> s(g, "parent").equals(r.p("region_id"))),
                    g -> obj("region_id", s(g, "region_id"), "local_name", s(g, "local_name")));
            case "user/wallet": return wallet(r);
            case "user/wallet_bill": return array(newestFirst(filter(bills, b -> s(b, "uid").equals(r.uid()))), b -> b);
            case "user/money_withdraw": return withdraw(r);
            case "message/message_list": return messageList(r);
            case "message/message_info": return messageInfo(r);
            case "message/delete": return deleteMessage(r);
            case "store/store_information": return storeInfo(r);
            case "store/relation": return toggleFollow(r);
            case "friendcircle/index": return obj("list", page(newestFirst(posts), r.page(), p -> post(p, r.uid())));
            case "friendcircle/dynamic_praise": return togglePraise(r);
            case "friendcircle/comment": return commentPost(r);
            case "friendcircle/detail": return postDetail(r);
            case "friendcircle/add": return addPost(r);
            case "topic_cat/index": return array(topics, Shop::topic);
            case "topic_cat/special": return array(filter(topics, t -> t.get("special").getAsBoolean()), Shop::topic);
            case "index/add_opinion": return feedback(r);
            case "xieyi/seekhelp": return obj("status", 1, "content", s(seed, "agreement"));
            default: return null;
        }
    }

    // ---------------------------------------------------------------- users

    private JsonObject sendCode(ShopBackend.Req r) {
        String phone = r.p("phone"), type = r.p("type").isEmpty() ? "1" : r.p("type");
        if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
        boolean known = byPhone(phone) != null;
        if (type.equals("1") && known) return fail("该手机号已注册");
        if (type.equals("2") && !known) return fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, code);
        return ok("验证码已发送：" + code);
    }

    private JsonObject register(ShopBackend.Req r) {
        String phone = r.p("phone");
        if (byPhone(phone) != null) return fail("该手机号已注册");
        if (r.p("code").isEmpty() || !r.p("code").equals(codes.get(phone + "/1"))) return fail("验证码错误");
        if (r.p("pwd").isEmpty()) return fail("请输入密码");
        codes.remove(phone + "/1");
        addUser(obj("uid", next(), "username", phone, "pwd", r.p("pwd"), "nickname", "", "avatar", "", "sex", "",
                "birthday", "", "city", "", "autograph", "", "user_genre", "普通会员", "pay_password", "",
                "balance", "0.00", "cash_in", "0.00", "withdrawals", "0.00", "total_return", "0.00"));
        return ok("注册成功");
    }

    private void addUser(JsonObject u) {
        users.put(s(u, "uid"), u);
        for (JsonObject n : notices)
            messages.add(obj("message_id", next(), "user_id", s(u, "uid"), "title", s(n, "title"),
                    "content", s(n, "content"), "add_time", s(n, "add_time"), "status", "0"));
    }

    private JsonObject login(ShopBackend.Req r) {
        JsonObject u = byPhone(r.p("phone"));
        if (u == null) return obj("status", "0", "msg", "该手机号未注册");
        if (!s(u, "pwd").equals(r.p("pwd"))) return obj("status", "0", "msg", "密码错误");
        return obj("status", "1", "uid", s(u, "uid"), "msg", "登录成功");
    }

    private JsonObject resetPassword(ShopBackend.Req r) {
        String phone = r.p("phone");
        JsonObject u = byPhone(phone);
        if (u == null) return fail("该手机号未注册");
        if (r.p("code").isEmpty() || !r.p("code").equals(codes.get(phone + "/2"))) return fail("验证码错误");
        if (r.p("pwd").isEmpty()) return fail("请输入新密码");
        codes.remove(phone + "/2");
        u.addProperty("pwd", r.p("pwd"));
        return ok("密码重置成功");
    }

    private JsonObject userInfo(ShopBackend.Req r) {
        JsonObject u = users.get(r.uid());
        if (u == null) return fail("用户不存在");
        String uid = s(u, "uid");
        JsonArray counts = new JsonArray();
        for (String st : new String[]{"10", "11", "6", "8", "9"})
            counts.add(obj("count", String.valueOf(filter(orders, o -> s(o, "uid").equals(uid) && s(o, "status").equals(st)).size())));
        JsonObject info = pick(u, "uid", "avatar", "nickname", "username", "user_genre", "sex", "birthday", "autograph");
        info.addProperty("city", regionName(s(u, "city")));
        info.addProperty("collection", String.valueOf(filter(new ArrayList<>(collections), k -> k.startsWith(uid + "|")).size()));
        info.add("order_status", counts);
        return obj("status", 1, "user_info", info);
    }

    private JsonObject saveUserInfo(ShopBackend.Req r) {
        JsonObject u = users.get(r.uid());
        if (u == null) return fail("请先登录");
        for (String k : new String[]{"nickname", "sex", "city", "birthday", "autograph"})
            if (r.has(k)) u.addProperty(k, r.p(k));
        for (Upload f : r.files)
            if (f.name.equals("file") && f.bytes.length > 0) u.addProperty("avatar", store(r, f));
        return ok("保存成功");
    }

    private JsonObject createPayPassword(ShopBackend.Req r) {
        JsonObject u = users.get(r.uid());
        if (u == null) return fail("请先登录");
        if (r.p("password").isEmpty()) return fail("请输入支付密码");
        u.addProperty("pay_password", r.p("password"));
        return ok("支付密码设置成功");
    }

    private JsonObject versionCheck(ShopBackend.Req r) {
        String latest = s(seed, "version");
        String[] a = latest.split("\\."), b = r.p("version").split("\\.");
        int cmp = 0;
        for (int i = 0; cmp == 0 && i < Math.max(a.length, b.length); i++)
            cmp = Integer.compare(num(i < a.length ? a[i] : "0"), num(i < b.length ? b[i] : "0"));
        return cmp > 0 ? obj("status", 1, "version", latest, "msg", "有新版本") : obj("status", 0, "version", latest, "msg", "已是最新版本");
    }

    // ---------------------------------------------------------------- catalogue

    private JsonObject homeIndex(ShopBackend.Req r) {
        return obj("ad", array(ads, a -> a),
                "cart", array(filter(cats, c -> s(c, "parent").equals("0")), c -> pick(c, "cat_id", "cat_name")),
                "theme", array(themes, t -> t),
                "hot", page(filter(goods, g -> flag(g, "hot")), r.page(), g -> obj("id", s(g, "goods_id"),
                        "md_img", s(g, "md_img"), "goods_name", s(g, "name"), "price", s(g, "price"), "market_price", s(g, "mktprice"))));
    }

    private JsonObject categories(ShopBackend.Req r) {
        String parent = r.p("cat_id");
        if (parent.isEmpty() || parent.equals("0"))
            return obj("one", array(filter(cats, c -> s(c, "parent").equals("0")), c -> pick(c, "cat_id", "cat_name")));
        return obj("two", array(filter(cats, c -> s(c, "parent").equals(parent)),
                c -> obj("ID", s(c, "cat_id"), "cat_name", s(c, "cat_name"), "thumb_img", s(c, "thumb_img"))));
    }

    private JsonObject goodsList(ShopBackend.Req r) {
        String cat = r.p("cat_id"), type = r.p("type"), goodsType = r.p("goods_type"), theme = r.p("theme_id");
        List<JsonObject> found = filter(goods, g -> (goodsType.isEmpty() || s(g, "goods_type").equals(goodsType))
                && (!type.equals("1") || flag(g, "hot")) && (!type.equals("2") || flag(g, "new"))
                && (theme.isEmpty() || s(g, "theme_id").equals(theme))
                && (cat.isEmpty() || s(g, "cat_id").equals(cat) || parentOf(s(g, "cat_id")).equals(cat)));
        String by = r.p("order_by");
        if (!by.isEmpty()) {
            Comparator<JsonObject> c = Comparator.comparing(g -> by.equals("buy_count") ? money(s(g, "xiaoliang")) : money(s(g, "price")));
            found.sort(r.p("order").equals("desc") ? c.reversed() : c);
        }
        return obj("list", page(found, r.page(), g -> listItem(g)));
    }

    private JsonArray search(ShopBackend.Req r) {
        String word = r.p("name").toLowerCase();
        return page(filter(goods, g -> s(g, "name").toLowerCase().contains(word)), r.page(), g -> listItem(g));
    }

    private JsonObject listItem(JsonObject g) {
        return obj("goods_id", s(g, "goods_id"), "goods_type", s(g, "goods_type"), "goods_name", s(g, "name"),
                "thumb_img", s(g, "thumb_img"), "price", s(g, "price"), "market_price", s(g, "mktprice"), "buy_count", s(g, "xiaoliang"));
    }

    private JsonObject goodsInfo(ShopBackend.Req r) {
        JsonObject g = goodsById(r.p("goods_id"));
        if (g == null) return fail("商品不存在");
        JsonObject out = g.deepCopy();
        int stock = 0;
        for (Map.Entry<String, JsonElement> e : g.getAsJsonObject("sys_attrprice").entrySet())
            stock += e.getValue().getAsJsonObject().get("number").getAsInt();
        out.addProperty("goods_number", String.valueOf(stock));
        out.add("comments", array(filter(comments, c -> s(c, "goods_id").equals(s(g, "goods_id"))), c -> c));
        out.addProperty("is_collect", collections.contains(r.uid() + "|" + s(g, "goods_id")) ? 1 : 0);
        return out;
    }

    private JsonObject toggleCollection(ShopBackend.Req r) {
        if (users.get(r.uid()) == null) return fail("请先登录");
        // An article is favourited by its id as goods_idk (CrowdFundingService.collectCrowdFundingGoods's form).
        boolean article = !r.p("goods_idk").isEmpty();
        if (article && postById(r.p("goods_idk")) == null) return fail("文章不存在");
        if (!article && goodsById(r.p("goods_id")) == null) return fail("商品不存在");
        Set<String> set = article ? articleCollections : collections;
        String key = r.uid() + "|" + r.p(article ? "goods_idk" : "goods_id");
        if (set.remove(key)) return ok("已取消收藏");
        set.add(key);
        return ok("收藏成功");
    }

    private JsonArray collectionList(ShopBackend.Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (String k : collections)
            if (k.startsWith(r.uid() + "|")) {
                JsonObject g = goodsById(k.substring(k.indexOf('|') + 1));
                found.add(0, obj("goods_id", s(g, "goods_id"), "goods_type", s(g, "goods_type"),
                        "goods_name", s(g, "name"), "thumb_img", s(g, "thumb_img"), "price", s(g, "price")));
            }
        // An article (a post) is listed by its id as idk, its text as title, and an empty goods_name.
        for (String k : articleCollections)
            if (k.startsWith(r.uid() + "|")) {
                JsonObject p = postById(k.substring(k.indexOf('|') + 1));
                found.add(0, obj("idk", s(p, "id"), "title", s(p, "content"), "goods_name", ""));
            }
        return page(found, r.page(), e -> e);
    }

    private JsonObject deleteCollection(ShopBackend.Req r) {
        String key = r.uid() + "|" + r.p("id");
        return collections.remove(key) || articleCollections.remove(key) ? ok("已取消收藏") : fail("收藏不存在");
    }

    private JsonObject evaluate(ShopBackend.Req r) {
        JsonObject u = users.get(r.uid());
        if (u == null) return fail("请先登录");
        JsonObject o = ownOrder(r.uid(), r.p("order_id"));
        if (o == null || !s(o, "status").equals("8")) return fail("该订单不能评价");
        if (r.p("comment").isEmpty()) return fail("请填写评价内容");
        JsonArray pics = new JsonArray();
        for (Upload f : r.files) if (f.bytes.length > 0) pics.add(store(r, f));
        comments.add(obj("goods_id", r.p("goods_id"), "author_name", s(u, "username"), "touxiang", s(u, "avatar"),
                "comment", r.p("comment"), "pics", pics, "star", r.p("star").isEmpty() ? "5.0" : r.p("star"),
                "type", r.p("type"), "order_id", s(o, "order_id"), "add_time", now()));
        o.addProperty("status", "4");
        return ok("评价成功");
    }

    private JsonObject storeGoods(ShopBackend.Req r) {
        String type = r.p("type");
        List<JsonObject> mine = filter(goods, g -> s(g, "store_id").equals(r.p("store_id")));
        Function<JsonObject, JsonObject> item = g -> obj("id", s(g, "goods_id"), "goods_name", s(g, "name"),
                "thumb_img", s(g, "thumb_img"), "market_price", s(g, "mktprice"), "add_time", s(g, "add_time"),
                "is_promote", s(g, "is_promote"), "is_credit", s(g, "is_credit"));
        List<JsonObject> shown = type.equals("1") ? filter(mine, g -> s(g, "is_promote").equals("1"))
                : type.equals("2") ? filter(mine, g -> flag(g, "new")) : mine;
        JsonObject out = obj("list", page(shown, r.page(), item));
        if (type.equals("3")) {
            out.add("remove", array(filter(mine, g -> flag(g, "hot")), g -> obj("id", s(g, "goods_id"), "md_img", s(g, "md_img"))));
            out.add("new", array(filter(mine, g -> flag(g, "new")), item));
        }
        return out;
    }

    // ---------------------------------------------------------------- cart and checkout

    private JsonObject addCart(ShopBackend.Req r) {
        if (users.get(r.uid()) == null) return fail("请先登录");
        JsonObject g = goodsById(r.p("goods_id"));
        if (g == null) return fail("商品不存在");
        String specIds = r.p("spec_value_id").replace('_', ',');
        JsonObject spec = stock(g, specIds);
        if (spec == null) return fail("请选择完整规格");
        int n = Math.max(1, num(r.p("goods_number")));
        boolean buyNow = r.p("type").equals("2");
        JsonObject line = buyNow ? null : first(cart, c -> s(c, "uid").equals(r.uid()) && !flag(c, "buy_now")
                && s(c, "goods_id").equals(s(g, "goods_id")) && s(c, "spec_value_id").equals(specIds));
        int total = n + (line == null ? 0 : num(s(line, "num")));
        if (total > spec.get("number").getAsInt()) return fail("库存不足");
        if (line == null) {
            line = obj("cart_id", next(), "uid", r.uid(), "goods_id", s(g, "goods_id"), "store_id", s(g, "store_id"),
                    "name", s(g, "name"), "pic", s(g, "thumb_img"), "pdt_desc", r.p("spec_value"), "spec_value_id", specIds,
                    "sales_price", s(spec, "price"), "buy_now", buyNow ? 1 : 0);
            cart.add(line);
        }
        line.addProperty("num", String.valueOf(total));
        return obj("status", 1, "msg", buyNow ? "请确认订单" : "已加入购物车", "cart_id", s(line, "cart_id"));
    }

    private JsonObject myCart(ShopBackend.Req r) {
        Map<String, JsonArray> byStore = new LinkedHashMap<>();
        for (JsonObject c : filter(cart, c -> s(c, "uid").equals(r.uid()) && !flag(c, "buy_now")))
            byStore.computeIfAbsent(s(c, "store_id"), k -> new JsonArray()).add(cartLine(c));
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byStore.entrySet()) {
            JsonObject st = first(stores, x -> s(x, "id").equals(e.getKey()));
            groups.add(obj("store_id", e.getKey(), "store_name", st == null ? "" : s(st, "store_name"), "list", e.getValue()));
        }
        return obj("status", 1, "goods_list", groups);
    }

    private static JsonObject cartLine(JsonObject c) {
        return pick(c, "cart_id", "goods_id", "name", "pic", "pdt_desc", "spec_value_id", "sales_price", "num");
    }

    private JsonObject updateCart(ShopBackend.Req r) {
        JsonArray changes;
        try {
            changes = JsonParser.parseString(r.p("cart")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail("参数错误");
        }
        for (JsonElement e : changes) {
            JsonObject ch = e.getAsJsonObject(), line = first(cart, c -> s(c, "cart_id").equals(s(ch, "cart_id")));
            if (line == null) return fail("购物车商品不存在");
            int n = num(s(ch, "number"));
            if (n < 1) return fail("数量不能少于1件");
            JsonObject spec = stock(goodsById(s(line, "goods_id")), s(line, "spec_value_id"));
            if (spec == null || n > spec.get("number").getAsInt()) return fail("库存不足");
            line.addProperty("num", String.valueOf(n));
        }
        return ok("修改成功");
    }

    private JsonObject deleteCart(ShopBackend.Req r) {
        List<String> ids = ids(r.p("cart_id"));
        return cart.removeIf(c -> s(c, "uid").equals(r.uid()) && ids.contains(s(c, "cart_id"))) ? ok("删除成功") : fail("购物车商品不存在");
    }

    private JsonObject cartCount(ShopBackend.Req r) {
        int n = 0;
        for (JsonObject c : filter(cart, c -> s(c, "uid").equals(r.uid()) && !flag(c, "buy_now"))) n += num(s(c, "num"));
        return obj("status", 1, "count", String.valueOf(n));
    }

    private JsonObject postCart(ShopBackend.Req r) {
        List<String> ids = ids(r.p("cart_id"));
        List<JsonObject> lines = filter(cart, c -> s(c, "uid").equals(r.uid()) && ids.contains(s(c, "cart_id")));
        if (lines.isEmpty()) return obj("status", 0, "msg", "购物车商品不存在", "order_price", "0.00", "goods_list", new JsonArray());
        previews.put(r.uid(), ids);
        return obj("status", 1, "order_price", fmt(total(lines)), "goods_list", array(lines, Shop::cartLine));
    }

    private JsonObject createOrder(ShopBackend.Req r, boolean group) {
        String uid = r.uid();
        if (users.get(uid) == null) return fail("请先登录");
        List<String> ids = previews.getOrDefault(uid, new ArrayList<>());
        List<JsonObject> lines = filter(cart, c -> s(c, "uid").equals(uid) && ids.contains(s(c, "cart_id")));
        if (lines.isEmpty()) return fail("请重新确认订单");
        JsonObject a = first(addresses, x -> s(x, "uid").equals(uid) && s(x, "address_id").equals(r.p("address_id")));
        if (a == null) return fail("请选择收货地址");
        JsonObject leader = null;
        if (group && !r.p("share_order_id").isEmpty()) {
            leader = groupOf(orderById(r.p("share_order_id")));
            if (leader == null) return fail("拼团不存在或已过期");
            if (members(leader).size() >= 4) return fail("拼团人数已满");
        }
        for (JsonObject c : lines) {
            JsonObject spec = stock(goodsById(s(c, "goods_id")), s(c, "spec_value_id"));
            if (spec == null || spec.get("number").getAsInt() < num(s(c, "num"))) return fail(s(c, "name") + " 库存不足");
        }
        JsonArray items = new JsonArray();
        int count = 0;
        for (JsonObject c : lines) {
            JsonObject spec = stock(goodsById(s(c, "goods_id")), s(c, "spec_value_id"));
            spec.addProperty("number", spec.get("number").getAsInt() - num(s(c, "num")));
            count += num(s(c, "num"));
            items.add(obj("goods_id", s(c, "goods_id"), "name", s(c, "name"), "pic", s(c, "pic"), "pdt_desc", s(c, "pdt_desc"),
                    "spec_value_id", s(c, "spec_value_id"), "price", s(c, "sales_price"), "nums", s(c, "num")));
        }
        JsonObject st = first(stores, x -> s(x, "id").equals(s(lines.get(0), "store_id")));
        String id = next(), total = fmt(total(lines));
        JsonObject o = obj("order_id", id, "order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id,
                "uid", uid, "status", "10", "return_status", "", "total_price", total, "pay_amount", total,
                "goods_count", String.valueOf(count), "createtime", now(), "ship_name", s(a, "name"), "buyer_mobile", s(a, "phone"),
                "ship_addr", regionText(a) + " " + s(a, "address"), "store_name", st == null ? "" : s(st, "store_name"),
                "express_com", "", "express_no", "", "remark", r.p("remark"), "group", group ? 1 : 0,
                "share_order_id", leader == null ? "" : s(leader, "order_id"), "item", items);
        orders.add(o);
        cart.removeAll(lines);
        previews.remove(uid);
        return obj("status", 1, "msg", "下单成功", "order_sn", s(o, "order_sn"), "order_id", id);
    }

    // ---------------------------------------------------------------- crowd funding

    /** The crowd-funding goods and its price tier, by the id and price_id the order screen sends; null if either is unknown. */
    private JsonObject[] crowdTier(ShopBackend.Req r) {
        JsonObject g = first(crowd, x -> s(x, "id").equals(r.p("id")));
        if (g != null)
            for (JsonElement e : g.getAsJsonArray("prices"))
                if (s(e.getAsJsonObject(), "price_id").equals(r.p("price_id"))) return new JsonObject[]{g, e.getAsJsonObject()};
        return null;
    }

    /**
     * The order stage: goods at the tier's price, total, store and the caller's default address. With no default
     * address it is an empty list, as the backend sends it, which OrderStageWithAddress can't read: the screen
     * then asks again for the same answer as an OrderStage.
     */
    private JsonObject crowdPreview(ShopBackend.Req r) {
        JsonObject[] gt = crowdTier(r);
        if (gt == null) return fail("众筹商品不存在");
        JsonObject st = first(stores, x -> s(x, "id").equals(s(gt[0], "store_id")));
        JsonObject a = first(addresses, x -> s(x, "uid").equals(r.uid()) && flag(x, "is_default"));
        return obj("goods", obj("name", s(gt[0], "name"), "price", s(gt[1], "price"), "img", s(gt[0], "img")),
                "total", fmt(money(s(gt[1], "price")).multiply(BigDecimal.valueOf(Math.max(1, num(r.p("num")))))),
                "storeInfo", obj("name", st == null ? "" : s(st, "store_name")),
                "defaultAddress", a == null ? new JsonArray()
                        : obj("name", s(a, "name"), "phone", s(a, "phone"), "address", regionText(a) + " " + s(a, "address")));
    }

    /** An unpaid order of num places in the tier, to the caller's address; it joins the user's order list. */
    private JsonObject crowdOrder(ShopBackend.Req r) {
        String uid = r.uid();
        if (users.get(uid) == null) return fail("请先登录");
        JsonObject[] gt = crowdTier(r);
        if (gt == null) return fail("众筹商品不存在");
        JsonObject a = first(addresses, x -> s(x, "uid").equals(uid) && s(x, "address_id").equals(r.p("address_id")));
        if (a == null) return fail("请选择收货地址");
        int n = Math.max(1, num(r.p("num")));
        JsonObject st = first(stores, x -> s(x, "id").equals(s(gt[0], "store_id")));
        String id = next(), total = fmt(money(s(gt[1], "price")).multiply(BigDecimal.valueOf(n)));
        JsonArray items = new JsonArray();
        items.add(obj("goods_id", s(gt[0], "id"), "name", s(gt[0], "name"), "pic", s(gt[0], "img"), "pdt_desc", s(gt[1], "title"),
                "spec_value_id", "", "price", s(gt[1], "price"), "nums", String.valueOf(n)));
        JsonObject o = obj("order_id", id, "order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id,
                "uid", uid, "status", "10", "return_status", "", "total_price", total, "pay_amount", total,
                "goods_count", String.valueOf(n), "createtime", now(), "ship_name", s(a, "name"), "buyer_mobile", s(a, "phone"),
                "ship_addr", regionText(a) + " " + s(a, "address"), "store_name", st == null ? "" : s(st, "store_name"),
                "express_com", "", "express_no", "", "remark", "", "item", items);
        orders.add(o);
        return obj("status", 1, "msg", "下单成功", "orderId", id, "order_sn", s(o, "order_sn"));
    }

    // ---------------------------------------------------------------- payment

    private JsonObject balancePay(ShopBackend.Req r) {
        JsonObject u = users.get(r.uid());
        if (u == null) return fail("请先登录");
        JsonObject o = ownOrder(r.uid(), r.p("order_sn"));
        if (o == null || !s(o, "status").equals("10")) return fail("订单不存在或已支付");
        if (s(u, "pay_password").isEmpty()) return fail("请先设置支付密码");
        if (!s(u, "pay_password").equals(r.p("pay_password"))) return fail("支付密码错误");
        BigDecimal amount = money(s(o, "pay_amount")), balance = money(s(u, "balance"));
        if (balance.compareTo(amount) < 0) return fail("余额不足");
        u.addProperty("balance", fmt(balance.subtract(amount)));
        bill(s(u, "uid"), "3", amount, "余额支付", displayName(u), s(o, "order_sn"));
        paid(o);
        return ok("支付成功");
    }

    private JsonObject weixinPay(ShopBackend.Req r) {
        JsonObject o = first(orders, x -> s(x, "order_sn").equals(r.p("pay_sn")) || s(x, "order_id").equals(r.p("pay_sn")));
        if (o == null || !s(o, "status").equals("10"))
            return obj("status", 0, "msg", "订单异常", "weixin_config", obj("prepay_id", ""));
        JsonObject wx = seed.getAsJsonObject("weixin");
        // The prepay_id is made up here from the clock and a random number. WeChat Pay issues a
        // real prepay_id only from its own order API, and its SDK pays only against such an id, so
        // WeChat cannot complete a payment for one of these. The order is marked paid only by
        // wxPaid or balancePay.
        String prepay = "wx" + Long.toHexString(System.currentTimeMillis()) + Integer.toHexString(random.nextInt());
        o.addProperty("prepay_id", prepay);
        JsonObject cfg = obj("appid", s(wx, "appid"), "mch_id", s(wx, "mch_id"), "prepay_id", prepay,
                "nonce_str", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        String signed = "appid=" + s(cfg, "appid") + "&noncestr=" + s(cfg, "nonce_str") + "&package=Sign=WXPay&partnerid="
                + s(cfg, "mch_id") + "&prepayid=" + prepay + "&timestamp=" + s(cfg, "timestamp") + "&key=" + s(wx, "key");
        cfg.addProperty("sign", md5(signed));
        return obj("status", 1, "osn", s(o, "order_sn"), "weixin_config", cfg);
    }

    /** The client's pay-status check: paid only once the order really is (balance, or WeChat's notice). */
    private JsonObject payStatus(ShopBackend.Req r) {
        JsonObject o = ownOrder(r.uid(), r.p("order_sn"));
        if (o == null) return fail("订单不存在");
        return s(o, "status").equals("10") ? fail("订单未支付") : ok("支付成功");
    }

    List<String> feedbackOf(String uid) {
        List<String> texts = new ArrayList<>();
        for (JsonObject f : feedback) if (s(f, "uid").equals(uid)) texts.add(s(f, "content"));
        return texts;
    }

    List<String> addGoods(String goodsId, String catId, int count) {
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            JsonObject g = goodsById(goodsId).deepCopy();
            g.addProperty("goods_id", next());
            g.addProperty("name", s(g, "name") + " " + i);
            g.addProperty("cat_id", catId);
            goods.add(g);
            ids.add(s(g, "goods_id"));
        }
        return ids;
    }

    void removeGoods(List<String> ids) {
        goods.removeIf(g -> ids.contains(s(g, "goods_id")));
    }

    boolean wxPaid(String orderSn) {
        JsonObject o = first(orders, x -> s(x, "order_sn").equals(orderSn));
        if (o == null || !s(o, "status").equals("10")) return false;
        bill(s(o, "uid"), "3", money(s(o, "pay_amount")), "微信支付", "", orderSn);
        paid(o);
        return true;
    }

    private void paid(JsonObject o) {
        o.addProperty("status", "11");
        o.addProperty("paytime", now());
        for (JsonElement e : o.getAsJsonArray("item")) {
            JsonObject g = goodsById(s(e.getAsJsonObject(), "goods_id"));
            if (g != null) g.addProperty("xiaoliang", String.valueOf(num(s(g, "xiaoliang")) + num(s(e.getAsJsonObject(), "nums"))));
        }
    }

    // ---------------------------------------------------------------- orders and after-sale

    private JsonObject orderList(ShopBackend.Req r) {
        String st = r.p("status");
        return obj("order_list", page(newestFirst(filter(orders, o -> s(o, "uid").equals(r.uid())
                && (st.isEmpty() || st.equals("0") || s(o, "status").equals(st)))), r.page(), Shop::orderOut));
    }

    private static JsonObject orderOut(JsonObject o) {
        return pick(o, "order_id", "order_sn", "status", "return_status", "total_price", "pay_amount", "goods_count", "createtime",
                "ship_name", "buyer_mobile", "ship_addr", "store_name", "express_com", "express_no", "item");
    }

    private JsonObject orderInfo(ShopBackend.Req r) {
        JsonObject o = ownOrder(r.uid(), r.p("order_sn").isEmpty() ? r.p("order_id") : r.p("order_sn"));
        if (o == null) return obj("status", 0, "msg", "订单不存在", "item", new JsonArray());
        return orderOut(o);
    }

    private JsonObject confirmDelivery(ShopBackend.Req r) {
        JsonObject o = ownOrder(r.uid(), r.p("order_id"));
        if (o == null || !s(o, "status").equals("6")) return fail("该订单不能确认收货");
        o.addProperty("status", "8");
        return ok("确认收货成功");
    }

    private JsonObject deleteOrder(ShopBackend.Req r) {
        JsonObject o = ownOrder(r.uid(), r.p("order_id"));
        if (o == null) return fail("订单不存在");
        if (!s(o, "status").equals("10") && !s(o, "status").equals("4")) return fail("该订单不能删除");
        if (s(o, "status").equals("10"))
            for (JsonElement e : o.getAsJsonArray("item")) {
                JsonObject it = e.getAsJsonObject(), spec = stock(goodsById(s(it, "goods_id")), s(it, "spec_value_id"));
                if (spec != null) spec.addProperty("number", spec.get("number").getAsInt() + num(s(it, "nums")));
            }
        orders.remove(o);
        return ok("删除成功");
    }

    private JsonObject refund(ShopBackend.Req r) {
        JsonObject o = ownOrder(r.uid(), r.p("order_sn"));
        if (o == null) return fail("订单不存在");
        if (!java.util.Arrays.asList("11", "6", "8", "4").contains(s(o, "status"))) return fail("该订单不能申请售后");
        BigDecimal amount = money(r.p("money")).min(money(s(o, "pay_amount")));
        JsonArray imgs = new JsonArray();
        for (Upload f : r.files) if (f.bytes.length > 0) imgs.add(store(r, f));
        o.add("return", obj("goods_id", r.p("goods_id"), "money", fmt(amount), "reason", r.p("reason"), "describe", r.p("describe"),
                "take_status", r.p("take_status"), "return_type", r.p("return_type"), "imgs", imgs, "add_time", now(),
                "status_before", s(o, "status")));
        o.addProperty("status", "9");
        o.addProperty("return_status", "0");
        return ok("提交成功");
    }

    boolean ship(String orderSn, String expressCom, String expressNo) {
        JsonObject o = first(orders, x -> s(x, "order_sn").equals(orderSn));
        if (o == null || !s(o, "status").equals("11")) return false;
        o.addProperty("express_com", expressCom);
        o.addProperty("express_no", expressNo);
        o.addProperty("status", "6");
        return true;
    }

    boolean reviewReturn(String orderSn, boolean approve) {
        JsonObject o = first(orders, x -> s(x, "order_sn").equals(orderSn));
        if (o == null || !s(o, "status").equals("9") || !s(o, "return_status").equals("0")) return false;
        o.addProperty("return_status", approve ? "1" : "2");
        return true;
    }

    private JsonObject refundDeliver(ShopBackend.Req r) {
        JsonObject o = ownOrder(r.uid(), r.p("order_sn"));
        if (o == null || !s(o, "status").equals("9") || !s(o, "return_status").equals("1")) return fail("售后申请尚未通过审核");
        JsonObject ret = o.getAsJsonObject("return");
        if (ret.has("express_no")) return fail("退货物流已提交");
        if (r.p("express_no").isEmpty()) return fail("请填写物流单号");
        ret.addProperty("express_no", r.p("express_no"));
        ret.addProperty("express_com", r.p("express_com"));
        if (s(ret, "return_type").equals("1")) {
            JsonObject u = users.get(s(o, "uid"));
            u.addProperty("balance", fmt(money(s(u, "balance")).add(money(s(ret, "money")))));
            bill(s(u, "uid"), "4", money(s(ret, "money")), "退款", displayName(u), s(o, "order_sn"));
        }
        return ok("提交成功");
    }

    // ---------------------------------------------------------------- group buying

    /** The group an order belongs to: the leader order (a group order with no share id), or null. */
    private JsonObject groupOf(JsonObject o) {
        if (o == null || !flag(o, "group")) return null;
        return s(o, "share_order_id").isEmpty() ? o : orderById(s(o, "share_order_id"));
    }

    private List<JsonObject> members(JsonObject leader) {
        List<JsonObject> out = new ArrayList<>();
        out.add(leader);
        out.addAll(filter(orders, o -> s(o, "share_order_id").equals(s(leader, "order_id"))));
        return out;
    }

    private JsonObject groupOut(JsonObject leader) {
        JsonArray subs = new JsonArray();
        for (JsonObject m : members(leader)) {
            JsonObject u = users.get(s(m, "uid"));
            subs.add(obj("order_id", s(m, "order_id"), "uid", s(m, "uid"), "avatar", s(u, "avatar"), "nickname", displayName(u)));
        }
        return obj("order_id", s(leader, "order_id"), "total_price", s(leader, "total_price"), "add_time", s(leader, "createtime"),
                "item", leader.get("item"), "group_sub_orders", subs);
    }

    private JsonObject groupList(ShopBackend.Req r) {
        String gs = r.p("group_status");
        List<JsonObject> groups = filter(orders, o -> flag(o, "group") && s(o, "share_order_id").isEmpty()
                && members(o).stream().anyMatch(m -> s(m, "uid").equals(r.uid()))
                && (!gs.equals("1") || members(o).size() < 4) && (!gs.equals("2") || members(o).size() >= 4));
        return obj("order_list", page(newestFirst(groups), r.page(), this::groupOut));
    }

    private JsonObject groupInfo(ShopBackend.Req r) {
        JsonObject leader = groupOf(orderById(r.p("order_id")));
        if (leader == null) return obj("status", "0", "msg", "订单不存在或过期");
        JsonObject out = groupOut(leader);
        out.addProperty("status", "1");
        return out;
    }

    private JsonObject groupShareLink(ShopBackend.Req r) {
        JsonObject leader = groupOf(orderById(r.p("order_id")));
        if (leader == null) return fail("订单不存在或过期");
        String link = "http://" + r.host + "/share/group?order_id=" + s(leader, "order_id");
        return obj("status", 1, "share_qr_url", "http://" + r.host + "/qr?text=" + URLEncoder.encode(link, StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- addresses

    private JsonObject addressList(ShopBackend.Req r) {
        return obj("list", page(filter(addresses, a -> s(a, "uid").equals(r.uid())), r.page(), a -> {
            JsonObject out = pick(a, "address_id", "name", "phone", "province", "city", "district", "address", "is_default");
            out.addProperty("addr", regionText(a));
            return out;
        }));
    }

    private JsonObject saveAddress(ShopBackend.Req r, String id) {
        if (users.get(r.uid()) == null) return fail("请先登录");
        JsonObject a;
        if (id == null) {
            if (r.p("name").isEmpty() || r.p("phone").isEmpty() || r.p("addr").isEmpty()) return fail("请填写完整的收货信息");
            a = obj("address_id", next(), "uid", r.uid(), "is_default", 0);
            addresses.add(a);
        } else {
            a = first(addresses, x -> s(x, "uid").equals(r.uid()) && s(x, "address_id").equals(id));
            if (a == null) return fail("地址不存在");
        }
        String[][] fields = {{"name", "name"}, {"phone", "phone"}, {"province", "province"}, {"city", "city"},
                {"area", "district"}, {"addr", "address"}, {"village", "village"}, {"zipcode", "zipcode"}};
        for (String[] f : fields) if (r.has(f[0])) a.addProperty(f[1], r.p(f[0]));
        if (r.has("is_default")) {
            boolean def = r.p("is_default").equals("1");
            if (def) for (JsonObject x : addresses) if (s(x, "uid").equals(r.uid())) x.addProperty("is_default", 0);
            a.addProperty("is_default", def ? 1 : 0);
        }
        return ok("保存成功");
    }

    private JsonObject deleteAddress(ShopBackend.Req r) {
        return addresses.removeIf(a -> s(a, "uid").equals(r.uid()) && s(a, "address_id").equals(r.p("address_id")))
                ? ok("删除成功") : fail("地址不存在");
    }

    // ---------------------------------------------------------------- wallet

    private JsonObject wallet(ShopBackend.Req r) {
        JsonObject u = users.get(r.uid());
        if (u == null) return fail("请先登录");
        JsonObject out = pick(u, "balance", "cash_in", "withdrawals", "total_return");
        out.addProperty("status", 1);
        return out;
    }

    private JsonObject withdraw(ShopBackend.Req r) {
        JsonObject u = users.get(r.uid());
        if (u == null) return fail("请先登录");
        BigDecimal amount = money(r.p("money"));
        if (amount.signum() <= 0) return fail("请输入提现金额");
        if (amount.compareTo(money(s(u, "balance"))) > 0) return fail("余额不足");
        if (r.p("bank").isEmpty() || r.p("bank_user").isEmpty() || r.p("bank_code").isEmpty()) return fail("请填写完整的银行卡信息");
        u.addProperty("balance", fmt(money(s(u, "balance")).subtract(amount)));
        u.addProperty("cash_in", fmt(money(s(u, "cash_in")).add(amount)));
        bill(s(u, "uid"), "1", amount, r.p("bank"), r.p("bank_user"), r.p("bank_code"));
        return ok("提现申请已提交");
    }

    private void bill(String uid, String type, BigDecimal amount, String bank, String bankUser, String bankCode) {
        bills.add(obj("uid", uid, "type", type, "amount", fmt(amount), "bank", bank, "bank_user", bankUser,
                "bank_code", bankCode, "add_time", now(), "id", next()));
    }

    // ---------------------------------------------------------------- messages

    private JsonObject messageList(ShopBackend.Req r) {
        return obj("message", page(newestFirst(filter(messages, m -> s(m, "user_id").equals(r.uid()))), r.page(),
                m -> pick(m, "message_id", "title", "status", "add_time")));
    }

    private JsonObject messageInfo(ShopBackend.Req r) {
        JsonObject m = first(messages, x -> s(x, "user_id").equals(r.uid()) && s(x, "message_id").equals(r.p("message_id")));
        if (m == null) return obj("status", 0, "msg", "消息不存在", "title", "", "add_time", "", "content", "");
        m.addProperty("status", "1");
        JsonObject out = pick(m, "message_id", "title", "add_time", "content");
        out.addProperty("status", 1);
        return out;
    }

    private JsonObject deleteMessage(ShopBackend.Req r) {
        return messages.removeIf(m -> s(m, "user_id").equals(r.uid()) && s(m, "message_id").equals(r.p("message_id")))
                ? ok("删除成功") : fail("消息不存在");
    }

    // ---------------------------------------------------------------- stores

    private JsonObject storeInfo(ShopBackend.Req r) {
        JsonObject st = first(stores, x -> s(x, "id").equals(r.p("store_id")));
        if (st == null) return fail("店铺不存在");
        List<JsonObject> mine = filter(goods, g -> s(g, "store_id").equals(s(st, "id")));
        JsonObject out = st.deepCopy();
        out.addProperty("store_id", s(st, "id"));
        out.addProperty("all_goods", mine.size());
        out.addProperty("new_arrival", filter(mine, g -> flag(g, "new")).size());
        out.addProperty("promotion", filter(mine, g -> s(g, "is_promote").equals("1")).size());
        out.addProperty("dynamic", filter(posts, p -> mine.stream().anyMatch(g -> s(g, "goods_id").equals(s(p, "goods_id")))).size());
        out.addProperty("follow", filter(new ArrayList<>(follows), k -> k.endsWith("|" + s(st, "id"))).size());
        return out;
    }

    private JsonObject toggleFollow(ShopBackend.Req r) {
        if (users.get(r.uid()) == null) return fail("请先登录");
        if (first(stores, x -> s(x, "id").equals(r.p("store_id"))) == null) return fail("店铺不存在");
        String key = r.uid() + "|" + r.p("store_id");
        if (follows.remove(key)) return ok("已取消关注");
        follows.add(key);
        return ok("关注成功");
    }

    // ---------------------------------------------------------------- posts and topics

    private JsonObject post(JsonObject p, String viewer) {
        JsonObject u = users.get(s(p, "uid"));
        JsonObject out = pick(p, "id", "uid", "content", "address", "topic_id", "goods_id", "images", "add_time");
        out.addProperty("username", displayName(u));
        out.addProperty("avatar", s(u, "avatar"));
        out.addProperty("praise", filter(new ArrayList<>(praises), k -> k.endsWith("|" + s(p, "id"))).size());
        out.addProperty("is_praise", praises.contains(viewer + "|" + s(p, "id")) ? 1 : 0);
        out.addProperty("comment_num", p.getAsJsonArray("comment").size());
        return out;
    }

    private JsonObject togglePraise(ShopBackend.Req r) {
        if (users.get(r.uid()) == null) return fail("请先登录");
        if (postById(r.p("id")) == null) return fail("动态不存在");
        String key = r.uid() + "|" + r.p("id");
        if (praises.remove(key)) return ok("已取消点赞");
        praises.add(key);
        return ok("点赞成功");
    }

    private JsonObject commentPost(ShopBackend.Req r) {
        JsonObject u = users.get(r.uid()), p = postById(r.p("note_id"));
        if (u == null) return fail("请先登录");
        if (p == null) return fail("动态不存在");
        if (r.p("c_content").isEmpty()) return fail("请输入评论内容");
        p.getAsJsonArray("comment").add(obj("uid", s(u, "uid"), "avatar", s(u, "avatar"), "username", displayName(u),
                "time", now(), "content", r.p("c_content")));
        return ok("评论成功");
    }

    private JsonObject postDetail(ShopBackend.Req r) {
        JsonObject p = postById(r.p("id"));
        if (p == null) return fail("动态不存在");
        JsonObject d = post(p, r.uid());
        d.add("comment", p.get("comment"));
        return obj("status", 1, "dynamic_detail", d);
    }

    private JsonObject addPost(ShopBackend.Req r) {
        if (users.get(r.uid()) == null) return fail("请先登录");
        if (r.p("content").isEmpty() && r.files.isEmpty()) return fail("请输入内容");
        JsonArray images = new JsonArray();
        for (Upload f : r.files) if (f.bytes.length > 0) images.add(store(r, f));
        posts.add(obj("id", next(), "uid", r.uid(), "content", r.p("content"), "address", r.p("address"), "topic_id", r.p("topic_id"),
                "goods_id", r.p("goods_id"), "images", images, "add_time", now(), "comment", new JsonArray()));
        return ok("发布成功");
    }

    private static JsonObject topic(JsonObject t) {
        return pick(t, "id", "name", "thumb_img", "content");
    }

    private JsonObject feedback(ShopBackend.Req r) {
        if (users.get(r.uid()) == null) return fail("请先登录");
        if (r.p("content").isEmpty()) return fail("请输入反馈内容");
        JsonArray images = new JsonArray();
        for (Upload f : r.files) if (f.bytes.length > 0) images.add(store(r, f));
        feedback.add(obj("uid", r.uid(), "content", r.p("content"), "images", images, "add_time", now()));
        return ok("提交成功");
    }

    // ---------------------------------------------------------------- lookups and helpers

    private String store(ShopBackend.Req r, Upload f) {
        int dot = f.filename.lastIndexOf('.');
        String name = next() + (dot < 0 ? ".jpg" : f.filename.substring(dot).toLowerCase());
        uploads.put(name, f);
        return "http://" + r.host + "/uploads/" + name;
    }

    private JsonObject byPhone(String phone) {
        return first(new ArrayList<>(users.values()), u -> s(u, "username").equals(phone));
    }

    private JsonObject goodsById(String id) {
        return first(goods, g -> s(g, "goods_id").equals(id));
    }

    private JsonObject orderById(String id) {
        return first(orders, o -> s(o, "order_id").equals(id));
    }

    /** The caller's order, found by order_id or order_sn (the app sends either under both names). */
    private JsonObject ownOrder(String uid, String idOrSn) {
        return first(orders, o -> s(o, "uid").equals(uid) && (s(o, "order_id").equals(idOrSn) || s(o, "order_sn").equals(idOrSn)));
    }

    private JsonObject postById(String id) {
        return first(posts, p -> s(p, "id").equals(id));
    }

    /** The stock and price entry for a comma-joined spec_value_id list; sys_attrprice keys join them with "_". */
    private static JsonObject stock(JsonObject g, String specIds) {
        if (g == null) return null;
        JsonElement e = g.getAsJsonObject("sys_attrprice").get(specIds.replace(',', '_'));
        return e == null ? null : e.getAsJsonObject();
    }

    private String parentOf(String catId) {
        JsonObject c = first(cats, x -> s(x, "cat_id").equals(catId));
        return c == null ? "" : s(c, "parent");
    }

    private String regionName(String id) {
        JsonObject g = first(regions, x -> s(x, "region_id").equals(id));
        return g == null ? "" : s(g, "local_name");
    }

    private String regionText(JsonObject a) {
        return (regionName(s(a, "province")) + " " + regionName(s(a, "city")) + " " + regionName(s(a, "district"))).trim();
    }

    private static String displayName(JsonObject u) {
        if (u == null) return "";
        if (!s(u, "nickname").isEmpty()) return s(u, "nickname");
        String p = s(u, "username");
        return p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p;
    }

    private static BigDecimal total(List<JsonObject> lines) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonObject c : lines) t = t.add(money(s(c, "sales_price")).multiply(BigDecimal.valueOf(num(s(c, "num")))));
        return t;
    }

    private String next() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        for (String s : joined.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> in) {
        List<JsonObject> out = new ArrayList<>(in);
        java.util.Collections.reverse(out);
        return out;
    }

    static <T> List<T> filter(List<T> in, Predicate<T> keep) {
        return in.stream().filter(keep).collect(Collectors.toList());
    }

    static <T> T first(List<T> in, Predicate<T> keep) {
        for (T t : in) if (keep.test(t)) return t;
        return null;
    }

    static JsonArray array(List<JsonObject> in, Function<JsonObject, JsonObject> map) {
        JsonArray a = new JsonArray();
        for (JsonObject o : in) a.add(map.apply(o));
        return a;
    }

    /** One page of PAGE_SIZE (page counts from 1); past the end it is an empty array. */
    static JsonArray page(List<JsonObject> in, int page, Function<JsonObject, JsonObject> map) {
        int from = (page - 1) * PAGE_SIZE;
        return array(from >= in.size() ? new ArrayList<>() : in.subList(from, Math.min(in.size(), from + PAGE_SIZE)), map);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean flag(JsonObject o, String key) {
        String v = s(o, key);
        return v.equals("1") || v.equals("true");
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (src.has(k)) out.add(k, src.get(k).deepCopy());
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else o.addProperty(k, String.valueOf(v));
        }
        return o;
    }

    static JsonObject ok(String msg) {
        return obj("status", 1, "msg", msg);
    }

    static JsonObject fail(String msg) {
        return obj("status", 0, "msg", msg);
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String fmt(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
