package com.zenmelia.stubs.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zzhoujay.richtext.ext.MD5;

import java.io.IOException;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The endpoints of the mall server stand-in: one handler per POST path of ApiService,
 * UploadApiService and UploadCommApiService, working on {@link MallData}. Replies carry the field
 * names of the app's entities (com.zenmelia.malldomain.entity).
 *
 * Order states: 0 awaiting payment, 1 awaiting shipment, 2 shipped, 3 received (to review),
 * 4 finished, 5 cancelled. Refund states: 1 to review, 2 refused, 3 agreed (the buyer sends the
 * goods back), 4 sent back, 5 to refund (refunded at once here). Payment is billing and stays unpaid here.
 */
class MallApi {
    /** A reply with code other than "1": HttpMethods raises it as an error with this message. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String message) {
            this("0", message);
        }

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        JsonElement handle(MallServer.Req r) throws IOException;
    }

    final MallData data;
    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    MallApi(MallData data) {
        this.data = data;
        accounts();
        catalogue();
        cart();
        orders();
        merchant();
        content();
        social();
    }

    synchronized JsonElement call(MallServer.Req r) throws IOException {
        Handler h = routes.get(r.path);
        if (h == null) throw new Fail("404", "no such endpoint: " + r.path);
        return h.handle(r);
    }

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) {
        try {
            return new BigDecimal(s(o, k).trim()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal money(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) o.add((String) kv[i], JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    /** One page of a list; nextPage counts from 0 as the app's lists do. */
    static List<JsonObject> page(List<JsonObject> all, MallServer.Req r) {
        int size = r.i("pageSize", 10);
        int p = Math.max(0, r.i("nextPage", 0));
        if (size <= 0) size = 10;
        int from = Math.min(all.size(), p * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : data.list(table)) if (p.test(o)) out.add(o);
        return out;
    }

