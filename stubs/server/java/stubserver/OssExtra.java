package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.UUID;

import stubserver.StubServer.Req;

/**
 * The object store the app's OSS client uploads to when its OSS endpoint is this server: the STS
 * token the app asks for before an upload (kept in table ossTokens), and the object requests the
 * client sends to an IP endpoint, path style — PUT /&lt;bucket&gt;/&lt;key&gt; with the file's bytes
 * (signed "OSS &lt;accessKeyId&gt;:…" with the token in x-oss-security-token), GET the same path
 * for the bytes back. Objects are kept under uploads/oss/&lt;bucket&gt;/&lt;key&gt;.
 */
final class OssExtra {

    private OssExtra() {
    }

    /** Temporary credentials for the session customer, valid for an hour. */
    static JsonElement stsToken(Handlers h, Req req) {
        JsonObject row = new JsonObject();
        row.addProperty("customerId", req.user);
        row.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
        row.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        row.addProperty("securityToken", UUID.randomUUID().toString());
        row.addProperty("expiration", Instant.now().plusSeconds(3600).toString());
        JsonObject saved = h.store().insert("ossTokens", row);
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"accessKeyId", "accessKeySecret", "securityToken", "expiration"}) {
            answer.add(field, saved.get(field));
        }
        return answer;
    }

    /** Answers an object request (PUT or GET of /bucket/key); false when the request is none. */
    static boolean serveObject(StubServer server, HttpExchange ex, String verb, String path) throws IOException {
        Path root = server.uploads.resolve("oss");
        Path file = root.resolve(path).normalize();
        if (!file.startsWith(root) || path.indexOf('/') <= 0 || path.endsWith("/")) {
            return false;
        }
        if ("GET".equals(verb)) {
            if (!Files.isRegularFile(file)) {
                return false;
            }
            byte[] bytes = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                    : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
            ex.getResponseHeaders().set("ETag", etag(bytes));
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
            return true;
        }
        if (!"PUT".equals(verb)) {
            return false;
        }
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        JsonObject issued = token == null ? null : server.store.first("ossTokens",
                x -> token.equals(Store.str(x, "securityToken")) && Instant.now().isBefore(Instant.parse(Store.str(x, "expiration"))));
        if (issued == null || !auth.startsWith("OSS " + Store.str(issued, "accessKeyId") + ":")) {
            byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>InvalidAccessKeyId</Code>"
                    + "<Message>The security token you provided is invalid.</Message><RequestId>" + requestId
                    + "</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/xml");
            ex.sendResponseHeaders(403, xml.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(xml);
            }
            return true;
        }
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
        ex.getResponseHeaders().set("ETag", etag(bytes));
        ex.sendResponseHeaders(200, -1);
        ex.close();
        return true;
    }

    private static String etag(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.append('"').toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
