package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Backend stand-in for the app's HTTP API: the app's Retrofit interfaces call paths such as
 * {@code api/light-chain-customer/app/customerbasic/customerAddress} against {@link #baseUrl()}.
 * Answers are wrapped as the app's BaseModel reads them ({@code code/success/msg/data}) and are
 * computed from the {@link Store}; which path does what is the table in {@link Routes}.
 * <p>
 * The session token comes back from the login calls and is then expected in the
 * {@code Authorization} header ({@code Bearer <token>} or the bare token; {@code Blade-Auth} and
 * {@code token} headers are read too). Calls that need a session answer HTTP 401 without one,
 * which the app's BaseObserver takes silently as "logged out".
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final String baseUrl;
    final Store store;
    final Path uploads;
    final Path files;
    final boolean log;
    /** token -> customerId */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** phone -> last SMS code sent */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** path -> how many requests it had */
    private final Map<String, Integer> requests = new ConcurrentHashMap<>();
    private final Handlers handlers;
    private final H5Pages h5;

    private StubServer(int port, Path seed, Path uploads, boolean log) throws IOException {
        this.store = new Store(seed);
        this.files = seed == null ? null : seed.resolve("files");
        this.uploads = uploads;
        this.log = log;
        this.handlers = new Handlers(this);
        this.h5 = new H5Pages(seed == null || seed.getParent() == null ? null : seed.getParent().resolve("h5"));
        Files.createDirectories(uploads);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port) with the seed in stubs/server/seed. */
    public static StubServer start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("stubserver.seed", findSeed()));
        Path uploads = Paths.get(System.getProperty("stubserver.uploads",
                seed.getParent() == null ? "uploads" : seed.getParent().resolve("uploads").toString()));
        return new StubServer(port, seed, uploads, Boolean.getBoolean("stubserver.log"));
    }

    /** "http://127.0.0.1:&lt;port&gt;/" */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed: the store, sessions, SMS codes and request counts as when the server started. */
    public void reset() throws IOException {
        store.reset();
        tokens.clear();
        smsCodes.clear();
        requests.clear();
    }

    /** Adds a row to a table of the store (as if seeded); returns it with its id. */
    public JsonObject insert(String table, JsonObject row) {
        return store.insert(table, row);
    }

    /** Removes a row from a table of the store. */
    public void remove(String table, String id) {
        store.remove(table, id);
    }

    /** How many requests the path (as {@code api/…}, without the query) had since the start. */
    public int requests(String path) {
        return requests.getOrDefault(path, 0);
    }

    /** The last SMS code "sent" to a phone (there is no SMS gateway; the code is also logged). */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("stubserver.log", System.getProperty("stubserver.log", "true"));
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println("stub server on " + server.baseUrl() + " (seed " + System.getProperty("stubserver.seed", findSeed())
                + ", uploads " + server.uploads + "); Ctrl-C stops it");
        Thread.currentThread().join();
    }

    private static String findSeed() {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path seed = dir.resolve("stubs/server/seed");
            if (Files.isDirectory(seed)) {
                return seed.toString();
            }
            dir = dir.getParent();
        }
        return "stubs/server/seed";
    }

    // ---------------------------------------------------------------------------------------

    /** An answer that is not a success: HTTP status, BaseModel code and message. */
    static final class ApiError extends RuntimeException {
        final int http;
        final int code;

        ApiError(int http, int code, String msg) {
            super(msg);
            this.http = http;
            this.code = code;
        }

        /** A refused request: HTTP 200 with success false, as the app's BaseObserver reads it. */
        static ApiError fail(String msg) {
            return new ApiError(200, 400, msg);
        }
    }

    /** One parsed request. params holds path variables, query parameters and the body's fields. */
    static final class Req {
        String verb;
        String path;
        final JsonObject params = new JsonObject();
        JsonElement body = JsonNull.INSTANCE;
        String user;
        String token;

        String p(String name) {
            return Store.str(params, name);
        }

        int i(String name, int def) {
            return Store.intOf(params, name, def);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String verb = ex.getRequestMethod();
        requests.merge(path, 1, Integer::sum);
        int status = 200;
        String out;
        try {
            if ("GET".equals(verb) && (path.startsWith("files/") || path.startsWith("uploads/"))) {
                serveFile(ex, path);
                return;
            }
            if (!path.startsWith("api/") && OssExtra.serveObject(this, ex, verb, path)) {
                // object upload in the OSS style (PUT /<bucket>/<key>, GET it back) when the OSS endpoint is this server
                return;
            }
            if ("GET".equals(verb) && !path.startsWith("api/") && h5.serve(ex, path)) {
                return;
            }
            Req req = parse(ex, verb, path);
            JsonElement data = handlers.handle(req);
            out = envelope(200, true, "操作成功", data);
        } catch (ApiError e) {
            status = e.http;
            out = envelope(e.code, false, e.getMessage(), JsonNull.INSTANCE);
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            status = 400;
            out = envelope(400, false, "请求参数错误: " + e.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            status = 500;
            out = envelope(500, false, "服务器异常: " + e, JsonNull.INSTANCE);
        }
        out = out.replace("{base}", baseUrl);
        if (log) {
            System.out.println("[stub] " + verb + " /" + path + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery())
                    + " -> " + status + " " + (out.length() > 300 ? out.substring(0, 300) + "…" : out));
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String envelope(int code, boolean success, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", success);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("msg", msg);
        return GSON.toJson(o);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        Path dir = path.startsWith("files/") ? files : uploads;
        Path file = dir == null ? null : dir.resolve(path.substring(path.indexOf('/') + 1)).normalize();
        if (file == null || !file.startsWith(dir) || !Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String name = file.getFileName().toString();
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Req parse(HttpExchange ex, String verb, String path) throws IOException {
        Req req = new Req();
        req.verb = verb;
        req.path = path;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(req.params, query);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) {
            auth = ex.getRequestHeaders().getFirst("Blade-Auth");
        }
        if (auth == null) {
            auth = ex.getRequestHeaders().getFirst("token");
        }
        if (auth != null) {
            req.token = auth.replaceFirst("(?i)^bearer\\s+", "").trim();
            req.user = tokens.get(req.token);
        }
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (raw.length == 0) {
            return req;
        }
        if (type.startsWith("multipart/")) {
            Multipart.read(raw, type, req, uploads);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(req.params, new String(raw, StandardCharsets.UTF_8));
        } else {
            req.body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (req.body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : req.body.getAsJsonObject().entrySet()) {
                    if (!req.params.has(e.getKey())) {
                        req.params.add(e.getKey(), e.getValue());
                    }
                }
            } else if (req.body.isJsonPrimitive()) {
                req.params.add("body", req.body);
            }
        }
        return req;
    }

    private static void form(JsonObject into, String query) {
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // repeated keys (list query parameters) are joined with commas
            String old = Store.str(into, k);
            into.add(k, new JsonPrimitive(old == null ? v : old + "," + v));
        }
    }

    /** Just enough multipart/form-data: text parts become params, file parts are stored in uploads. */
    static final class Multipart {
        static void read(byte[] raw, String type, Req req, Path uploads) throws IOException {
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                String name = headers.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=\"")) {
                    String original = headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                    String stored = System.currentTimeMillis() + "-" + original.replaceAll("[^A-Za-z0-9._-]", "_");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bytes.write(content.getBytes(StandardCharsets.ISO_8859_1));
                    Files.write(uploads.resolve(stored), bytes.toByteArray());
                    JsonObject file = new JsonObject();
                    file.addProperty("name", stored);
                    file.addProperty("originalName", original);
                    file.addProperty("link", "{base}uploads/" + stored);
                    file.addProperty("domain", "{base}uploads");
                    req.params.add(name, file);
                    req.params.add("__file", file);
                } else {
                    req.params.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
    }
}