    static boolean has(String text, String kw) {
        return kw == null || kw.isEmpty() || text.toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT));
    }

    /** The caller, found by the token that log-in issued. */
    JsonObject user(MallServer.Req r) {
        String tid = data.tokens.get(r.s("token"));
        JsonObject u = tid == null ? null : data.find("users", "tid", tid);
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    JsonObject userOrNull(MallServer.Req r) {
        String tid = data.tokens.get(r.s("token"));
        return tid == null ? null : data.find("users", "tid", tid);
    }

    JsonObject need(String table, String key, String value, String what) {
        JsonObject o = data.find(table, key, value);
        if (o == null) throw new Fail(what + "不存在");
        return o;
    }

    static JsonObject publicUser(JsonObject u) {
        JsonObject o = copy(u);
        o.remove("password");
        return o;
    }

    String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        String messageId = data.newId();
        data.add("smsCodes", obj("messageId", messageId, "mobile", mobile, "code", code));
        MallServer.sms(mobile, code);
        return messageId;
    }

    void checkCode(MallServer.Req r) {
        JsonObject sms = data.find("smsCodes", "messageId", r.s("msgId"));
        if (sms == null || !s(sms, "mobile").equals(r.s("mobile")) || !s(sms, "code").equals(r.s("code"))) {
            throw new Fail("验证码不正确");
        }
        data.remove("smsCodes", sms);
    }

    // ---------------------------------------------------------------- accounts

    private void accounts() {
        on("nologin/getRegistCode", r -> {
            String mobile = r.s("mobile");
            if (!mobile.matches("1\\d{10}")) throw new Fail("手机号码不正确");
            boolean known = data.find("users", "mobile", mobile) != null;
            if ("1".equals(r.s("type")) && known) throw new Fail("该手机号已注册");
            if ("2".equals(r.s("type")) && !known) throw new Fail("该手机号未注册");
            return obj("messageId", sendCode(mobile));
        });
        on("nologin/regist", r -> {
            if (data.find("users", "mobile", r.s("mobile")) != null) throw new Fail("该手机号已注册");
            if (r.s("password").length() < 6) throw new Fail("密码至少6位");
            checkCode(r);
            String tid = data.newId();
            JsonObject u = data.add("users", obj("tid", tid, "mobile", r.s("mobile"), "password", r.s("password"),
                    "nickname", "用户" + r.s("mobile").substring(7), "name", "", "icon", "", "businessId", "", "businessType", ""));
            return login(u);
        });
        on("nologin/login", r -> {
            JsonObject u = data.find("users", "mobile", r.s("mobile"));
            if (u == null || !s(u, "password").equals(r.s("password"))) throw new Fail("手机号或密码错误");
            return login(u);
        });
        Handler reset = r -> {
            JsonObject u = need("users", "mobile", r.s("mobile"), "用户");
            if (r.s("newPwd").length() < 6) throw new Fail("密码至少6位");
            checkCode(r);
            u.addProperty("password", r.s("newPwd"));
            data.tokens.values().removeIf(t -> t.equals(s(u, "tid")));
            // the app takes a reply with no object as "not reset"
            return obj("mobile", s(u, "mobile"));
        };
        on("nologin/resetNewPwdByCode", reset);
        on("nologin/resetPwdCmsUser", reset);
        on("m/consumer/findUserById", r -> {
            String id = r.s("currentId").isEmpty() ? s(user(r), "tid") : r.s("currentId");
            return publicUser(need("users", "tid", id, "用户"));
        });
        on("Consumer/updateNameAndIcon", r -> {
            JsonObject u = user(r);
            if (!r.s("name").isEmpty()) {
                u.addProperty("nickname", r.s("name"));
                u.addProperty("name", r.s("name"));
            }
            if (!r.s("icon").isEmpty()) u.addProperty("icon", r.s("icon"));
            JsonObject out = publicUser(u);
            out.addProperty("token", r.s("token"));
            return out;
        });
        on("common/uploadFile", this::upload);
        on("showCircle/photoUpload", this::upload);
    }

    private JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        data.tokens.put(token, s(u, "tid"));
        JsonObject out = publicUser(u);
        out.addProperty("token", token);
        return out;
    }

    private JsonElement upload(MallServer.Req r) throws IOException {
        if (r.file == null) throw new Fail("没有文件");
        String path = data.saveUpload(r.fileName, r.file);
        data.add("uploads", obj("path", path, "uploadType", r.s("uploadType"), "fileType", r.s("fileType"), "size", r.file.length));
        return obj("saveImage", path, "imageUrl", path, "url", path);
    }

    // ---------------------------------------------------------------- catalogue

    JsonObject store(String businessId) {
        return data.find("stores", "businessId", businessId);
    }

    JsonObject goodsView(JsonObject g, JsonObject u) {
        JsonObject o = copy(g);
        String id = s(g, "id");
        o.addProperty("goodsId", id);
        o.addProperty("title", s(g, "goodsName"));
        o.addProperty("pictureUrl", s(g, "thumbnailImage"));
        o.addProperty("imageUrl", s(g, "thumbnailImage"));
        JsonObject st = store(s(g, "businessId"));
        if (st != null) {
            o.addProperty("shopName", s(st, "shopName"));
            o.addProperty("shopLogo", s(st, "shopLogo"));
            o.addProperty("feright", s(st, "freight"));
            o.addProperty("freight", s(st, "freight"));
            o.addProperty("businessType", s(st, "businessType"));
        }
        o.addProperty("commentQty", where("goodsComments", c -> id.equals(s(c, "goodsId"))).size());
        o.addProperty("avgGoodsStar", stars(id));
        boolean collect = u != null && !where("favourites", f -> id.equals(s(f, "goodsId")) && s(u, "tid").equals(s(f, "consumerId"))).isEmpty();
        o.addProperty("collect", collect);
        o.addProperty("isCollect", collect);
        return o;
    }

    List<JsonObject> skus(String goodsId) {
        return where("skus", k -> goodsId.equals(s(k, "goodsId")));
    }

    JsonObject sku(String skuId) {
        return data.find("skus", "tid", skuId);
    }

    private void catalogue() {
        // type: 1 goods, 2 courses, 3 tech support; each gets its own top categories
        on("baseCategroy/findBaseCategroyList", r -> arr(page(where("categories",
                c -> (s(c, "parentId").isEmpty() || "0".equals(s(c, "parentId")))
                        && (r.s("type").isEmpty() || r.s("type").equals(s(c, "type")))), r)));
        on("baseCategroy/findBaseCategroySubList", r -> arr(page(where("categories",
                c -> r.s("parentid").equals(s(c, "parentId"))), r)));
        on("goods/findGoodsVoList", r -> {
            JsonObject u = userOrNull(r);
            List<JsonObject> l = where("goods", g -> n(g, "releaseStatus") == 1
                    && has(s(g, "goodsName"), r.s("goodsName"))
                    && (r.s("categoryId").isEmpty() || r.s("categoryId").equals(s(g, "categoryId")))
                    && (r.s("subcategoryId").isEmpty() || r.s("subcategoryId").equals(s(g, "subCategoryId")))
                    && (r.s("goodsType").isEmpty() || r.s("goodsType").equals(s(g, "businessType"))));
            sortGoods(l, r.s("sortType"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : page(l, r)) out.add(goodsView(g, u));
            return arr(out);
        });
        on("goods/findGoodsDetail", r -> goodsDetail(need("goods", "id", r.s("goodsId"), "商品"), userOrNull(r)));
        on("businessGoods/findBusinessGoodsInfoByGoodsId", r -> goodsDetail(need("goods", "id", r.s("goodsId"), "商品"), userOrNull(r)));
        on("goodsItem/findGoodsItemList", r -> arr(skus(r.s("goodsId"))));
        on("recommendgoods/findRecommendGoodsList", r -> {
            JsonObject g = need("goods", "id", r.s("goodsId"), "商品");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : where("goods", x -> n(x, "releaseStatus") == 1 && !s(x, "id").equals(s(g, "id"))
                    && s(x, "categoryId").equals(s(g, "categoryId")))) {
                out.add(obj("goodsId", s(o, "id"), "goodsName", s(o, "goodsName"), "price", s(o, "price"), "thumbnailImage", s(o, "thumbnailImage")));
            }
            return arr(out.subList(0, Math.min(6, out.size())));
        });
        on("ordersComment/findOrdersCommentList", r -> {
            List<JsonObject> l = where("goodsComments", c -> r.s("goodsId").equals(s(c, "goodsId")));
            l.sort(Comparator.comparing((JsonObject c) -> s(c, "commentTime")).reversed());
            return arr(page(l, r));
        });
        on("business/findShopList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : page(where("stores", st -> has(s(st, "shopName"), r.s("shopName"))), r)) out.add(storeView(st));
            return arr(out);
        });
        on("business/findBusinessHome", r -> {
            JsonObject st = need("stores", "businessId", r.s("businessId"), "店铺");
            JsonObject o = storeView(st);
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : where("goods", g -> s(g, "businessId").equals(s(st, "businessId")) && n(g, "releaseStatus") == 1)) {
                goods.add(goodsView(g, null));
            }
            o.add("goodsItems", arr(goods));
            return o;
        });
        on("business/findBusinessGoodsList", r -> {
            List<JsonObject> l = where("goods", g -> r.s("businessId").equals(s(g, "businessId")) && n(g, "releaseStatus") == 1
                    && has(s(g, "goodsName"), r.s("goodsName")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : page(l, r)) out.add(goodsView(g, null));
            return arr(out);
        });
        on("business/queryShopInfo", r -> storeView(need("stores", "businessId", r.s("businessId"), "店铺")));
        on("banner/findBannerList", r -> bannerPage(r.s("type"), userOrNull(r)));
        on("banner/findBannerDetail", r -> {
            JsonObject b = data.find("banners", "id", r.s("tid"));
            if (b == null) return obj("tid", r.s("tid")); // no such banner: no rich text to show
            return obj("tid", r.s("tid"), "title", s(b, "title"), "richText", s(b, "richText"), "linkUrl", s(b, "linkUrl"));
        });
        on("dictionary/findAllProvinceAndCityAndDistrict", r -> data.tables.get("regions"));
        on("expresscompany/findAllExpressCompany", r -> arr(data.list("expressCompanies")));
    }

    void sortGoods(List<JsonObject> l, String sortType) {
        // the app's codes: 1 newest, 2 best rated, 3 price rising, -3 price falling
        switch (sortType) {
            case "1": l.sort(Comparator.comparing((JsonObject g) -> s(g, "createTime")).reversed()); break;
            case "2": l.sort(Comparator.comparingDouble((JsonObject g) -> stars(s(g, "id"))).reversed()); break;
            case "3": l.sort(Comparator.comparing((JsonObject g) -> money(s(g, "price")))); break;
            case "-3": l.sort(Comparator.comparing((JsonObject g) -> money(s(g, "price"))).reversed()); break;
            default: break;
        }
    }

    /** The goods' average comment star, 5 while it has none. */
    float stars(String goodsId) {
        List<JsonObject> comments = where("goodsComments", c -> goodsId.equals(s(c, "goodsId")));
        float sum = 0;
        for (JsonObject c : comments) sum += n(c, "star");
        return comments.isEmpty() ? 5 : sum / comments.size();
    }

    JsonObject storeView(JsonObject st) {
        JsonObject o = copy(st);
        String bid = s(st, "businessId");
        o.addProperty("id", bid);
        o.addProperty("type", s(st, "businessType"));
        int qty = where("goods", g -> bid.equals(s(g, "businessId")) && n(g, "releaseStatus") == 1).size();
        o.addProperty("goodsQty", qty);
        o.addProperty("productCount", qty);
        int courses = where("courses", c -> bid.equals(s(c, "businessId"))).size();
        o.addProperty("courseCount", courses);
        o.addProperty("artstudioCount", courses);
        return o;
    }

    JsonObject goodsDetail(JsonObject g, JsonObject u) {
        JsonObject o = goodsView(g, u);
        String id = s(g, "id");
        List<JsonObject> sk = skus(id);
        o.add("skuItems", arr(sk));
        List<JsonObject> items = new ArrayList<>();
        int stock = 0;
        for (JsonObject k : sk) {
            items.add(productItem(g, k, 1));
            stock += n(k, "realStock");
        }
        o.add("goodsItems", arr(items));
        o.addProperty("realStock", stock);
        int inCart = 0;
        if (u != null) {
            for (JsonObject c : where("cart", c -> s(u, "tid").equals(s(c, "consumerId")))) inCart += n(c, "quantity");
        }
        o.addProperty("shoppingCartCount", inCart);
        List<JsonObject> combos = new ArrayList<>();
        for (JsonObject c : where("combos", c -> id.equals(s(c, "goodsId")) && n(c, "status") != 2)) combos.add(comboView(c));
        o.add("packageItem", arr(combos));
        List<JsonObject> comments = where("goodsComments", c -> id.equals(s(c, "goodsId")));
        o.add("commentItems", arr(comments.subList(0, Math.min(3, comments.size()))));
        o.addProperty("logisticsService", 5);
        o.addProperty("serviceAttitude", 5);
        o.addProperty("goodsDescription", 5);
        return o;
    }

    JsonObject productItem(JsonObject g, JsonObject k, int qty) {
        JsonArray values = new JsonArray();
        values.add(obj("id", s(k, "tid"), "value", s(k, "attributeValue"), "select", false));
        JsonArray attrs = new JsonArray();
        attrs.add(obj("id", s(k, "tid"), "name", s(k, "attributeName"), "attributeValues", values, "select", false));
        String image = s(k, "attributeImage").isEmpty() ? s(g, "thumbnailImage") : s(k, "attributeImage");
        return obj("id", s(k, "tid"), "goodsId", s(g, "id"), "goodsItemId", s(k, "tid"), "name", s(g, "goodsName"),
                "goodsName", s(g, "goodsName"), "price", s(k, "price"), "imageUrl", image, "qty", qty,
                "businessId", s(g, "businessId"), "businessType", s(g, "businessType"),
                "attributeName", s(k, "attributeName"), "attributeValue", s(k, "attributeValue"),
                "attributeValueName", s(k, "attributeValue"), "attributes", attrs,
                "releaseStatus", n(g, "releaseStatus"), "realStock", n(k, "realStock"),
                "stockStatus", n(k, "realStock") > 0 ? 0 : 1, "select", false);
    }

    JsonObject bannerPage(String type, JsonObject u) {
        JsonObject o = new JsonObject();
        List<JsonObject> banners = where("banners", b -> type.equals(s(b, "type")));
        o.add("banner", arr(banners));
        o.add("advertisementList", arr(banners));
        if ("1".equals(type)) {
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject d : data.list("discovers")) hot.add(discoverView(d, u));
            o.add("hot", arr(hot.subList(0, Math.min(4, hot.size()))));
            JsonArray news = new JsonArray();
            for (JsonObject i : data.list("information")) news.add(s(i, "title"));
            o.add("news", news);
            List<JsonObject> classRoom = new ArrayList<>();
            for (JsonObject c : data.list("courses")) {
                classRoom.add(obj("id", s(c, "id"), "relationId", s(c, "id"), "title", s(c, "title"), "thumbnailImage", s(c, "listImageUrl")));
            }
            o.add("classRoom", arr(classRoom));
            o.add("selection", data.tables.get("selection"));
        }
        if ("2".equals(type)) {
            // the Mall tab's grid: top goods categories (type 1), as the category screen asks
            List<JsonObject> cats = where("categories", c -> (s(c, "parentId").isEmpty() || "0".equals(s(c, "parentId")))
                    && "1".equals(s(c, "type")));
            o.add("category", arr(cats));
            o.add("categoryItems", arr(cats));
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : where("goods", g -> n(g, "releaseStatus") == 1 && g.has("featured"))) goods.add(goodsView(g, u));
            o.add("goods", arr(goods));
            o.add("goodsItemList", arr(goods));
        }
        if ("3".equals(type) || "1".equals(type)) {
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject c : data.list("courses")) top.add(courseView(c, u));
            o.add("topCourse", arr(top.subList(0, Math.min(4, top.size()))));
            List<JsonObject> studios = new ArrayList<>();
            for (JsonObject st : where("stores", st -> "4".equals(s(st, "businessType")))) studios.add(storeView(st));
            o.add("businessStudio", arr(studios));
        }
        return o;
    }

    // ---------------------------------------------------------------- cart

    private void cart() {
        on("shoppingCart/AddShoppingCart", r -> {
            JsonObject u = user(r);
            int qty = Math.max(1, r.i("quantity", 1));
            String skuId = r.s("goodsItemId");
            String comboId = r.s("goodsComboId");
            JsonObject line;
            if (!comboId.isEmpty()) {
                JsonObject c = need("combos", "tid", comboId, "套餐");
                if (n(c, "status") == 2) return obj("releaseStatus", 2, "stockStatus", 0, "totalQuantity", cartCount(u));
                line = cartLine(u, "goodsComboId", comboId);
            } else {
                JsonObject k = need("skus", "tid", skuId, "商品规格");
                JsonObject g = need("goods", "id", s(k, "goodsId"), "商品");
                if (n(g, "releaseStatus") != 1) return obj("releaseStatus", 2, "stockStatus", 0, "totalQuantity", cartCount(u));
                JsonObject existing = cartLine(u, "goodsItemId", skuId);
                int want = qty + (existing == null ? 0 : n(existing, "quantity"));
                if (want > n(k, "realStock")) return obj("releaseStatus", 1, "stockStatus", 1, "totalQuantity", cartCount(u));
                line = existing;
            }
            if (line == null) {
                data.add("cart", obj("id", data.newId(), "consumerId", s(u, "tid"), "goodsItemId", skuId,
                        "goodsComboId", comboId, "quantity", qty));
            } else {
                line.addProperty("quantity", n(line, "quantity") + qty);
            }
            return obj("releaseStatus", 1, "stockStatus", 0, "totalQuantity", cartCount(u));
        });
        on("shoppingCart/findShoppingCartList", r -> cartView(user(r)));
        on("shoppingCart/updateShoppingCartList", r -> {
            // The app sends the whole cart as it should stand: lines not in the list go.
            JsonObject u = user(r);
            JsonArray wanted = JsonParser.parseString(r.s("ShoppingCartListJSON").isEmpty() ? "[]" : r.s("ShoppingCartListJSON")).getAsJsonArray();
            Map<String, Integer> keep = new LinkedHashMap<>();
            for (JsonElement e : wanted) {
                JsonObject w = e.getAsJsonObject();
                String key = s(w, "goodsItemId").isEmpty() ? s(w, "goodId") : s(w, "goodsItemId");
                keep.put(key, n(w, "quantity"));
            }
            for (JsonObject c : where("cart", c -> s(u, "tid").equals(s(c, "consumerId")))) {
                Integer q = keep.get(s(c, "goodsItemId"));
                JsonObject combo = data.find("combos", "tid", s(c, "goodsComboId"));
                if (combo != null) {
                    // the app sends a combo line as its goods: it stays while they are listed
                    for (JsonElement e : combo.getAsJsonArray("items")) {
                        Integer cq = keep.get(s(e.getAsJsonObject(), "goodsItemId"));
                        if (cq != null) q = cq;
                    }
                }
                if (q == null || q <= 0) data.remove("cart", c);
                else c.addProperty("quantity", q);
            }
            return obj("totalQuantity", cartCount(u));
        });
    }

    JsonObject cartLine(JsonObject u, String key, String value) {
        for (JsonObject c : where("cart", c -> s(u, "tid").equals(s(c, "consumerId")) && value.equals(s(c, key)))) return c;
        return null;
    }

    int cartCount(JsonObject u) {
        int n = 0;
        for (JsonObject c : where("cart", c -> s(u, "tid").equals(s(c, "consumerId")))) n += n(c, "quantity");
        return n;
    }

    /** CarItem: the cart grouped by shop, each shop a GoodsItem whose goodsItems are the lines. */
    JsonObject cartView(JsonObject u) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject c : where("cart", c -> s(u, "tid").equals(s(c, "consumerId")))) {
            JsonObject line;
            String businessId;
            int qty = n(c, "quantity");
            if (!s(c, "goodsComboId").isEmpty()) {
                JsonObject combo = data.find("combos", "tid", s(c, "goodsComboId"));
                if (combo == null) continue;
                JsonObject view = comboView(combo);
                businessId = s(combo, "businessId");
                line = obj("id", s(c, "id"), "goodsId", s(combo, "goodsId"), "goodsItemId", "", "goodsComboId", s(combo, "tid"),
                        "goodsComboName", s(combo, "packageName"), "goodsComboPrice", s(view, "goodsComboPrice"),
                        "goodsComboSatus", n(combo, "status") == 2 ? 0 : 1, "price", s(view, "goodsComboPrice"),
                        "name", s(combo, "packageName"), "qty", qty, "attributes", new JsonArray(),
                        "packageGoodsItems", view.get("goodsComboItems"), "releaseStatus", 1, "realStock", 999, "stockStatus", 0);
                total = total.add(money(s(view, "goodsComboPrice")).multiply(BigDecimal.valueOf(qty)));
            } else {
                JsonObject k = sku(s(c, "goodsItemId"));
                JsonObject g = k == null ? null : data.find("goods", "id", s(k, "goodsId"));
                if (g == null) continue;
                businessId = s(g, "businessId");
                line = productItem(g, k, qty);
                line.addProperty("id", s(c, "id"));
                line.add("packageGoodsItems", null);
                total = total.add(money(s(k, "price")).multiply(BigDecimal.valueOf(qty)));
            }
            JsonObject shop = shops.get(businessId);
            if (shop == null) {
                JsonObject st = store(businessId);
                shop = obj("businessId", businessId, "businessType", s(st, "businessType"), "shopName", s(st, "shopName"),
                        "shopLogo", s(st, "shopLogo"), "feright", s(st, "freight"), "releaseOrigin", s(st, "businessType"),
                        "goodsItems", new JsonArray());
                shops.put(businessId, shop);
            }
            shop.getAsJsonArray("goodsItems").add(line);
        }
        return obj("GoodsTotalPrice", fmt(total), "ShoppingCartList", arr(new ArrayList<>(shops.values())));
    }

    // ---------------------------------------------------------------- orders

    JsonObject address(JsonObject u, String id) {
        JsonObject a = data.find("addresses", "id", id);
        if (a == null || !s(a, "consumerId").equals(s(u, "tid"))) throw new Fail("收货地址不存在");
        return a;
    }

    String fullAddress(JsonObject a) {
        return s(a, "receiveProvinceIdname") + s(a, "receiveCityIdname") + s(a, "receiveDistrictIdname") + s(a, "receiveAddress");
    }

    JsonObject subOrder(JsonObject u, String id) {
        JsonObject so = data.find("subOrders", "subOrderId", id);
        if (so == null) so = data.find("subOrders", "ordersSubNumber", id);
        if (so == null) throw new Fail("订单不存在");
        boolean mine = u != null && (s(so, "consumerId").equals(s(u, "tid")) || s(so, "businessId").equals(s(u, "businessId")));
        if (!mine) throw new Fail("订单不存在");
        return so;
    }

    void setStatus(JsonObject so, int status, String timeField) {
        so.addProperty("ordersStatus", status);
        if (timeField != null) so.addProperty(timeField, now());
        // a trade message in MessageOrderItem's fields
        JsonObject m = message(s(so, "consumerId"), "2", "订单" + s(so, "ordersSubNumber") + statusName(status), statusName(status), s(so, "subOrderId"));
        JsonObject first = so.getAsJsonArray("items").get(0).getAsJsonObject();
        m.addProperty("ordersNumber", s(so, "ordersSubNumber"));
        m.addProperty("ordersId", s(so, "subOrderId"));
        m.addProperty("ordersStatus", status);
        m.addProperty("goodsName", s(first, "goodsName"));
        m.addProperty("thumbnailImage", s(first, "thumbnailImage"));
    }

    static String statusName(int status) {
        String[] names = {"待付款", "待发货", "已发货", "已收货", "已完成", "已取消"};
        return status >= 0 && status < names.length ? names[status] : "";
    }

    /** One sub-order in the fields SubOrderItem, SubOrderDetail and BusinessSubOrderItem read. */
    JsonObject subOrderView(JsonObject so) {
        JsonObject o = copy(so);
        JsonArray items = so.getAsJsonArray("items");
        int qty = 0;
        for (JsonElement e : items) qty += n(e.getAsJsonObject(), "quantity");
        String id = s(so, "subOrderId");
        o.addProperty("tid", id);
        o.addProperty("ordersSubQty", qty);
        o.addProperty("count", qty);
        o.addProperty("productCount", qty);
        o.addProperty("ordersSubTotalPrice", s(so, "ordersSubPrice"));
        // the screens read ordersSubPrice and orderTotalFee as the goods' price and add the freight
        String goodsPrice = fmt(money(s(so, "ordersSubPrice")).subtract(money(s(so, "freight"))));
        o.addProperty("ordersSubPrice", goodsPrice);
        o.addProperty("orderTotalFee", goodsPrice);
        // videoStatus 1: a paid order holds a course, whose videos the buyer may watch
        boolean videos = false;
        for (JsonElement e : items) videos |= data.find("courses", "goodsId", s(e.getAsJsonObject(), "goodsId")) != null;
        int status = n(so, "ordersStatus");
        o.addProperty("videoStatus", videos && status >= 1 && status <= 4 ? 1 : 0);
        JsonArray goods = new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = copy(e.getAsJsonObject());
            it.addProperty("subOrderId", id);
            it.addProperty("ordersSubItemId", s(it, "id"));
            it.addProperty("attributeImage", s(it, "thumbnailImage"));
            it.addProperty("goodsAttributeValue", s(it, "attributeName") + ":" + s(it, "attributeValue"));
            it.addProperty("createTime", s(so, "createTime"));
            for (String f : new String[]{"logisticsCompany", "logisticsNumber", "paymentTime", "sendGoodsTime", "receiveGoodsTime", "completeTime"}) {
                it.addProperty(f, s(so, f));
            }
            if (!it.has("refundId")) it.addProperty("refundId", 0);
            goods.add(it);
        }
        o.remove("items");
        o.add("orderSubItemVo", goods);
        o.add("listObj", goods);
        // milliseconds left to pay (30 minutes) or to confirm receipt (10 days)
        long left = 0;
        if (n(so, "ordersStatus") == 0) left = remaining(s(so, "createTime"), 30L * 60);
        if (n(so, "ordersStatus") == 2) left = remaining(s(so, "sendGoodsTime"), 10L * 24 * 3600);
        o.addProperty("orderSurplusTimes", left);
        o.addProperty("surplusReceiveTime", left);
        // the tracking trace, newest first
        JsonArray trace = new JsonArray();
        if (!s(so, "receiveGoodsTime").isEmpty()) {
            trace.add(obj("context", "已签收", "ftime", s(so, "receiveGoodsTime"), "time", s(so, "receiveGoodsTime")));
        }
        if (!s(so, "sendGoodsTime").isEmpty()) {
            trace.add(obj("context", s(so, "logisticsCompany") + " 已揽件，运单号 " + s(so, "logisticsNumber"), "ftime", s(so, "sendGoodsTime"), "time", s(so, "sendGoodsTime")));
        }
        o.add("logicsInfo", obj("state", s(so, "receiveGoodsTime").isEmpty() ? "0" : "3", "data", trace));
        return o;
    }

    static long remaining(String from, long seconds) {
        try {
            long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(from).getTime();
            return Math.max(0, seconds * 1000 - (System.currentTimeMillis() - start));
        } catch (Exception e) {
            return 0;
        }
    }

    private void orders() {
        on("receiveAddress/findReceiveAddressList", r -> {
            JsonObject u = user(r);
            List<JsonObject> l = where("addresses", a -> s(a, "consumerId").equals(s(u, "tid")));
            l.sort(Comparator.comparingInt((JsonObject a) -> n(a, "defaultStatus")).reversed());
            return arr(page(l, r));
        });
        on("receiveAddress/createReceiveAddress", r -> {
            JsonObject u = user(r);
            if (where("addresses", a -> s(a, "consumerId").equals(s(u, "tid"))).size() >= 10) throw new Fail("最多10个收货地址");
            JsonObject a = obj("id", data.newId(), "consumerId", s(u, "tid"), "defaultStatus", 0);
            a.addProperty("tid", s(a, "id"));
            fillAddress(a, r);
            if (where("addresses", x -> s(x, "consumerId").equals(s(u, "tid"))).isEmpty()) a.addProperty("defaultStatus", 1);
            return data.add("addresses", a);
        });
        on("receiveAddress/updateReceiveAddress", r -> {
            JsonObject a = address(user(r), r.s("tId"));
            fillAddress(a, r);
            return a;
        });
        on("receiveAddress/delReceiveAddressById", r -> {
            data.remove("addresses", address(user(r), r.s("id")));
            return JsonNull.INSTANCE;
        });
        on("receiveAddress/setdefaultStatusById", r -> {
            JsonObject u = user(r);
            JsonObject a = address(u, r.s("id"));
            for (JsonObject x : where("addresses", x -> s(x, "consumerId").equals(s(u, "tid")))) x.addProperty("defaultStatus", 0);
            a.addProperty("defaultStatus", 1);
            return JsonNull.INSTANCE;
        });
        on("orders/createOrdersData", this::createOrder);
        // Payment is billing: the server hands out the pay request for the pay SDK, whose
        // stand-in answers unpaid; no payment notice ever comes, so the order stays unpaid.
        on("orders/paymentOrders", r -> payRequest(user(r), r.s("ordersNuber")));
        on("orders/wxPlaceOrder", r -> payRequest(user(r), r.s("ordersNumber")));
        // ApiService's path ends in a space; the server trims paths, so it lands here
        on("orders/lockPaymentOrders", this::lockOrder);
        on("orders/checkOrders", r -> {
            JsonObject u = user(r);
            JsonObject order = data.find("orders", "tid", r.s("ordersId"));
            if (order == null || !s(order, "consumerId").equals(s(u, "tid"))) throw new Fail("订单不存在");
            List<JsonObject> subs = new ArrayList<>();
            for (JsonObject so : where("subOrders", so -> s(order, "tid").equals(s(so, "ordersId")))) subs.add(subOrderView(so));
            JsonObject o = copy(order);
            o.add("subOrders", arr(subs));
            return o;
        });
        on("orders/cancleOrder", r -> {
            JsonObject so = subOrder(user(r), r.s("subOrderId"));
            if (n(so, "ordersStatus") == 4) { // My orders deletes a finished order through this call
                data.remove("subOrders", so);
                return subOrderView(so);
            }
            if (n(so, "ordersStatus") != 0) throw new Fail("订单不能取消");
            setStatus(so, 5, "completeTime");
            for (JsonElement e : so.getAsJsonArray("items")) {
                JsonObject k = sku(s(e.getAsJsonObject(), "goodsItemId"));
                if (k != null) k.addProperty("realStock", n(k, "realStock") + n(e.getAsJsonObject(), "quantity"));
            }
            return subOrderView(so);
        });
        on("orders/receiveGoods", r -> {
            JsonObject so = subOrder(user(r), r.s("subOrderId"));
            if (n(so, "ordersStatus") != 2) throw new Fail("订单未发货");
            setStatus(so, 3, "receiveGoodsTime");
            return subOrderView(so);
        });
        on("orders/findMyOrdersList", r -> {
            JsonObject u = user(r);
            String status = r.s("ordersStatus");
            List<JsonObject> l = where("subOrders", so -> s(so, "consumerId").equals(s(u, "tid"))
                    && (status.isEmpty() || status.equals(s(so, "ordersStatus"))));
            l.sort(Comparator.comparing((JsonObject so) -> s(so, "createTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject so : page(l, r)) out.add(subOrderView(so));
            return arr(out);
        });
        on("orders/findOrdersVoQty", r -> {
            JsonObject u = user(r);
            return counts(where("subOrders", so -> s(so, "consumerId").equals(s(u, "tid"))));
        });
        on("orders/findLogisticsDetail", r -> {
            JsonObject so = subOrderView(subOrder(user(r), r.s("subOrderNumber")));
            return obj("subOrderId", s(so, "subOrderId"), "logisticsCompany", s(so, "logisticsCompany"),
                    "logisticsNumber", s(so, "logisticsNumber"), "logisticsCode", s(so, "logisticsCode"),
                    "sendGoodsTime", s(so, "sendGoodsTime"), "receiveGoodsTime", s(so, "receiveGoodsTime"),
                    "createTime", s(so, "createTime"), "logicsInfo", so.get("logicsInfo"));
        });
        on("orders/findOrdervideoList", r -> {
            JsonObject so = subOrder(user(r), r.s("orderSubId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : so.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject course = data.find("courses", "goodsId", s(it, "goodsId"));
                if (course != null && n(so, "ordersStatus") >= 1 && n(so, "ordersStatus") <= 4) {
                    out.add(obj("goodsName", s(it, "goodsName"), "goodsUrl", s(course, "listImageUrl"),
                            "videoUrl", s(course, "videoUrl"), "quantity", n(it, "quantity")));
                }
            }
            return arr(page(out, r));
        });
        on("ordersComment/findOrdersSubCommentList", r -> {
            JsonObject so = subOrder(user(r), r.s("ordersSubId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : so.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                out.add(obj("ordersSubId", s(so, "subOrderId"), "ordersSubItemId", s(it, "id"), "goodsId", s(it, "goodsId"),
                        "goodsName", s(it, "goodsName"), "price", s(it, "price"), "quantity", n(it, "quantity"),
                        "attributeImage", s(it, "thumbnailImage"), "commentContent", "", "goodsDescription", 5,
                        "commentStatus", n(so, "ordersStatus") == 4 ? 1 : 0));
            }
            return arr(out);
        });
        on("ordersComment/saveOrdersComment", r -> {
            JsonObject u = user(r);
            JsonObject so = subOrder(u, r.s("ordersSubId"));
            if (n(so, "ordersStatus") != 3) throw new Fail("订单不能评价");
            JsonArray items = JsonParser.parseString(r.s("ordersItemCommentJSON")).getAsJsonArray();
            for (JsonElement e : items) {
                JsonObject c = e.getAsJsonObject();
                String goodsId = s(c, "goodsId");
                if (goodsId.isEmpty()) {
                    for (JsonElement it : so.getAsJsonArray("items")) {
                        if (s(it.getAsJsonObject(), "id").equals(s(c, "ordersSubItemId"))) goodsId = s(it.getAsJsonObject(), "goodsId");
                    }
                }
                data.add("goodsComments", obj("id", data.newId(), "goodsId", goodsId, "ordersSubId", s(so, "subOrderId"),
                        "commentConsumerId", s(u, "tid"), "nickName", s(u, "nickname"), "icon", s(u, "icon"),
                        "content", s(c, "commentContent"), "star", n(c, "goodsDescription"), "commentTime", now(),
                        "replyContent", "", "replyTime", "", "logisticsService", r.i("logisticsService", 5),
                        "serviceAttitude", r.i("serviceAttitude", 5)));
            }
            setStatus(so, 4, "completeTime");
            return JsonNull.INSTANCE;
        });
        on("refund/applyForRefund", r -> {
            JsonObject u = user(r);
            JsonObject so = subOrder(u, r.s("orderSubId"));
            if (n(so, "ordersStatus") < 1 || n(so, "ordersStatus") > 4) throw new Fail("订单不能退款");
            JsonObject item = null;
            for (JsonElement e : so.getAsJsonArray("items")) {
                if (s(e.getAsJsonObject(), "id").equals(r.s("ordersSubItemId"))) item = e.getAsJsonObject();
            }
            if (item == null) throw new Fail("订单商品不存在");
            if (n(item, "refundId") != 0) throw new Fail("已申请退款");
            BigDecimal max = money(s(item, "price")).multiply(BigDecimal.valueOf(n(item, "quantity")));
            if (money(r.s("refundMoney")).compareTo(max) > 0) throw new Fail("退款金额不能大于" + fmt(max));
            String id = String.valueOf(Integer.parseInt(data.newId()));
            JsonObject rf = data.add("refunds", obj("tid", id, "refundNo", "R" + System.currentTimeMillis(), "consumerId", s(u, "tid"),
                    "businessId", s(so, "businessId"), "businessType", s(so, "businessType"), "subOrderId", s(so, "subOrderId"),
                    "ordersSubNumber", s(so, "ordersSubNumber"), "ordersSubItemId", s(item, "id"), "goodsId", s(item, "goodsId"),
                    "goodsName", s(item, "goodsName"), "goodsImage", s(item, "thumbnailImage"),
                    "attributeName", s(item, "attributeName") + ":" + s(item, "attributeValue"), "reason", r.s("reason"),
                    "refundMoney", r.s("refundMoney"), "refundGoodsCount", r.s("refundGoodsCount"), "refundType", r.s("refundType"),
                    "refundContent", r.s("refundContent"), "refundPics", r.s("refundPics"), "refundStatus", 1,
                    "createTime", now(), "followList", new JsonArray()));
            item.addProperty("refundId", Integer.parseInt(id));
            follow(rf, u, "买家申请退款：" + r.s("refundContent"));
            return obj("refundId", id, "tid", id);
        });
        on("refund/refundListByConsumerId", r -> {
            JsonObject u = user(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rf : page(where("refunds", rf -> s(rf, "consumerId").equals(s(u, "tid"))), r)) out.add(refundView(rf));
            return arr(out);
        });
        on("refund/refunDetailById", r -> refundView(refund(user(r), r.s("refundId"))));
        on("refund/saveRefundLogisticsInfo", r -> {
            JsonObject u = user(r);
            JsonObject rf = refund(u, r.s("refundId"));
            if (n(rf, "refundStatus") != 3) throw new Fail("商家尚未同意退货");
            rf.addProperty("logisticsCompany", r.s("logisticsCompany"));
            rf.addProperty("logisticsNo", r.s("logisticsNo"));
            rf.addProperty("refundStatus", 4);
            follow(rf, u, "买家已寄回商品");
            return JsonNull.INSTANCE;
        });
    }

    /** The sub-orders a pay request covers: a whole order (type 1) or one sub-order (type 2). */
    List<JsonObject> payable(JsonObject u, String ordersNumber) {
        JsonObject order = data.find("orders", "ordersNumber", ordersNumber);
        List<JsonObject> subs = order == null
                ? where("subOrders", so -> ordersNumber.equals(s(so, "ordersSubNumber")))
                : where("subOrders", so -> s(order, "tid").equals(s(so, "ordersId")));
        if (subs.isEmpty() || !s(subs.get(0), "consumerId").equals(s(u, "tid"))) throw new Fail("订单不存在");
        return subs;
    }

    JsonElement payRequest(JsonObject u, String ordersNumber) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject so : payable(u, ordersNumber)) {
            if (n(so, "ordersStatus") != 0) throw new Fail("订单不是待付款状态");
            total = total.add(money(s(so, "ordersSubPrice")));
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // In this stub the pay request always carries empty app_id, appid, partnerid, key and
        // sign, and a blank notify_url. A real Alipay or WeChat Pay request carries the merchant's
        // app ids and a signature computed over its parameters.
        return obj("app_id", "", "method", "alipay.trade.app.pay", "charset", "utf-8", "sign_type", "RSA2",
                "timestamp", now(), "version", "1.0", "notify_url", "",
                "content", "out_trade_no=" + ordersNumber + "&total_amount=" + fmt(total),
                "appid", "", "partnerid", "", "prepayid", "prepay" + ordersNumber, "package_", "Sign=WXPay",
                "noncestr", nonce, "key", "", "sign", "");
    }

    JsonElement lockOrder(MallServer.Req r) {
        for (JsonObject so : payable(user(r), r.s("ordersNumber"))) {
            if (n(so, "ordersStatus") == 0 && remaining(s(so, "createTime"), 30L * 60) == 0) throw new Fail("订单已过期");
        }
        return JsonNull.INSTANCE;
    }

    void fillAddress(JsonObject a, MallServer.Req r) {
        if (r.s("receiveName").isEmpty() || r.s("receivePhone").isEmpty() || r.s("receiveAddress").isEmpty()) {
            throw new Fail("请填写完整的收货信息");
        }
        a.addProperty("provinceId", r.i("provinceId", 0));
        a.addProperty("cityId", r.i("cityId", 0));
        a.addProperty("districtId", r.i("distinctId", 0));
        a.addProperty("receiveProvinceIdname", region("province", r.s("provinceId")));
        a.addProperty("receiveCityIdname", region("city", r.s("cityId")));
        a.addProperty("receiveDistrictIdname", region("district", r.s("distinctId")));
        a.addProperty("receiveAddress", r.s("receiveAddress"));
        a.addProperty("receiveName", r.s("receiveName"));
        a.addProperty("receivePhone", r.s("receivePhone"));
        a.addProperty("postalcode", r.s("postCode"));
    }

    String region(String kind, String id) {
        JsonObject regions = data.tables.getAsJsonObject("regions");
        for (JsonElement e : regions.getAsJsonArray(kind)) {
            if (s(e.getAsJsonObject(), "id").equals(id)) return s(e.getAsJsonObject(), "name");
        }
        return "";
    }

    private JsonElement createOrder(MallServer.Req r) {
        JsonObject u = user(r);
        JsonObject a = address(u, r.s("receiveAddressId"));
        JsonArray lines = JsonParser.parseString(r.s("ordersitemjson").isEmpty() ? "[]" : r.s("ordersitemjson")).getAsJsonArray();
        if (lines.size() == 0) throw new Fail("请选择商品");
        // check every line against the catalogue before anything changes
        Map<String, List<JsonObject[]>> byShop = new LinkedHashMap<>();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject k = sku(s(line, "goodsItemId"));
            if (k == null) throw new Fail("商品规格不存在");
            JsonObject g = need("goods", "id", s(k, "goodsId"), "商品");
            if (n(g, "releaseStatus") != 1) throw new Fail(s(g, "goodsName") + "已下架");
            int qty = n(line, "quantity");
            if (qty <= 0 || qty > n(k, "realStock")) throw new Fail(s(g, "goodsName") + "库存不足");
            byShop.computeIfAbsent(s(g, "businessId"), x -> new ArrayList<>()).add(new JsonObject[]{line, k, g});
        }
        Map<String, BigDecimal> discounts = comboDiscounts(u, lines);
        String orderId = data.newId();
        String orderNo = "D" + System.currentTimeMillis() + orderId;
        BigDecimal total = BigDecimal.ZERO;
        String created = now();
        int n = 0;
        for (Map.Entry<String, List<JsonObject[]>> shop : byShop.entrySet()) {
            JsonObject st = store(shop.getKey());
            BigDecimal freight = money(s(st, "freight"));
            BigDecimal discount = discounts.getOrDefault(shop.getKey(), BigDecimal.ZERO);
            BigDecimal sum = freight.subtract(discount);
            JsonArray items = new JsonArray();
            for (JsonObject[] l : shop.getValue()) {
                int qty = n(l[0], "quantity");
                l[1].addProperty("realStock", n(l[1], "realStock") - qty);
                l[2].addProperty("sales", n(l[2], "sales") + qty);
                sum = sum.add(money(s(l[1], "price")).multiply(BigDecimal.valueOf(qty)));
                items.add(obj("id", data.newId(), "goodsId", s(l[2], "id"), "goodsItemId", s(l[1], "tid"),
                        "goodsName", s(l[2], "goodsName"), "attributeName", s(l[1], "attributeName"),
                        "attributeValue", s(l[1], "attributeValue"), "thumbnailImage", s(l[2], "thumbnailImage"),
                        "price", s(l[1], "price"), "quantity", qty, "refundId", 0));
                JsonObject inCart = cartLine(u, "goodsItemId", s(l[1], "tid"));
                if (inCart != null && n(inCart, "quantity") <= qty) data.remove("cart", inCart);
                else if (inCart != null) inCart.addProperty("quantity", n(inCart, "quantity") - qty);
            }
            total = total.add(sum);
            String subId = data.newId();
            data.add("subOrders", obj("subOrderId", subId, "ordersId", orderId, "ordersSubNumber", orderNo + "-" + (++n),
                    "consumerId", s(u, "tid"), "businessId", shop.getKey(), "businessType", s(st, "businessType"),
                    "shopName", s(st, "shopName"), "ordersStatus", 0, "freight", fmt(freight), "ordersSubPrice", fmt(sum),
                    "receiveName", s(a, "receiveName"), "receivePhone", s(a, "receivePhone"), "receiveAddress", fullAddress(a),
                    "discount", fmt(discount), "createTime", created, "paymentTime", "", "sendGoodsTime", "", "receiveGoodsTime", "", "completeTime", "",
                    "logisticsCompany", "", "logisticsNumber", "", "logisticsCode", "", "items", items));
        }
        data.add("orders", obj("tid", orderId, "ordersNumber", orderNo, "consumerId", s(u, "tid"), "receiveAddressId", s(a, "id"),
                "totalOrdersPrice", fmt(total), "createTime", created));
        return obj("tid", orderId, "receiveAddressId", s(a, "id"), "ordersNumber", orderNo, "totalOrdersPrice", fmt(total));
    }

    /**
     * A combo in the cart arrives as its goods, one line each: where the order holds all of a
     * cart combo's goods, they cost the combo's price (the saving, per shop, is returned) and the
     * combo leaves the cart.
     */
    Map<String, BigDecimal> comboDiscounts(JsonObject u, JsonArray lines) {
        Map<String, Integer> ordered = new HashMap<>();
        for (JsonElement e : lines) ordered.merge(s(e.getAsJsonObject(), "goodsItemId"), n(e.getAsJsonObject(), "quantity"), Integer::sum);
        Map<String, BigDecimal> out = new HashMap<>();
        for (JsonObject c : where("cart", c -> s(u, "tid").equals(s(c, "consumerId")) && !s(c, "goodsComboId").isEmpty())) {
            JsonObject combo = data.find("combos", "tid", s(c, "goodsComboId"));
            if (combo == null) continue;
            int q = n(c, "quantity");
            JsonArray goods = comboView(combo).getAsJsonArray("goodsComboItems");
            boolean all = goods.size() > 0;
            for (JsonElement e : goods) all &= ordered.getOrDefault(s(e.getAsJsonObject(), "goodsItemId"), 0) >= q;
            if (!all) continue;
            for (JsonElement e : goods) ordered.merge(s(e.getAsJsonObject(), "goodsItemId"), -q, Integer::sum);
            JsonObject view = comboView(combo);
            BigDecimal saving = money(s(view, "goodsDiffPrice")).multiply(BigDecimal.valueOf(q));
            out.merge(s(combo, "businessId"), saving, BigDecimal::add);
            data.remove("cart", c);
        }
        return out;
    }

    static JsonObject counts(List<JsonObject> subs) {
        int[] c = new int[6];
        for (JsonObject so : subs) {
            int st = n(so, "ordersStatus");
            if (st >= 0 && st < 6) c[st]++;
        }
        return obj("pendingPaymentQTY", c[0], "pendingShipmentQTY", c[1], "pendingReceiptQTY", c[2],
                "pendingCommentQTY", c[3], "pendingConfirmQTY", c[2], "completeQTY", c[4]);
    }

    JsonObject refund(JsonObject u, String id) {
        JsonObject rf = data.find("refunds", "tid", id);
        if (rf == null || !(s(rf, "consumerId").equals(s(u, "tid")) || s(rf, "businessId").equals(s(u, "businessId")))) {
            throw new Fail("退款不存在");
        }
        return rf;
    }

    /**
     * One step of a refund's history (RefundActionFollowVOEntity): action 0 is the system, any
     * other a party; a buyer's step carries the nickname, a seller's the shop icon.
     */
    JsonObject follow(JsonObject rf, JsonObject who, String content) {
        JsonObject st = store(s(rf, "businessId"));
        boolean system = who == null;
        boolean buyer = !system && s(who, "tid").equals(s(rf, "consumerId"));
        JsonObject f = obj("action", system ? 0 : 1, "content", system ? "(系统)" + content : content, "createTime", now(),
                "nickname", buyer ? s(who, "nickname") : "", "icon", buyer ? s(who, "icon") : "",
                "shopName", s(st, "shopName"), "businessIcon", buyer ? "" : s(st, "shopLogo"),
                "refundContent", s(rf, "refundContent"), "refundPics", s(rf, "refundPics"),
                "buinessName", s(rf, "buinessName"), "businessAddress", s(rf, "businessAddress"),
                "businessMobile", s(rf, "businessMobile"), "businessContent", s(rf, "businessContent"),
                "logisticsCompany", s(rf, "logisticsCompany"), "logisticsNo", s(rf, "logisticsNo"));
        rf.getAsJsonArray("followList").add(f);
        return f;
    }

    JsonObject refundView(JsonObject rf) {
        JsonObject o = copy(rf);
        JsonObject buyer = data.find("users", "tid", s(rf, "consumerId"));
        JsonObject st = store(s(rf, "businessId"));
        o.addProperty("id", s(rf, "tid"));
        o.addProperty("nickname", s(buyer, "nickname"));
        o.addProperty("icon", s(buyer, "icon"));
        o.addProperty("shopName", s(st, "shopName"));
        return o;
    }

    // ---------------------------------------------------------------- merchant

    JsonObject merchant(MallServer.Req r) {
        JsonObject u = user(r);
        if (s(u, "businessId").isEmpty()) throw new Fail("您还不是商家");
        return u;
    }

    private void merchant() {
        on("businessOrder/getBuinessOrder", r -> {
            JsonObject u = merchant(r);
            String status = r.s("ordersStatus");
            List<JsonObject> l = where("subOrders", so -> s(so, "businessId").equals(s(u, "businessId")) && n(so, "ordersStatus") != 5
                    && n(so, "ordersStatus") != 0 && (status.isEmpty() || status.equals(s(so, "ordersStatus"))
                    || ("4".equals(status) && n(so, "ordersStatus") == 3)));
            l.sort(Comparator.comparing((JsonObject so) -> s(so, "createTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject so : page(l, r)) out.add(subOrderView(so));
            return arr(out);
        });
        on("businessOrder/findBusinessOrdersQty", r -> {
            JsonObject u = merchant(r);
            return counts(where("subOrders", so -> s(so, "businessId").equals(s(u, "businessId"))));
        });
        Handler detail = r -> subOrderView(subOrder(user(r), r.s("subOrderId")));
        on("businessOrder/getBusinessDetails", detail);
        on("businessOrder/getBusinessOrderDetailedList", detail);
        on("businessOrder/deliveryGoods", r -> {
            JsonObject u = merchant(r);
            JsonObject so = subOrder(u, r.s("subOrderId"));
            if (!s(so, "businessId").equals(s(u, "businessId"))) throw new Fail("订单不存在");
            if (n(so, "ordersStatus") != 1) throw new Fail("订单不是待发货状态");
            if (r.s("logisticsNumber").isEmpty()) throw new Fail("请填写运单号");
            so.addProperty("logisticsNumber", r.s("logisticsNumber"));
            so.addProperty("logisticsCompany", r.s("logisticsName"));
            so.addProperty("logisticsCode", r.s("logisticsCode"));
            setStatus(so, 2, "sendGoodsTime");
            return JsonNull.INSTANCE;
        });
        on("businessRefund/businessRefundList", r -> {
            JsonObject u = merchant(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rf : page(where("refunds", rf -> s(rf, "businessId").equals(s(u, "businessId"))), r)) out.add(refundView(rf));
            return arr(out);
        });
        on("businessRefund/approvalRefundById", r -> {
            JsonObject u = merchant(r);
            JsonObject rf = refund(u, r.s("refundId"));
            int to = r.i("refundStatus", -1);
            int from = n(rf, "refundStatus");
            // the app's refund states: 1 waiting for approval, 2 refused, 3 agreed (the buyer sends
            // the goods back), 4 sent back, 5 refunded; agreeing to a refund only refunds at once
            if (from != 1 || to != 2 && to != 3) throw new Fail("退款状态不能变更");
            if (to == 3 && s(rf, "refundType").equals("0")) to = 5;
            for (String f : new String[]{"buinessName", "businessAddress", "businessMobile", "businessContent"}) {
                String v = r.s(f);
                if (!v.isEmpty()) rf.addProperty(f, v);
            }
            rf.addProperty("refundStatus", to);
            follow(rf, u, (to == 2 ? "商家拒绝申请 " : to == 5 ? "商家同意退款 " : "商家同意退货 ") + r.s("businessContent"));
            if (to == 5) refunded(rf);
            return JsonNull.INSTANCE;
        });
        on("businessRefund/confirmReceiptGoods", r -> {
            JsonObject u = merchant(r);
            JsonObject rf = refund(u, r.s("refundId"));
            if (n(rf, "refundStatus") != 4) throw new Fail("买家尚未寄回商品");
            rf.addProperty("refundStatus", 5);
            follow(rf, u, "商家确认收货");
            refunded(rf);
            return JsonNull.INSTANCE;
        });
        on("business/queryProfit", r -> {
            JsonObject u = merchant(r);
            String from = r.s("startDate");
            String to = r.s("endDate");
            BigDecimal orders = BigDecimal.ZERO;
            BigDecimal refunds = BigDecimal.ZERO;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject so : where("subOrders", so -> s(so, "businessId").equals(s(u, "businessId")) && !s(so, "paymentTime").isEmpty())) {
                String day = s(so, "paymentTime").substring(0, 10);
                if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
                orders = orders.add(money(s(so, "ordersSubPrice")));
                rows.add(obj("businessNo", s(so, "ordersSubNumber"), "orderPrice", s(so, "ordersSubPrice"), "orderTime", s(so, "paymentTime"),
                        "paymentMethod", n(so, "paymentMethod"), "selectOrder", 1));
            }
            for (JsonObject rf : where("refunds", rf -> s(rf, "businessId").equals(s(u, "businessId")) && n(rf, "refundStatus") == 5)) {
                refunds = refunds.add(money(s(rf, "refundMoney")));
            }
            return obj("totleOrderPirce", fmt(orders), "totleRefundPirce", fmt(refunds), "profitList", arr(page(rows, r)));
        });
        on("business/updateShopInfo", r -> {
            JsonObject st = ownStore(r);
            if (!r.s("shopName").isEmpty()) st.addProperty("shopName", r.s("shopName"));
            if (!r.s("shopLogo").isEmpty()) st.addProperty("shopLogo", r.s("shopLogo"));
            if (!r.s("shopBackIcon").isEmpty()) {
                st.addProperty("shopBackIcon", r.s("shopBackIcon"));
                st.addProperty("shopTopIcon", r.s("shopBackIcon"));
            }
            return JsonNull.INSTANCE;
        });
        on("Consumer/findBaseInfoById", r -> merchantInfo(ownStore(r)));
        on("Consumer/updateBaseInfo", r -> {
            JsonObject st = ownStore(r);
            // a payout account is bound with the login password, which the app sends MD5-hashed
            if ((!r.s("alipay").isEmpty() || !r.s("weChat").isEmpty())
                    && !MD5.generate(s(user(r), "password")).equals(r.s("MDpassword"))) throw new Fail("登录密码错误");
            if (!r.s("freight").isEmpty()) {
                if (money(r.s("freight")).signum() < 0) throw new Fail("运费不正确");
                st.addProperty("freight", fmt(money(r.s("freight"))));
            }
            if (!r.s("alipay").isEmpty()) st.addProperty("alipay", r.s("alipay"));
            if (!r.s("weChat").isEmpty()) st.addProperty("weChat", r.s("weChat"));
            if (!r.s("shopLogo").isEmpty()) st.addProperty("shopLogo", r.s("shopLogo"));
            return merchantInfo(st);
        });
        on("businessAudit/checkBusinessStateByCustomerId", r -> {
            JsonObject u = user(r);
            JsonObject app = latestApplication(u, r.s("businessType"));
            if (app == null && !s(u, "businessId").isEmpty()) {
                return obj("businessType", s(u, "businessType"), "auditStatus", 1, "auditComment", "", "businessId", s(u, "businessId"));
            }
            if (app == null) return obj("businessType", r.s("businessType"), "auditStatus", -1, "auditComment", "");
            return obj("businessType", s(app, "businessType"), "auditStatus", n(app, "auditStatus"), "auditComment", s(app, "auditComment"));
        });
        on("Consumer/getBusinessApplyInfo", r -> {
            JsonObject u = user(r);
            JsonObject o = new JsonObject();
            o.add("businessPersonal", fields(latestApplication(u, "2")));
            o.add("businessEnterprise", fields(latestApplication(u, "3")));
            o.add("businessStudio", fields(latestApplication(u, "4")));
            return o;
        });
        on("Consumer/saveOrUpdateBusinessPersonal", r -> apply(r, "2"));
        on("Consumer/saveOrUpdateBusinessEnterprise", r -> apply(r, "3"));
        on("Consumer/saveOrUpdateBusinessStudio", r -> apply(r, "4"));
        on("businessGoods/businessGoodsList", r -> {
            JsonObject u = merchant(r);
            String rs = r.s("releaseStatus");
            List<JsonObject> out = new ArrayList<>();
            // the 未上架 tab asks with "0": every goods item not on the shelf (0 new, 2 taken off)
            for (JsonObject g : page(where("goods", g -> s(g, "businessId").equals(s(u, "businessId"))
                    && (rs.isEmpty() || rs.equals(s(g, "releaseStatus")) || "0".equals(rs) && n(g, "releaseStatus") != 1)), r)) {
                JsonObject o = goodsView(g, null);
                o.addProperty("releaseId", s(g, "id"));
                out.add(o);
            }
            return arr(out);
        });
        on("businessGoods/updateBusinessReleaseStatus", r -> {
            JsonObject u = merchant(r);
            for (String id : r.s("goodsIds").split(",")) {
                JsonObject g = data.find("goods", "id", id.trim());
                if (g == null || !s(g, "businessId").equals(s(u, "businessId"))) throw new Fail("商品不存在");
                g.addProperty("releaseStatus", r.i("releaseStatus", 1));
            }
            return new JsonObject(); // the app takes a null reply as a failure
        });
        on("businessGoods/saveOrUpdateGoods", r -> {
            JsonObject u = merchant(r);
            if (r.s("goodsName").isEmpty() || money(r.s("price")).signum() <= 0) throw new Fail("请填写商品名称和价格");
            JsonObject g = r.s("goodIs").isEmpty() ? null : data.find("goods", "id", r.s("goodIs"));
            if (g != null && !s(g, "businessId").equals(s(u, "businessId"))) throw new Fail("商品不存在");
            if (g == null) {
                g = data.add("goods", obj("id", data.newId(), "businessId", s(u, "businessId"), "businessType", s(u, "businessType"),
                        "sales", 0, "createTime", now()));
            }
            String id = s(g, "id");
            g.addProperty("goodsName", r.s("goodsName"));
            g.addProperty("goodsCode", r.s("goodsCode"));
            g.addProperty("categoryId", r.s("categoryId"));
            g.addProperty("subCategoryId", r.s("subcategoryId"));
            g.addProperty("price", fmt(money(r.s("price"))));
            g.addProperty("thumbnailImage", r.s("thumbnailImage"));
            g.addProperty("specification", r.s("specification"));
            g.addProperty("details", r.s("details"));
            g.addProperty("releaseStatus", r.i("releaseStatus", 1));
            g.add("goodsPicture", pictures(r.s("goodsPics")));
            g.add("goodsPictureDetail", pictures(r.s("goodsContentPics")));
            List<JsonObject> sk = skus(id);
            if (sk.isEmpty()) {
                data.add("skus", obj("tid", data.newId(), "goodsId", id, "attributeName", "", "attributeValue", "",
                        "attributeImage", r.s("thumbnailImage"), "thumbnailImage", r.s("thumbnailImage"), "price", s(g, "price"),
                        "realStock", r.i("stock", 0)));
            } else {
                sk.get(0).addProperty("price", s(g, "price"));
                sk.get(0).addProperty("realStock", r.i("stock", 0));
            }
            return obj("goodsId", id);
        });
        on("goodscombo/searchGoodsList", r -> {
            JsonObject u = merchant(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : page(where("goods", g -> s(g, "businessId").equals(s(u, "businessId")) && n(g, "releaseStatus") == 1
                    && has(s(g, "goodsName"), r.s("goodsName")) && has(s(g, "goodsCode"), r.s("goodsCode"))), r)) {
                out.add(goodsDetail(g, null));
            }
            return arr(out);
        });
        on("goodscombo/createGoodsCombo", r -> {
            // goodsComboJson lists the combo's SKUs, the main one (mastType 1) first
            JsonObject u = merchant(r);
            if (r.s("comboName").isEmpty() || money(r.s("comboPrice")).signum() <= 0) throw new Fail("请填写套餐名称和价格");
            JsonArray items = JsonParser.parseString(r.s("goodsComboJson").isEmpty() ? "[]" : r.s("goodsComboJson")).getAsJsonArray();
            if (items.size() < 2) throw new Fail("请选择套餐商品");
            String master = s(items.get(0).getAsJsonObject(), "goodsId");
            for (JsonElement e : items) {
                JsonObject g = data.find("goods", "id", s(e.getAsJsonObject(), "goodsId"));
                if (g == null || !s(g, "businessId").equals(s(u, "businessId"))) throw new Fail("商品不存在");
                if (n(e.getAsJsonObject(), "mastType") == 1) master = s(g, "id");
            }
            JsonObject c = data.add("combos", obj("tid", data.newId(), "businessId", s(u, "businessId"), "goodsId", master,
                    "packageName", r.s("comboName"), "packageCost", fmt(money(r.s("comboPrice"))), "status", 1, "items", items));
            return comboView(c);
        });
        on("goodscombo/myGoodsComboList", r -> {
            JsonObject u = merchant(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : page(where("combos", c -> s(c, "businessId").equals(s(u, "businessId")) && n(c, "status") != 2
                    && (r.s("goodsId").isEmpty() || r.s("goodsId").equals(s(c, "goodsId")))), r)) {
                out.add(comboView(c));
            }
            return arr(out);
        });
        on("goodscombo/findGoodsComboDetail", r -> comboView(need("combos", "tid", r.s("tid"), "套餐")));
        on("goodscombo/delGoodsComboById", r -> {
            JsonObject u = merchant(r);
            JsonObject c = need("combos", "tid", r.s("tid"), "套餐");
            if (!s(c, "businessId").equals(s(u, "businessId"))) throw new Fail("套餐不存在");
            c.addProperty("status", 2);
            return JsonNull.INSTANCE;
        });
    }

    void refunded(JsonObject rf) {
        follow(rf, null, "退款 " + s(rf, "refundMoney") + " 元已退回买家");
        JsonObject so = data.find("subOrders", "subOrderId", s(rf, "subOrderId"));
        message(s(rf, "consumerId"), "2", "退款已完成", "退款 " + s(rf, "refundMoney") + " 元已退回", s(rf, "tid"));
        if (so == null) return;
        boolean all = true;
        for (JsonElement e : so.getAsJsonArray("items")) {
            JsonObject rfi = data.find("refunds", "tid", s(e.getAsJsonObject(), "refundId"));
            if (rfi == null || n(rfi, "refundStatus") != 5) all = false;
        }
        if (all) so.addProperty("ordersStatus", 5);
    }

    static JsonArray pictures(String list) {
        JsonArray a = new JsonArray();
        for (String p : list.split(",")) if (!p.trim().isEmpty()) a.add(obj("pictureUrl", p.trim()));
        return a;
    }

    JsonObject ownStore(MallServer.Req r) {
        JsonObject u = merchant(r);
        return need("stores", "businessId", s(u, "businessId"), "店铺");
    }

    static JsonObject merchantInfo(JsonObject st) {
        return obj("businessId", s(st, "businessId"), "businessType", s(st, "businessType"), "shopName", s(st, "shopName"),
                "shopLogo", s(st, "shopLogo"), "freight", s(st, "freight"), "alipay", s(st, "alipay"), "weChat", s(st, "weChat"));
    }

    JsonObject latestApplication(JsonObject u, String type) {
        JsonObject last = null;
        for (JsonObject a : where("applications", a -> s(a, "consumerId").equals(s(u, "tid"))
                && (type.isEmpty() || type.equals(s(a, "businessType"))))) last = a;
        return last;
    }

    static JsonElement fields(JsonObject app) {
        return app == null ? JsonNull.INSTANCE : app.get("fields");
    }

    static JsonObject fieldsOf(MallServer.Req r) {
        JsonObject f = new JsonObject();
        for (Map.Entry<String, String> e : r.f.entrySet()) {
            if (!"token".equals(e.getKey()) && !"consumerId".equals(e.getKey())) f.addProperty(e.getKey(), e.getValue());
        }
        return f;
    }

    /** A shop application: stored to review (auditStatus 0); the platform's review is not rebuilt. */
    JsonElement apply(MallServer.Req r, String type) {
        JsonObject u = user(r);
        if (r.s("shopName").isEmpty()) throw new Fail("请填写店铺名称");
        JsonObject fields = fieldsOf(r);
        // a list field of the form arrives as the list's toString(): it is not kept
        fields.entrySet().removeIf(e -> e.getValue().getAsString().startsWith("["));
        JsonObject app = latestApplication(u, type);
        if (app == null) {
            app = data.add("applications", obj("id", data.newId(), "consumerId", s(u, "tid"), "businessType", type));
        }
        fields.addProperty("businessId", s(app, "id"));
        app.add("fields", fields);
        app.addProperty("auditStatus", 0);
        app.addProperty("auditComment", "");
        return fields;
    }

    JsonObject comboView(JsonObject c) {
        JsonObject o = copy(c);
        BigDecimal original = BigDecimal.ZERO;
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = data.find("goods", "id", s(it, "goodsId"));
            if (g == null) continue;
            JsonObject k = sku(s(it, "goodsItemId"));
            if (k == null && !skus(s(g, "id")).isEmpty()) k = skus(s(g, "id")).get(0);
            String price = k == null ? s(g, "price") : s(k, "price");
            original = original.add(money(price));
            goods.add(obj("goodsId", s(g, "id"), "goodsItemId", s(k, "tid"), "goodsName", s(g, "goodsName"),
                    "price", price, "attributeImage", s(g, "thumbnailImage"), "mastType", n(it, "mastType"),
                    "attributeName", s(k, "attributeName"), "attributeValue", s(k, "attributeValue"),
                    "quantity", 1, "stock", n(k, "realStock")));
        }
        // PackageItem's names: goodsComboName, goodsComboPrice, goodsTotalPrice, goodsComboItems
        BigDecimal cost = money(s(c, "packageCost"));
        o.addProperty("goodsComboName", s(c, "packageName"));
        o.addProperty("goodsComboPrice", fmt(cost));
        o.addProperty("goodsTotalPrice", fmt(original));
        o.addProperty("goodsDiffPrice", fmt(original.subtract(cost)));
        o.add("goodsComboItems", arr(goods));
        o.remove("items");
        o.remove("fields");
        return o;
    }

    // ---------------------------------------------------------------- content

    JsonObject discoverView(JsonObject d, JsonObject u) {
        JsonObject o = copy(d);
        String id = s(d, "id");
        o.addProperty("relationId", id);
        o.addProperty("pictureUrl", s(d, "thumbnailImage"));
        o.addProperty("likeQty", likes("3", id));
        o.addProperty("likeStatus", liked(u, "3", id) ? 1 : 0);
        List<JsonObject> cs = comments("1", id);
        o.addProperty("commentQty", cs.size());
        int stars = 0;
        for (JsonObject c : cs) stars += n(c, "commentStar");
        o.addProperty("commentStar", cs.isEmpty() ? 5 : stars / cs.size());
        o.remove("kit");
        return o;
    }

    JsonObject courseView(JsonObject c, JsonObject u) {
        JsonObject o = copy(c);
        String id = s(c, "id");
        JsonObject st = store(s(c, "businessId"));
        // StoreClassItem's names: tid, pictureUrl (top image), thumbnailUrl (list image), intro
        o.addProperty("tid", id);
        o.addProperty("relationId", id);
        o.addProperty("pictureUrl", s(c, "topImageUrl"));
        o.addProperty("thumbnailUrl", s(c, "listImageUrl"));
        o.addProperty("intro", s(c, "courseIntro"));
        o.addProperty("storeId", s(c, "businessId"));
        o.addProperty("shopName", s(st, "shopName"));
        o.addProperty("shopLogo", s(st, "shopLogo"));
        o.addProperty("thumbnailImage", s(c, "listImageUrl"));
        o.addProperty("likeCount", likes("2", id));
        o.addProperty("likeQty", likes("2", id));
        o.addProperty("isLike", liked(u, "2", id) ? 1 : 0);
        o.addProperty("likeStatus", liked(u, "2", id) ? 1 : 0);
        List<JsonObject> cs = comments("4", id);
        o.addProperty("commentQty", cs.size());
        JsonObject g = data.find("goods", "id", s(c, "goodsId"));
        if (g != null) {
            List<JsonObject> sk = skus(s(g, "id"));
            o.addProperty("goodsName", s(g, "goodsName"));
            o.addProperty("goodsItemId", sk.isEmpty() ? "" : s(sk.get(0), "tid"));
            o.addProperty("price", s(g, "price"));
        }
        return o;
    }

    int likes(String type, String id) {
        return where("likes", l -> type.equals(s(l, "type")) && id.equals(s(l, "relationId"))).size();
    }

    boolean liked(JsonObject u, String type, String id) {
        return u != null && !where("likes", l -> type.equals(s(l, "type")) && id.equals(s(l, "relationId"))
                && s(u, "tid").equals(s(l, "consumerId"))).isEmpty();
    }

    List<JsonObject> comments(String type, String id) {
        List<JsonObject> l = where("comments", c -> type.equals(s(c, "type")) && id.equals(s(c, "relationId")));
        l.sort(Comparator.comparing((JsonObject c) -> s(c, "commentTime")).reversed());
        return l;
    }

    private void content() {
        on("discover/findDiscoverList", r -> {
            JsonObject u = userOrNull(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : page(where("discovers", d -> has(s(d, "title"), r.s("title"))), r)) out.add(discoverView(d, u));
            return arr(out);
        });
        on("discover/findDiscoverById", r -> {
            JsonObject u = userOrNull(r);
            JsonObject d = need("discovers", "id", r.s("tid"), "发现");
            JsonObject view = discoverView(d, u);
            List<JsonObject> cs = comments("1", s(d, "id"));
            view.add("commentItems", arr(cs.subList(0, Math.min(3, cs.size()))));
            List<JsonObject> kit = new ArrayList<>();
            Map<String, BigDecimal> freights = new HashMap<>();
            JsonArray k = d.getAsJsonArray("kit");
            if (k != null) {
                for (JsonElement e : k) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject sku = sku(s(line, "goodsItemId"));
                    JsonObject g = sku == null ? null : data.find("goods", "id", s(sku, "goodsId"));
                    if (g != null) kit.add(productItem(g, sku, n(line, "qty")));
                    if (g != null) freights.put(s(g, "businessId"), money(s(store(s(g, "businessId")), "freight")));
                }
            }
            // the confirm screen reads the kit's freight from its first line: each line carries the
            // freight of the order the kit makes, each shop's once
            BigDecimal freight = BigDecimal.ZERO;
            for (BigDecimal f : freights.values()) freight = freight.add(f);
            for (JsonObject line : kit) line.addProperty("freight", fmt(freight));
            return obj("tid", s(d, "id"), "discover", view, "productItems", arr(kit));
        });
        on("showCircle/findShowCircleList", r -> {
            JsonObject u = userOrNull(r);
            boolean following = r.i("type", 1) == 2;
            if (following && u == null) throw new Fail("请先登录");
            List<JsonObject> l = where("showCircles", w -> !following || follows(u, s(w, "userId")));
            l.sort(Comparator.comparing((JsonObject w) -> s(w, "releaseTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : page(l, r)) out.add(workView(w, u));
            return arr(out);
        });
        on("showCircle/findShowCircleById", r -> {
            JsonObject w = workView(need("showCircles", "id", r.s("tid"), "作品"), userOrNull(r));
            List<JsonObject> cs = comments("2", r.s("tid"));
            w.add("comments", arr(cs.subList(0, Math.min(3, cs.size()))));
            return w;
        });
        on("showCircle/saveShowCircle", r -> {
            JsonObject u = user(r);
            if (r.s("title").isEmpty()) throw new Fail("请填写标题");
            JsonArray details = JsonParser.parseString(r.s("ShowCircleDetailListJson").isEmpty() ? "[]" : r.s("ShowCircleDetailListJson")).getAsJsonArray();
            String picture = "";
            for (JsonElement e : details) {
                if (e.isJsonObject()) {
                    JsonObject d = e.getAsJsonObject();
                    for (String k : new String[]{"showImage", "pictureUrl", "saveImage"}) {
                        if (picture.isEmpty() && !s(d, k).isEmpty()) picture = s(d, k);
                    }
                }
            }
            return data.add("showCircles", obj("id", data.newId(), "userId", s(u, "tid"), "title", r.s("title"),
                    "pictureUrl", picture, "releaseTime", now(), "detailItems", details));
        });
        on("information/findInformationList", r -> {
            List<JsonObject> l = where("information", i -> has(s(i, "title"), r.s("title")));
            l.sort(Comparator.comparing((JsonObject i) -> s(i, "releaseTime")).reversed());
            return arr(page(l, r));
        });
        on("technicalSupport/findTechnicalSupportList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : page(where("techSupports", t -> r.s("categoryId").isEmpty() || r.s("categoryId").equals(s(t, "categoryId"))), r)) {
                out.add(supportView(t));
            }
            return arr(out);
        });
        on("technicalSupport/findTechnicalSupportById", r -> {
            JsonObject t = supportView(need("techSupports", "id", r.s("tid"), "技术支持"));
            List<JsonObject> cs = comments("3", r.s("tid"));
            t.add("comments", arr(cs.subList(0, Math.min(3, cs.size()))));
            return t;
        });
        on("artstudio/findArtstudioList", r -> {
            JsonObject u = userOrNull(r);
            List<JsonObject> l = where("courses", c -> has(s(c, "title"), r.s("title"))
                    && (r.s("categoryId").isEmpty() || r.s("categoryId").equals(s(c, "categoryId")))
                    && (r.s("storeId").isEmpty() || r.s("storeId").equals(s(c, "businessId"))));
            // 1 latest, 2 hottest (most liked)
            if ("1".equals(r.s("sortType"))) l.sort(Comparator.comparing((JsonObject c) -> s(c, "releaseTime")).reversed());
            if ("2".equals(r.s("sortType"))) l.sort(Comparator.comparingInt((JsonObject c) -> likes("2", s(c, "id"))).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : page(l, r)) out.add(courseView(c, u));
            return arr(out);
        });
        on("artstudio/findArtstudioDetail", r -> {
            JsonObject c = courseView(need("courses", "id", r.s("tid"), "课程"), userOrNull(r));
            List<JsonObject> cs = comments("2", r.s("tid"));
            c.add("commentItems", arr(cs.subList(0, Math.min(3, cs.size()))));
            return c;
        });
        on("businessStudio/findBusinessStudioVoList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : page(where("stores", st -> "4".equals(s(st, "businessType")) && has(s(st, "shopName"), r.s("goodsName"))), r)) {
                out.add(storeView(st));
            }
            return arr(out);
        });
        on("businessStudio/findBusinessStudioHome", r -> {
            JsonObject st = storeView(need("stores", "businessId", r.s("tid"), "工作室"));
            st.addProperty("backIcon", s(st, "shopBackIcon"));
            return st;
        });
        on("businessStudio/findBusinessStudioHomeList", r -> {
            JsonObject u = userOrNull(r);
            String bid = r.s("tid");
            List<JsonObject> out = new ArrayList<>();
            if ("2".equals(r.s("videoListType"))) {
                for (JsonObject g : page(where("goods", g -> bid.equals(s(g, "businessId")) && n(g, "releaseStatus") == 1
                        && data.find("courses", "goodsId", s(g, "id")) == null), r)) {
                    JsonObject o = goodsView(g, u);
                    o.addProperty("tid", s(g, "id"));
                    o.addProperty("thumbnailUrl", s(g, "thumbnailImage"));
                    out.add(o);
                }
            } else {
                for (JsonObject c : page(where("courses", c -> bid.equals(s(c, "businessId"))), r)) out.add(courseView(c, u));
            }
            return arr(out);
        });
        on("m/article/findArticleList", r -> arr(page(data.list("articles"), r)));
        on("feedBack/findFeedBackList", r -> {
            JsonObject u = user(r);
            return arr(page(where("feedbacks", f -> s(f, "consumerId").equals(s(u, "tid"))), r));
        });
        on("feedBack/saveFeedBack", r -> {
            JsonObject u = user(r);
            if (r.s("feedbackContent").trim().isEmpty()) throw new Fail("请填写反馈内容");
            return data.add("feedbacks", obj("id", data.newId(), "consumerId", s(u, "tid"), "feedbackContent", r.s("feedbackContent"),
                    "createTime", now(), "modifyTime", "", "replyContent", ""));
        });
        on("message/findMessageList", r -> {
            JsonObject u = user(r);
            String type = r.s("type");
            List<JsonObject> l = where("messages", m -> s(m, "consumerId").equals(s(u, "tid")) && (type.isEmpty() || type.equals(s(m, "type"))));
            l.sort(Comparator.comparing((JsonObject m) -> s(m, "createTime")).reversed());
            return arr(page(l, r));
        });
        on("message/findMessageByconsumerId", r -> {
            JsonObject u = user(r);
            int[] unread = new int[4];
            int all = 0;
            for (JsonObject m : where("messages", m -> s(m, "consumerId").equals(s(u, "tid")) && n(m, "readStatus") == 2)) {
                int t = n(m, "type");
                if (t >= 1 && t <= 3) unread[t]++;
                all++;
            }
            return obj("messageCount", all, "systemMessageCount", unread[1], "userMessageCount", unread[2] + unread[3]);
        });
        on("message/readMessageDetailById", r -> {
            JsonObject u = user(r);
            JsonObject m = data.find("messages", "tid", r.s("tid"));
            if (m == null || !s(m, "consumerId").equals(s(u, "tid"))) throw new Fail("消息不存在");
            m.addProperty("readStatus", 1);
            return m;
        });
    }

    JsonObject supportView(JsonObject t) {
        JsonObject o = copy(t);
        o.addProperty("commentQty", comments("3", s(t, "id")).size());
        o.addProperty("commentCount", comments("3", s(t, "id")).size());
        return o;
    }

    JsonObject workView(JsonObject w, JsonObject u) {
        JsonObject o = copy(w);
        JsonObject author = data.find("users", "tid", s(w, "userId"));
        o.addProperty("nickName", s(author, "nickname"));
        o.addProperty("icon", s(author, "icon"));
        o.addProperty("likeCount", likes("1", s(w, "id")));
        boolean like = liked(u, "1", s(w, "id"));
        o.addProperty("like", like);
        o.addProperty("isLike", like);
        o.addProperty("likeStatus", like ? 1 : 0);
        o.addProperty("commentCount", comments("2", s(w, "id")).size());
        boolean follow = follows(u, s(w, "userId"));
        o.addProperty("follow", follow);
        o.addProperty("isFollow", follow);
        o.addProperty("followStatus", follow ? 1 : 0);
        return o;
    }

    boolean follows(JsonObject u, String toId) {
        return u != null && !where("follows", f -> s(f, "consumerId").equals(s(u, "tid")) && toId.equals(s(f, "toConsumerId"))).isEmpty();
    }

    JsonObject message(String consumerId, String type, String title, String content, String relationId) {
        return data.add("messages", obj("tid", data.newId(), "consumerId", consumerId, "type", type, "title", title, "content", content,
                "relationId", relationId, "readStatus", 2, "createTime", now()));
    }

    // ---------------------------------------------------------------- social

    private void social() {
        on("comment/findCommentList", r -> arr(page(comments(r.s("type"), r.s("relationId")), r)));
        on("comment/saveComment", r -> {
            JsonObject u = user(r);
            if (r.s("Content").trim().isEmpty()) throw new Fail("请填写评论内容");
            return data.add("comments", obj("id", data.newId(), "type", r.s("type"), "relationId", r.s("relationId"),
                    "commentConsumerId", s(u, "tid"), "nickName", s(u, "nickname"), "icon", s(u, "icon"),
                    "commentContent", r.s("Content"), "commentStar", r.i("commentStar", 5), "commentTime", now(),
                    "replyContent", "", "replyTime", ""));
        });
        on("comment/replyComment", r -> {
            user(r);
            JsonObject c = need("comments", "id", r.s("tid"), "评论");
            if (r.s("replyContent").trim().isEmpty()) throw new Fail("请填写回复内容");
            c.addProperty("replyContent", r.s("replyContent"));
            c.addProperty("replyTime", now());
            return c;
        });
        on("lIke/saveLIke", r -> {
            // a second like by the same user takes the like back
            JsonObject u = user(r);
            List<JsonObject> mine = where("likes", l -> r.s("type").equals(s(l, "type")) && r.s("relationId").equals(s(l, "relationId"))
                    && s(u, "tid").equals(s(l, "consumerId")));
            if (mine.isEmpty()) {
                data.add("likes", obj("consumerId", s(u, "tid"), "type", r.s("type"), "relationId", r.s("relationId")));
            } else {
                for (JsonObject l : mine) data.remove("likes", l);
            }
            return obj("likeStatus", mine.isEmpty() ? 1 : 0, "likeCount", likes(r.s("type"), r.s("relationId")));
        });
        on("follow/saveFollow", r -> {
            JsonObject u = user(r);
            need("users", "tid", r.s("toConsumerId"), "用户");
            if (r.s("toConsumerId").equals(s(u, "tid"))) throw new Fail("不能关注自己");
            if (!follows(u, r.s("toConsumerId"))) {
                data.add("follows", obj("consumerId", s(u, "tid"), "toConsumerId", r.s("toConsumerId"), "createTime", now()));
            }
            return JsonNull.INSTANCE;
        });
        on("follow/cancelFollow", r -> {
            JsonObject u = user(r);
            for (JsonObject f : where("follows", f -> s(f, "consumerId").equals(s(u, "tid")) && r.s("toConsumerId").equals(s(f, "toConsumerId")))) {
                data.remove("follows", f);
            }
            return JsonNull.INSTANCE;
        });
        on("collect/saveCollect", r -> {
            JsonObject u = user(r);
            need("goods", "id", r.s("goodsId"), "商品");
            if (where("favourites", f -> s(f, "consumerId").equals(s(u, "tid")) && r.s("goodsId").equals(s(f, "goodsId"))).isEmpty()) {
                data.add("favourites", obj("consumerId", s(u, "tid"), "goodsId", r.s("goodsId"), "createTime", now()));
            }
            return new JsonObject(); // the app takes a null reply as a failure
        });
        on("collect/canelCollect", r -> {
            JsonObject u = user(r);
            for (String id : r.s("goodsId").split(",")) {
                for (JsonObject f : where("favourites", f -> s(f, "consumerId").equals(s(u, "tid")) && id.trim().equals(s(f, "goodsId")))) {
                    data.remove("favourites", f);
                }
            }
            return new JsonObject(); // the app takes a null reply as a failure
        });
        on("collect/findMyCommentList", r -> {
            JsonObject u = user(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : page(where("favourites", f -> s(f, "consumerId").equals(s(u, "tid"))), r)) {
                JsonObject g = data.find("goods", "id", s(f, "goodsId"));
                if (g != null) out.add(goodsView(g, u));
            }
            return arr(out);
        });
    }
}
