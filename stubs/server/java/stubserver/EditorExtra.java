package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import stubserver.StubServer.Req;

/** The design editor: an idea's (originality's) price, computed from its garment and elements. */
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
            total += price;
        }
        idea.addProperty("totalPrice", money(total));
        idea.addProperty("discountedPrice", money(total));
        return idea;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
