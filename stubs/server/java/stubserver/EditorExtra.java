package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.stream.Stream;
import javax.imageio.ImageIO;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

/**
 * The design editor: an idea's (originality's) price, computed from its garment and elements; the
 * SKU check before saving; saving an idea; the elements an idea is opened with; 智能抠图.
 */
final class EditorExtra {

    private EditorExtra() {
    }

    /**
     * The posted idea with its prices filled: the garment's price (its SKU's when one is chosen,
     * else the SPU's), each element's price (its elePrice, 0 when it has none) and the total,
     * which is also the discounted price (no coupon is applied here).
     */
    static JsonElement ideaPrice(Handlers h, Routes.Route r, Req req) {
        JsonObject idea = req.body != null && req.body.isJsonObject()
                ? req.body.getAsJsonObject().deepCopy() : new JsonObject();
        JsonObject spu = idea.has("ogSpu") && idea.get("ogSpu").isJsonObject()
                ? idea.getAsJsonObject("ogSpu") : new JsonObject();
        idea.add("ogSpu", spu);
        JsonObject sku = h.store().first("skus", x -> Store.str(x, "skuId") != null
                && Store.str(x, "skuId").equals(Store.str(spu, "skuId")));
        JsonObject spuRow = h.store().first("spus", x -> Store.str(x, "spuId") != null
                && Store.str(x, "spuId").equals(Store.str(spu, "spuId")));
        double total = Store.num(sku != null ? sku : spuRow, "price");
        spu.addProperty("price", money(total));
        JsonArray eles = idea.has("ogEles") && idea.get("ogEles").isJsonArray()
                ? idea.getAsJsonArray("ogEles") : new JsonArray();
        idea.add("ogEles", eles);
        for (JsonElement e : eles) {
            JsonObject ele = e.getAsJsonObject();
            JsonObject row = h.store().first("elements", x -> Store.str(x, "elementId") != null
                    && Store.str(x, "elementId").equals(Store.str(ele, "elementId")));
            double price = Store.num(row, "elePrice");
            ele.addProperty("elePrice", money(price));
            total += price + Store.num(h.store().first("crafts", x -> Store.str(x, "craftUno") != null
                    && Store.str(x, "craftUno").equals(Store.str(ele, "craftUno"))), "craftPrice");
        }
        idea.addProperty("totalPrice", money(total));
        idea.addProperty("discountedPrice", money(total));
        return idea;
    }

    /** A SKU can be ordered while it exists, is not sold out and has stock left. */
    static JsonElement skuCheck(Handlers h, Routes.Route r, Req req) {
        JsonObject sku = h.store().get(r.table, req.p(r.opt("id", "skuId")));
        return new JsonPrimitive(sku != null && Store.intOf(sku, "isSellOut", 0) != 1
                && Store.intOf(sku, "stock", Integer.MAX_VALUE) > 0);
    }

    /**
     * Saves the session customer's idea, priced as ideaPrice prices it, under its ogId (a new one
     * for a new idea). Elements that are gone or off (status 0) come back in disabledOgEles, and
     * with them, or with a garment that is off shelf, nothing is saved: the app shows what changed.
     * The saved row carries what "my originalities" lists (name, garment, thumbnail, status).
     */
    static JsonElement ideaSubmit(Handlers h, Routes.Route r, Req req) {
        JsonObject idea = ideaPrice(h, r, req).getAsJsonObject();
        JsonObject spu = idea.getAsJsonObject("ogSpu");
        String spuId = Store.str(spu, "spuId");
        JsonObject garment = spuId == null ? null : h.store().first("ideaSpus", x -> spuId.equals(Store.str(x, "spuId")));
        if (garment == null) {
            throw ApiError.fail("款式不存在");
        }
        int status = Store.intOf(garment, "spuStatus", 1);
        spu.addProperty("spuStatus", status);
        spu.addProperty("spuName", Store.str(garment, "spuName"));
        JsonArray kept = new JsonArray();
        JsonArray disabled = new JsonArray();
        for (JsonElement e : idea.getAsJsonArray("ogEles")) {
            String id = Store.str(e.getAsJsonObject(), "elementId");
            JsonObject row = id == null || id.isEmpty() ? null : h.store().first("elements", x -> id.equals(Store.str(x, "elementId")));
            boolean off = id != null && !id.isEmpty() && (row == null || Store.intOf(row, "status", 1) != 1);
            (off ? disabled : kept).add(e);
        }
        idea.add("ogEles", kept);
        idea.add("disabledOgEles", disabled);
        if (status != 1 || disabled.size() > 0) {
            return idea;
        }
        String ogId = Store.str(idea, "ogId");
        JsonObject old = ogId == null || ogId.isEmpty() ? null : h.store().get(r.table, ogId);
        if (old != null && !req.user.equals(Store.str(old, "customerId"))) {
            throw ApiError.fail("数据不存在");
        }
        JsonObject row = idea.deepCopy();
        row.addProperty("customerId", req.user);
        row.addProperty("spuId", spuId);
        row.addProperty("spuName", Store.str(garment, "spuName"));
        JsonArray thumbs = spu.has("spuThumbnails") && spu.get("spuThumbnails").isJsonArray() ? spu.getAsJsonArray("spuThumbnails") : new JsonArray();
        row.addProperty("spuThumbnail", thumbs.size() > 0 ? thumbs.get(0).getAsString() : Store.str(garment, "spuImg"));
        row.addProperty("clothesSpuStatus", String.valueOf(status));
        if (Store.str(row, "ogName") == null) {
            row.addProperty("ogName", old != null ? Store.str(old, "ogName") : Store.str(garment, "spuName"));
        }
        row.add("price", Store.money(Store.num(idea, "totalPrice")));
        JsonObject saved = old != null ? h.store().update(r.table, ogId, row) : h.store().insert(r.table, row);
        saved.addProperty("ogId", Store.str(saved, "id"));
        return saved.deepCopy();
    }

