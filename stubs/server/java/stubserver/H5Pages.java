package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The H5 pages the app opens in its WebViews (ApiConfig.getH5BaseUrl() + "/shop/index",
 * "/customOrder/details/&lt;id&gt;" …), as small static files under stubs/server/h5. A path is
 * answered by the file of its longest prefix: "customOrder/details/12" by customOrder/details.html
 * when there is no customOrder/details/12.html. The pages call the app's JavaScript bridge
 * ("androidX").
 */
final class H5Pages {

    private final Path root;

    H5Pages(Path root) {
        this.root = root;
    }

    /** Serves the page for a GET path (no leading slash, query left off); false when there is none. */
    boolean serve(HttpExchange ex, String path) throws IOException {
        if (root == null || !Files.isDirectory(root) || path.isEmpty()) {
            return false;
        }
        Path file = find(path);
        if (file == null) {
            return false;
        }
        byte[] bytes = Files.readAllBytes(file);
        String name = file.getFileName().toString();
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".js")
                ? "application/javascript;charset=UTF-8" : "text/html;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        return true;
    }

    private Path find(String path) {
        if (path.endsWith(".js")) {
            Path js = root.resolve(path).normalize();
            return js.startsWith(root) && Files.isRegularFile(js) ? js : null;
        }
        String p = path.replaceAll("/+$", "");
        while (!p.isEmpty()) {
            Path html = root.resolve(p + ".html").normalize();
            if (html.startsWith(root) && Files.isRegularFile(html)) {
                return html;
            }
            int slash = p.lastIndexOf('/');
            p = slash < 0 ? "" : p.substring(0, slash);
        }
        return null;
    }
}
