package com.zenmelia.stubs.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The mall server stand-in's data, in memory: each table of mall-seed.json is a list of JSON
 * records keyed by the field names the app's entities read. Uploaded files go to a temp folder.
 */
public class MallData {
    static final String SEED = "com/zenmelia/stubs/mallserver/mall-seed.json";

    final JsonObject tables;
    /** token -> user tid */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);
    private final File uploadDir;

    MallData(JsonObject tables) throws IOException {
        this.tables = tables;
        this.uploadDir = Files.createTempDirectory("mallserver-upload").toFile();
        this.uploadDir.deleteOnExit();
        // an unpaid order in the seed has no time: it is placed when the server starts, so its
        // half hour to pay runs from then
        for (String table : new String[]{"orders", "subOrders"}) {
            for (JsonObject o : list(table)) {
                if (MallApi.s(o, "createTime").isEmpty()) o.addProperty("createTime", MallApi.now());
            }
        }
    }

    static MallData load() throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(seedFile().toPath()), StandardCharsets.UTF_8)) {
            return new MallData(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    /** The seed beside this class's source: -Dmallserver.seed, else stubs/ under the working or project folder. */
    static File seedFile() {
        String prop = System.getProperty("mallserver.seed");
        if (prop != null) return new File(prop);
        File f = new File("stubs/" + SEED);
        if (f.isFile()) return f;
        try {
            File dir = new File(MallData.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) {
                f = new File(dir, "stubs/" + SEED);
                if (f.isFile()) return f;
            }
        } catch (URISyntaxException | SecurityException e) {
            // fall through
        }
        throw new IllegalStateException("mall seed not found: stubs/" + SEED);
    }

    public synchronized List<JsonObject> list(String table) {
        JsonArray a = tables.getAsJsonArray(table);
        if (a == null) {
            a = new JsonArray();
            tables.add(table, a);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    public synchronized JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list(table)) {
            if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }

    public synchronized JsonObject add(String table, JsonObject o) {
        list(table);
        tables.getAsJsonArray(table).add(o);
        return o;
    }

    public synchronized boolean remove(String table, JsonObject o) {
        return tables.getAsJsonArray(table).remove(o);
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    String saveUpload(String name, byte[] content) throws IOException {
        String ext = name != null && name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : ".png";
        String rel = "upload/" + newId() + ext.toLowerCase();
        File f = new File(uploadDir, rel.substring("upload/".length()));
        Files.write(f.toPath(), content);
        f.deleteOnExit();
        return rel;
    }

    File uploadedFile(String path) {
        int at = path.indexOf("upload/");
        if (at < 0) return null;
        File f = new File(uploadDir, path.substring(at + "upload/".length()));
        return f.isFile() && f.getParentFile().equals(uploadDir) ? f : null;
    }
}