    /**
     * The elements a design is opened with (from an element's page): each posted element with an
     * elementId is filled from the element store as the canvas places it (image, size, craft,
     * price); one that is gone or off comes back in disabledOgEles; own images pass as posted.
     */
    static JsonElement ideaElement(Handlers h, Routes.Route r, Req req) {
        JsonArray posted = req.params.has("elements") && req.params.get("elements").isJsonArray()
                ? req.params.getAsJsonArray("elements") : new JsonArray();
        JsonArray eles = new JsonArray();
        JsonArray disabled = new JsonArray();
        for (JsonElement e : posted) {
            JsonObject ele = e.getAsJsonObject().deepCopy();
            String id = Store.str(ele, "elementId");
            if (id == null || id.isEmpty()) {
                eles.add(ele);
                continue;
            }
            JsonObject row = h.store().first(r.table, x -> id.equals(Store.str(x, "elementId")));
            if (row != null) {
                ele.addProperty("eleName", Store.str(row, "eleName"));
                ele.addProperty("eleImg", Store.str(row, "eleImg"));
                ele.addProperty("eleImage", Store.str(row, "eleImg"));
                ele.addProperty("elePrice", money(Store.num(row, "elePrice")));
                ele.addProperty("eleUno", Store.str(row, "productEleUno"));
                ele.addProperty("ogTypeCode", Store.intOf(row, "playWayCode", 1));
                ele.addProperty("craftLayerKey", Store.str(row, "defaultCraftLayerKey"));
                ele.addProperty("craftUno", Store.str(row, "defaultCraftUno"));
                ele.addProperty("craftName", Store.str(row, "defaultCraftName"));
                ele.addProperty("eleWidth", Store.intOf(row, "eleWidth", 0));
                ele.addProperty("eleHeight", Store.intOf(row, "eleHeight", 0));
            }
            (row == null || Store.intOf(row, "status", 1) != 1 ? disabled : eles).add(ele);
        }
        JsonObject idea = new JsonObject();
        idea.add("ogEles", eles);
        idea.add("disabledOgEles", disabled);
        return idea;
    }

    /**
     * A plain stand-in for the matting service (智能抠图), no real matting: the upload imageUrl
     * names (an OSS object in any bucket, or a multipart upload), read from this server's uploads,
     * with the pixels of its top-left corner's colour made transparent, is stored as a new upload
     * (PNG) whose address is answered.
     */
    static JsonElement matting(Path uploads, Req req) {
        String key = URI.create(req.p("imageUrl")).getPath().replaceFirst("^/(uploads/)?", "");
        try (Stream<Path> dirs = Files.walk(uploads, 2)) {
            Path file = dirs.map(d -> d.resolve(key)).filter(Files::isRegularFile).findFirst()
                    .orElseThrow(() -> ApiError.fail("图片不存在"));
            BufferedImage in = ImageIO.read(file.toFile());
            BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < in.getHeight(); y++) {
                for (int x = 0; x < in.getWidth(); x++) {
                    out.setRGB(x, y, in.getRGB(x, y) == in.getRGB(0, 0) ? 0 : in.getRGB(x, y));
                }
            }
            String stored = System.currentTimeMillis() + "-matting.png";
            ImageIO.write(out, "png", uploads.resolve(stored).toFile());
            JsonObject answer = new JsonObject();
            answer.addProperty("imageUrl", "{base}uploads/" + stored);
            return answer;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The default text style: the default font (isDefault 1) with the default font colour. */
    static JsonElement defaultFont(Handlers h, Routes.Route r, Req req) {
        JsonObject style = new JsonObject();
        JsonObject font = h.store().first(r.table, x -> Store.intOf(x, "isDefault", 0) == 1);
        JsonObject color = h.store().first("fontColors", x -> Store.intOf(x, "isDefault", 0) == 1);
        style.add("font", font == null ? null : font.deepCopy());
        style.add("fontColor", color == null ? null : color.deepCopy());
        return style;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
