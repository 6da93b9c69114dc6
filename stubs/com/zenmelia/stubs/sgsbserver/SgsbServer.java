/*
 * All state sits in one instance's fields, and every read or change of it runs under the instance
 * lock, so a test can call quote, refuse and deliver between the app's calls. Pattern ids,
 * conversion ids, account ids and order ids all come from the one nextId counter. For example, the
 * five seeded patterns take 1 to 5, so the first log-in opens account U6 and the next conversion
 * after that gets zbid 7.
 */
package com.zenmelia.stubs.sgsbserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the pattern-store server of the machine part (not the server's own code): a plain
 * JDK HTTP server on 127.0.0.1.
 *
 * POST /sgsb/servlet/ACSClientHttp takes a form (or multipart) with beanName and methodName and
 * answers {"error_code": "0", "error_msg": "", "result": ...}; a refusal has error_code "1" and
 * the reason in error_msg. GET /sgsb/&lt;path&gt; serves the pattern files and pictures.
 *
 * It keeps in memory: accounts (the first log-in of a name opens its account with that password),
 * patterns (seeded with a few small ZHD designs and a line file) with their collects, scores,
 * download counts and each user's browse history; conversion requests (转版) with their states
 * 1 applied, 2 quoted, 3 paid, 4 delivered, 5 refused; patterns put up for sale. Buying is billing:
 * an order is made and stays unpaid. The conversion studio's work is done through quote, refuse
 * and deliver.
 *
 * Run: java stubs/com/zenmelia/stubs/sgsbserver/SgsbServer.java [port]
 */
public class SgsbServer {

    public static final int PORT = 8092;

    private static final int PAGE_SIZE = 10;
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGP4MPcgVsQwtCQArd+TgTPyVesAAAAASUVORK5CYII=");

    private static SgsbServer running;

    public static class Pattern {
        public String id, name, number, typeid, brandid, firsttype, price, owner, desc, zbid;
        public String zhdname, zhdurl, spicurl, bpicurl;
        public int downloads;
        public final Map<String, Integer> scores = new LinkedHashMap<>();
        public final Set<String> collectors = new LinkedHashSet<>();
        public final Set<String> buyers = new LinkedHashSet<>();
    }

    public static class Conversion {
        public String zbid, userid, patternname, width, height, remark, applytime;
        public String status = "1", price = "", orderno = "", reason = "";
        public String zhdname = "", zhdurl = "", zhdspicurl = "", zhdbpicurl = "";
    }

    public static class Order {
        public String orderid, userid, what, price, paystate = "0";
    }

    private final HttpServer server;
    private final Map<String, String[]> users = new LinkedHashMap<>(); // name -> {userid, password}
    private final List<Pattern> patterns = new ArrayList<>();
    private final List<Conversion> conversions = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, List<String>> history = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String[]> calls = new ArrayList<>();
    private int nextId = 1;

    /**
     * Starts the server on PORT once; later calls hand back the same one.
     */
    public static synchronized SgsbServer start() throws IOException {
        if (running == null) {
            running = new SgsbServer(PORT);
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        new SgsbServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("sgsb server on http://127.0.0.1:" + (args.length > 0 ? args[0] : PORT));
    }

    public SgsbServer(int port) throws IOException {
        seed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Patterns, conversions and orders as the server keeps them. */
    public synchronized List<Pattern> patterns() {
        return patterns;
    }

    public synchronized List<Conversion> conversions() {
        return conversions;
    }

    public synchronized List<Order> orders() {
        return orders;
    }

    /** Each call received as {beanName.methodName, userid}. */
    public synchronized List<String[]> calls() {
        return new ArrayList<>(calls);
    }

    /** The studio prices a conversion request. */
    public synchronized void quote(String zbid, String price) {
        Conversion c = conversion(zbid);
        c.price = price;
        c.status = "2";
    }

    /** The studio cannot price it. */
    public synchronized void refuse(String zbid, String reason) {
        Conversion c = conversion(zbid);
        c.reason = reason;
        c.status = "5";
    }

    /** The studio delivers the converted design of a paid request. */
    public synchronized void deliver(String zbid, byte[] zhd) {
        Conversion c = conversion(zbid);
        if (!"3".equals(c.status)) {
            throw new IllegalStateException("not paid");
        }
        c.zhdname = "zb" + zbid + ".zhd";
        c.zhdurl = "/upfile/zb/" + c.zhdname;
        files.put(c.zhdurl, zhd);
        c.status = "4";
        for (Pattern p : patterns) {
            if (zbid.equals(p.zbid)) {
                p.zhdname = c.zhdname;
                p.zhdurl = c.zhdurl;
            }
        }
    }

    /** The 168-byte sample design (one red palette, a ±50 box, four stitches), named name. */
    public static byte[] design(String name) {
        byte[] b = new byte[168];
        byte[] head = {(byte) 0x81, 0, (byte) 0xce, (byte) 0xff, 0x32, 0, (byte) 0xce, (byte) 0xff, 0x32, 0};
        System.arraycopy(head, 0, b, 0, head.length);
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(n, 0, b, 0x1a, Math.min(16, n.length));
        byte[] tail = {(byte) 0x98, 0, 0, 0, 6, 0, 0, 0, 6, 0, 0, 0, 0, 0, 0, 0, 0x0c, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                (byte) 0xff, 0, 0, 0, 0, 0, 0, 0,
                (byte) 0x80, 1, 0x32, 0, 0, 0x32, (byte) 0xce, 0, 0, (byte) 0xce, (byte) 0x80, (byte) 0xff};
        System.arraycopy(tail, 0, b, 0x7a, tail.length);
        return b;
    }

    private void seed() {
        addPattern("牡丹", "1", "1", "0", "12.0", "", "大朵牡丹，平绣");
        addPattern("兰草", "2", "2", "0", "0.0", "", "免费兰草小样");
        addPattern("锦鲤", "1", "1", "0", "30.0", "", "双鱼锦鲤");
        addPattern("小猫", "2", "2", "0", "5.0", "U0", "个人作品：小猫");
        addPattern("直线针迹", "1", "1", "1", "0.0", "", "线迹文件");
    }

    private Pattern addPattern(String name, String typeid, String brandid, String firsttype, String price,
                               String owner, String desc) {
        Pattern p = new Pattern();
        p.id = "" + nextId++;
        p.name = name;
        p.number = "TA" + (1000 + Integer.parseInt(p.id));
        p.typeid = typeid;
        p.brandid = brandid;
        p.firsttype = firsttype;
        p.price = price;
        p.owner = owner;
        p.desc = desc;
        p.zhdname = "p" + p.id + ".zhd";
        p.zhdurl = "/upfile/pattern/" + p.zhdname;
        p.spicurl = "/upfile/pattern/p" + p.id + "_s.png";
        p.bpicurl = "/upfile/pattern/p" + p.id + "_b.png";
        files.put(p.zhdurl, design("P" + p.id));
        files.put(p.spicurl, PICTURE);
        files.put(p.bpicurl, PICTURE);
        patterns.add(p);
        return p;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // The app asks for host//sgsb/..., which a URI reads as an authority: take the raw text.
            String path = ex.getRequestURI().toString().replaceAll("\\?.*", "").replaceAll("/+", "/");
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/sgsb/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring("/sgsb".length()));
                }
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file);
            } else if ("POST".equals(ex.getRequestMethod()) && path.equals("/sgsb/servlet/ACSClientHttp")) {
                Map<String, String> form = new HashMap<>();
                Map<String, byte[]> parts = new HashMap<>();
                readBody(ex, form, parts);
                String answer;
                synchronized (this) {
                    calls.add(new String[]{form.get("beanName") + "." + form.get("methodName"), form.get("userid")});
                    try {
                        answer = envelope("0", "", call(form, parts));
                    } catch (Refused e) {
                        answer = envelope("1", e.getMessage(), null);
                    }
                }
                send(ex, 200, answer.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, new byte[0]);
            }
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private Object call(Map<String, String> f, Map<String, byte[]> parts) {
        String user = f.getOrDefault("userid", "");
        String m = f.get("beanName") + "." + f.get("methodName");
        switch (m) {
            case "appuserinfohttpservice.userLogin":
                return login(f.getOrDefault("username", ""), f.getOrDefault("userpswd", ""));
            case "sgsbpatternhttpservice.getPatternTypeList":
                // The type list and the brand list are fixed in this stub, and every brand's
                // acskey is empty.
                return list(obj("patterntype", "花卉", "patterntypeid", "1"), obj("patterntype", "动物", "patterntypeid", "2"));
            case "sgsbpatternhttpservice.getBrandTypeList":
                return list(obj("brandtype", "兄弟", "brandtypeid", "1", "acskey", ""),
                        obj("brandtype", "田岛", "brandtypeid", "2", "acskey", ""));
            case "sgsbpatternhttpservice.getPatternList":
                return patternList(f, user);
            case "sgsbpatternhttpservice.getNeedleTypeList": {
                List<Object> out = new ArrayList<>();
                for (Pattern p : patterns) {
                    if ("1".equals(p.firsttype)) {
                        out.add(json(p, user));
                    }
                }
                return out;
            }
            case "sgsbpatternhttpservice.getPatternInfo": {
                Pattern p = pattern(f.get("patternid"));
                List<String> seen = history.computeIfAbsent(user, k -> new ArrayList<>());
                seen.remove(p.id);
                seen.add(0, p.id);
                return json(p, user);
            }
            case "sgsbpatternhttpservice.getCollectList":
            case "sgsbpatternhttpservice.getBrowseHistory": {
                List<Pattern> out = new ArrayList<>();
                if (m.endsWith("getCollectList")) {
                    for (Pattern p : patterns) {
                        if (p.collectors.contains(user)) {
                            out.add(p);
                        }
                    }
                } else {
                    for (String id : history.getOrDefault(user, new ArrayList<>())) {
                        out.add(pattern(id));
                    }
                }
                return page(out, f, user);
            }
            case "sgsbpatternhttpservice.clearHistory":
                history.remove(user);
                return null;
            case "sgsbpatternhttpservice.collect": {
                Pattern p = pattern(f.get("patternid"));
                if ("1".equals(f.get("iscollect"))) {
                    p.collectors.add(user);
                } else {
                    p.collectors.remove(user);
                }
                return null;
            }
            case "sgsbpatternhttpservice.score": {
                Pattern p = pattern(f.get("patternid"));
                if (p.scores.containsKey(user)) {
                    throw new Refused("已评分");
                }
                int score = Integer.parseInt(f.getOrDefault("score", "0"));
                if (score < 1 || score > 5) {
                    throw new Refused("评分须为1到5");
                }
                p.scores.put(user, score);
                return obj("score", score(p));
            }
            case "sgsbpatternhttpservice.download": {
                Pattern p = pattern(f.get("patternid"));
                // Nothing is sent back here beyond the envelope; the file itself is fetched by a
                // GET on the pattern's zhdurl.
                if (!"1".equals(isBuy(p, user))) {
                    throw new Refused("未购买");
                }
                return null;
            }
            case "sgsbpatternhttpservice.downloadSuccess":
                pattern(f.get("patternid")).downloads++;
                return null;
            case "sgsbpatternhttpservice.buyPattern": {
                Pattern p = pattern(f.get("patternid"));
                return order(user, "pattern:" + p.id, p.price);
            }
            case "sgsbzbhttpservice.pay": {
                Conversion c = own(f.get("zbid"), user);
                if (!"2".equals(c.status)) {
                    throw new Refused("该转版不能支付");
                }
                return order(user, "zb:" + c.zbid, c.price);
            }
            case "sgsbzbhttpservice.applyZb": {
                if (user.isEmpty() || !parts.containsKey("spicurl")) {
                    throw new Refused("请选择图片");
                }
                Conversion c = new Conversion();
                c.zbid = "" + nextId++;
                c.userid = user;
                c.patternname = f.getOrDefault("patternname", "");
                c.width = f.getOrDefault("width", "");
                c.height = f.getOrDefault("height", "");
                c.remark = f.getOrDefault("remark", "");
                c.applytime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
                c.zhdspicurl = "/upfile/zb/zb" + c.zbid + ".jpg";
                c.zhdbpicurl = c.zhdspicurl;
                files.put(c.zhdspicurl, parts.get("spicurl"));
                conversions.add(c);
                return null;
            }
            case "sgsbzbhttpservice.getZbList": {
                String status = f.getOrDefault("status", "");
                List<Object> out = new ArrayList<>();
                for (Conversion c : conversions) {
                    if (c.userid.equals(user) && (status.isEmpty() || status.equals(c.status))) {
                        out.add(json(c));
                    }
                }
                return slice(out, f);
            }
            case "sgsbzbhttpservice.cancelZb": {
                Conversion c = own(f.get("zbid"), user);
                if (!"1".equals(c.status) && !"2".equals(c.status)) {
                    throw new Refused("该转版不能取消");
                }
                conversions.remove(c);
                return null;
            }
            case "sgsbsellpatternhttpservice.sellPattern": {
                Conversion c = own(f.get("zbpatternid"), user);
                if (!"3".equals(c.status) && !"4".equals(c.status)) {
                    throw new Refused("该转版不能出售");
                }
                double price = Double.parseDouble(f.getOrDefault("price", "0"));
                Pattern p = addPattern(c.patternname, f.getOrDefault("patterntype", ""), "", "0",
                        Double.toString(price), user, f.getOrDefault("patterndesc", ""));
                p.zbid = c.zbid;
                p.zhdname = c.zhdname;
                p.zhdurl = c.zhdurl;
                p.spicurl = c.zhdspicurl;
                p.bpicurl = c.zhdbpicurl;
                return null;
            }
            case "sgsbsystemhttpservice.getHelpList":
                return slice(list(obj("title", "如何下载图案", "content", "在图库商城打开图案，点下载；下载后在我的图片中可发送到绣花机。"),
                        obj("title", "什么是转版", "content", "上传一张图片，我们把它做成绣花图案文件。")), f);
            case "sgsbsystemhttpservice.getInfo":
                // This text is fixed in this stub and is the same for every caller.
                return obj("content", "<p>转版估价标准：按绣框宽高与针数计价，10×10厘米以内20元起。</p>");
            default:
                throw new Refused("未知方法 " + m);
        }
    }

    private Object login(String name, String password) {
        if (name.isEmpty()) {
            throw new Refused("请输入用户名");
        }
        String[] account = users.get(name);
        if (account == null) {
            // The new account takes the shared counter, so its id follows whatever pattern,
            // conversion or order was made last.
            account = new String[]{"U" + nextId++, password};
            users.put(name, account);
        } else if (!account[1].equals(password)) {
            throw new Refused("密码错误");
        }
        // Here mobile is simply the log-in name, and acskey and headimg are always empty.
        return obj("userid", account[0], "username", name, "mobile", name, "acskey", "", "headimg", "");
    }

    private Object patternList(Map<String, String> f, String user) {
        String type = f.getOrDefault("type", "0");
        String first = f.getOrDefault("firsttype", "");
        String brand = f.getOrDefault("brandtype", "");
        String ptype = f.getOrDefault("patterntype", "");
        String name = f.getOrDefault("patternname", "");
        String min = f.getOrDefault("minprice", "");
        String max = f.getOrDefault("maxprice", "");
        List<Pattern> out = new ArrayList<>();
        for (Pattern p : patterns) {
            double price = Double.parseDouble(p.price);
            if (!p.firsttype.equals(first.isEmpty() ? "0" : first)
                    || ("1".equals(type) && !p.owner.isEmpty())
                    || ("2".equals(type) && price != 0)
                    || ("3".equals(type) && p.owner.isEmpty())
                    || (!brand.isEmpty() && !brand.equals(p.brandid))
                    || (!ptype.isEmpty() && !ptype.equals(p.typeid))
                    || (!name.isEmpty() && !p.name.contains(name))
                    || (!min.isEmpty() && price < Double.parseDouble(min))
                    || (!max.isEmpty() && price > Double.parseDouble(max))) {
                continue;
            }
            out.add(p);
        }
        String byPrice = f.getOrDefault("priceorderbytype", "");
        String byDownloads = f.getOrDefault("downloadnumorderbytype", "");
        Comparator<Pattern> order = null;
        if (!byPrice.isEmpty()) {
            order = Comparator.comparingDouble(p -> Double.parseDouble(p.price));
            order = "2".equals(byPrice) ? order.reversed() : order;
        } else if (!byDownloads.isEmpty()) {
            order = Comparator.comparingInt(p -> p.downloads);
            order = "2".equals(byDownloads) ? order.reversed() : order;
        }
        if (order != null) {
            out.sort(order);
        }
        return page(out, f, user);
    }

    private List<Object> page(List<Pattern> all, Map<String, String> f, String user) {
        List<Object> out = new ArrayList<>();
        for (Pattern p : all) {
            out.add(json(p, user));
        }
        return slice(out, f);
    }

    private static List<Object> slice(List<Object> all, Map<String, String> f) {
        int page = Math.max(1, Integer.parseInt(f.getOrDefault("page", "1")));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private Pattern pattern(String id) {
        for (Pattern p : patterns) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        throw new Refused("图案不存在");
    }

    private Conversion conversion(String zbid) {
        for (Conversion c : conversions) {
            if (c.zbid.equals(zbid)) {
                return c;
            }
        }
        throw new Refused("转版不存在");
    }

    private Conversion own(String zbid, String user) {
        Conversion c = conversion(zbid);
        if (!c.userid.equals(user)) {
            throw new Refused("转版不存在");
        }
        return c;
    }

    private Object order(String user, String what, String price) {
        if (user.isEmpty()) {
            throw new Refused("请先登录");
        }
        Order o = new Order();
        o.orderid = "D" + nextId++;
        o.userid = user;
        o.what = what;
        o.price = price;
        orders.add(o);
        return obj("orderid", o.orderid, "price", price, "paystate", o.paystate);
    }

    private String isBuy(Pattern p, String user) {
        return Double.parseDouble(p.price) == 0 || p.owner.equals(user) || p.buyers.contains(user) ? "1" : "0";
    }

    private static String score(Pattern p) {
        double sum = 0;
        for (int s : p.scores.values()) {
            sum += s;
        }
        return p.scores.isEmpty() ? "0" : String.format(Locale.US, "%.1f", sum / p.scores.size());
    }

    private Map<String, Object> json(Pattern p, String user) {
        return obj("patternid", p.id, "patternname", p.name, "patternnumber", p.number,
                "patterntype", p.typeid, "patterntypename", "2".equals(p.typeid) ? "动物" : "花卉",
                "patterndesc", p.desc, "patterndownloadnum", "" + p.downloads, "price", p.price,
                "isbuy", isBuy(p, user), "iscollect", p.collectors.contains(user) ? "1" : "0",
                "canscore", user.isEmpty() || p.scores.containsKey(user) ? "0" : "1", "score", score(p),
                "owner", !user.isEmpty() && p.owner.equals(user) ? "1" : "0",
                "spicurl", p.spicurl, "bpicurl", p.bpicurl, "zhdname", p.zhdname, "zhdurl", p.zhdurl);
    }

    private static Map<String, Object> json(Conversion c) {
        return obj("zbid", c.zbid, "patternname", c.patternname, "applytime", c.applytime, "price", c.price,
                "orderno", c.orderno, "status", c.status, "reason", c.reason, "width", c.width,
                "height", c.height, "zhdname", c.zhdname, "zhdurl", c.zhdurl, "zhdspicurl", c.zhdspicurl,
                "zhdbpicurl", c.zhdbpicurl);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object o : items) {
            l.add(o);
        }
        return l;
    }

    private static String envelope(String code, String msg, Object result) {
        Map<String, Object> m = obj("error_code", code, "error_msg", msg, "result", result);
        StringBuilder sb = new StringBuilder();
        write(sb, m);
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private static void write(StringBuilder sb, Object o) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                sb.append(first ? "" : ",");
                first = false;
                write(sb, e.getKey());
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof List) {
            sb.append('[');
            for (int i = 0; i < ((List<Object>) o).size(); i++) {
                sb.append(i == 0 ? "" : ",");
                write(sb, ((List<Object>) o).get(i));
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char ch : o.toString().toCharArray()) {
                if (ch == '"' || ch == '\\') {
                    sb.append('\\').append(ch);
                } else if (ch < 0x20) {
                    sb.append(String.format("\\u%04x", (int) ch));
                } else {
                    sb.append(ch);
                }
            }
            sb.append('"');
        }
    }

    private static void readBody(HttpExchange ex, Map<String, String> form, Map<String, byte[]> parts)
            throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))
                    .getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, boundary, 0);
            while (at >= 0) {
                int start = at + boundary.length + 2;
                int next = indexOf(body, boundary, start);
                if (next < 0) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int nameAt = head.indexOf("name=\"") + 6;
                String name = head.substring(nameAt, head.indexOf('"', nameAt));
                byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                if (head.contains("filename=")) {
                    parts.put(name, value);
                } else {
                    form.put(name, new String(value, StandardCharsets.UTF_8));
                }
                at = next;
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", code == 200 && body.length > 0 && body[0] == '{'
                ? "application/json; charset=utf-8" : "application/octet-stream");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
