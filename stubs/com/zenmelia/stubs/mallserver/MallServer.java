/*
 * Every GET or HEAD is answered from uploaded files or a placeholder image, and every other method
 * goes through Req to MallApi. The result, or a MallApi.Fail, comes back inside the JSON envelope,
 * and a RuntimeException becomes a 500 carrying the exception text. The server, the MallApi and
 * the SMS codes are static, so one class loader holds one server, and start must run before data
 * or handle can be used.
 */
package com.zenmelia.stubs.mallserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the mall's server, which can't be had: a plain HTTP server on the JDK's
 * com.sun.net.httpserver, on 127.0.0.1:8091 (the manifest's API_HOST). It answers the POST paths
 * of ApiService, UploadApiService and UploadCommApiService in the reply envelope HttpMethods reads
 * (ecode, code, message, object), keeps its data in memory ({@link MallData}, seeded from
 * mall-seed.json beside this file) and does the work in {@link MallApi}. Uploaded files are kept
 * under a temp folder and served back; any other image path gets a small solid placeholder PNG.
 * The SMS gateway is not rebuilt: verification codes go to the log and to {@link #lastSmsCode}.
 *
 * Start it on its own with {@code mvn -q -o compile exec:java
 * -Dexec.mainClass=com.zenmelia.stubs.mallserver.MallServer}, or in-process with {@link #start()}
 * and {@link #stop()}.
 */
public class MallServer {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 8091;
    private static final String INSTANCE_KEY = "com.zenmelia.stubs.mallserver.instance";
    static final Logger LOG = Logger.getLogger("mallserver");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static MallApi api;
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Mall server stand-in on http://" + HOST + ":" + PORT + "/ (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    /**
     * Starts the server once; later calls return the running one's base URL. A server that this
     * class started under another class loader (a second Robolectric sandbox) is stopped first,
     * as it holds the port.
     */
    public static synchronized String start() {
        if (server == null) {
            Object other = System.getProperties().get(INSTANCE_KEY);
            if (other instanceof HttpServer) ((HttpServer) other).stop(0);
            try {
                api = new MallApi(MallData.load());
                HttpServer s = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
                s.createContext("/", MallServer::handle);
                s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "mallserver");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
                server = s;
                System.getProperties().put(INSTANCE_KEY, s);
            } catch (IOException e) {
                throw new IllegalStateException("mall server could not start on " + PORT, e);
            }
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            System.getProperties().remove(INSTANCE_KEY, server);
            server.stop(0);
            server = null;
            api = null;
        }
    }

    public static String baseUrl() {
        return "http://" + HOST + ":" + PORT + "/";
    }

    /** The data of the running server, for tests that check what the server got. */
    public static MallData data() {
        return api == null ? null : api.data;
    }

    /** The last verification code sent to this mobile (the log shows it too). */
    public static String lastSmsCode(String mobile) {
        return SMS_CODES.get(mobile);
    }

    static void sms(String mobile, String code) {
        SMS_CODES.put(mobile, code);
        LOG.info("SMS to " + mobile + ": verification code " + code);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().trim();
            while (path.startsWith("/")) path = path.substring(1);
            if ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            Req req = Req.parse(ex, path);
            JsonObject env = new JsonObject();
            try {
                JsonElement obj = api.call(req);
                // Success is fixed here: ecode 0, code 1 and the same message every time, whatever
                // was called; a Fail keeps ecode 0 and carries only its own code and message.
                env.addProperty("ecode", "0");
                env.addProperty("code", "1");
                env.addProperty("message", "成功");
                env.add("object", obj);
            } catch (MallApi.Fail f) {
                env.addProperty("ecode", "0");
                env.addProperty("code", f.code);
                env.addProperty("message", f.getMessage());
                env.add("object", null);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            LOG.warning("error on " + ex.getRequestURI() + ": " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void serveFile(HttpExchange ex, String path) throws IOException {
        File f = api.data.uploadedFile(path);
        if (f != null) {
            send(ex, 200, contentType(path), Files.readAllBytes(f.toPath()));
        } else if (path.matches("(?i).*\\.(png|jpe?g|gif|webp|bmp)$")) {
            send(ex, 200, "image/png", placeholderPng(path));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    /** A 16x16 PNG of one solid colour, the colour picked from the path so images tell apart. */
    static byte[] placeholderPng(String path) {
        int[][] colours = {{0x4c, 0xaf, 0x50}, {0x21, 0x96, 0xf3}, {0xff, 0x98, 0x00}, {0x9c, 0x27, 0xb0}, {0x60, 0x7d, 0x8b}};
        int[] c = colours[Math.abs(path.hashCode() % colours.length)];
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) c[0];
                raw[i++] = (byte) c[1];
                raw[i++] = (byte) c[2];
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[raw.length + 64];
        int n = d.deflate(buf);
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr, ihdr.length);
        chunk(out, "IDAT", buf, n);
        chunk(out, "IEND", new byte[0], 0);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data, int len) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, len);
        out.write(t, 0, 4);
        out.write(data, 0, len);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data, 0, len);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /** One request: its path, its form and query fields, and an uploaded file if any. */
    static class Req {
        String path;
        final Map<String, String> f = new HashMap<>();
        String fileName;
        byte[] file;

        String s(String k) {
            String v = f.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int dflt) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        static Req parse(HttpExchange ex, String path) throws IOException {
            Req r = new Req();
            r.path = path;
            form(r.f, ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) {
                multipart(r, body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            } else {
                form(r.f, new String(body, StandardCharsets.UTF_8));
            }
            return r;
        }

        private static void form(Map<String, String> into, String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(k, v);
            }
        }

        private static void multipart(Req r, byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
                start += 2;
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                // Only one file is kept per request, so a later file part replaces an earlier one,
                // and the file's field name is dropped.
                if (filename != null) {
                    r.fileName = filename;
                    r.file = content;
                } else if (name != null) {
                    r.f.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = from; i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
