package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * The server's one in-memory store: tables of JSON objects keyed by their "id", filled from the
 * seed folder (one file per table, {@code <table>.json}, a JSON array) when the server starts.
 * Everything the app posts lands here and every answer is read from here.
 */
final class Store {

    private final Map<String, LinkedHashMap<String, JsonObject>> tables = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(100000);

    private final Path seedDir;

    Store(Path seedDir) throws IOException {
        this.seedDir = seedDir;
        reset();
    }

    /** Empties the tables and fills them from the seed folder again. */
    synchronized void reset() throws IOException {
        tables.clear();
        ids.set(100000);
        if (seedDir == null || !Files.isDirectory(seedDir)) {
            return;
        }
        try (DirectoryStream<Path> files = Files.newDirectoryStream(seedDir, "*.json")) {
            for (Path file : files) {
                String name = file.getFileName().toString();
                String table = name.substring(0, name.length() - ".json".length());
                JsonElement json = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                for (JsonElement row : json.getAsJsonArray()) {
                    insert(table, row.getAsJsonObject());
                }
            }
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Adds a row, giving it an id and a createTime when it has none. */
    synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id") || row.get("id").isJsonNull() || row.get("id").getAsString().isEmpty()) {
            row.addProperty("id", newId());
        } else {
            // keep generated ids clear of seeded numeric ids
            try {
                long seeded = Long.parseLong(row.get("id").getAsString());
                ids.accumulateAndGet(seeded, Math::max);
            } catch (NumberFormatException ignored) {
            }
        }
        if (!row.has("createTime")) {
            row.addProperty("createTime", now());
        }
        table(table).put(row.get("id").getAsString(), row);
        return row;
    }

    synchronized JsonObject get(String table, String id) {
        return id == null ? null : table(table).get(id);
    }

    /** Copies the given fields onto the stored row (a partial update). */
    synchronized JsonObject update(String table, String id, JsonObject fields) {
        JsonObject row = get(table, id);
        if (row == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals("id")) {
                row.add(e.getKey(), e.getValue());
            }
        }
        row.addProperty("updateTime", now());
        return row;
    }

    synchronized JsonObject remove(String table, String id) {
        return table(table).remove(id);
    }

    synchronized List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table).values()) {
            if (filter == null || filter.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    synchronized JsonObject first(String table, Predicate<JsonObject> filter) {
        for (JsonObject row : table(table).values()) {
            if (filter == null || filter.test(row)) {
                return row;
            }
        }
        return null;
    }

    /** Adds delta to a numeric field (never below zero) and returns the new value. */
    synchronized int add(JsonObject row, String field, int delta) {
        int value = Math.max(0, intOf(row, field, 0) + delta);
        row.addProperty(field, value);
        return value;
    }

    private LinkedHashMap<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    // ---- small JSON helpers shared by the handlers ----

    static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int intOf(JsonObject o, String field, int def) {
        String s = str(o, field);
        if (s == null || s.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double num(JsonObject o, String field) {
        String s = str(o, field);
        if (s == null || s.isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    static JsonPrimitive money(double value) {
        return new JsonPrimitive(Math.round(value * 100) / 100.0);
    }
}
