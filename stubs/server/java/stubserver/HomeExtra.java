package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Req;

/** Home tab answers whose shape is more than a plain list or page. */
final class HomeExtra {

    private HomeExtra() {
    }

    /**
     * Brand dynamics (BrandDynamicResp): with subscriptions, the subscribed brands' dynamics
     * (isRecommend 0); without, all brands' (isRecommend 1). subscribeOrder 2 newest first,
     * 3 most liked first, otherwise the stored order; brandId narrows to one brand.
     */
    static JsonElement brandDynamics(Handlers h, Routes.Route r, Req req) {
        Store s = h.store();
        List<JsonObject> subs = req.user == null ? List.of()
                : s.rows("brandSubscribes", x -> req.user.equals(Store.str(x, "customerId")));
        boolean recommend = subs.isEmpty();
        String brandId = req.p("brandId");
        List<JsonObject> rows = s.rows(r.table, x -> {
            String b = Store.str(x, "brandId");
            if (brandId != null && !brandId.isEmpty() && !brandId.equals(b)) {
                return false;
            }
            return recommend || subs.stream().anyMatch(sub -> b != null && b.equals(Store.str(sub, "targetId")));
        });
        String order = req.p("subscribeOrder");
        if ("2".equals(order)) {
            rows.sort(Comparator.comparing((JsonObject x) -> String.valueOf(Store.str(x, "createTime"))).reversed());
        } else if ("3".equals(order)) {
            rows.sort(Comparator.comparingDouble((JsonObject x) -> Store.num(x, "likeSumCount")).reversed());
        }
        JsonObject out = new JsonObject();
        out.add("brandDynamicList", h.page(r, req, h.decorate(r, req, rows)));
        out.addProperty("isRecommend", recommend ? 1 : 0);
        return out;
    }

    /** New goods grouped by brand (BrandGoods): each brand with its new goods in goodsList. */
    static JsonElement brandNew(Handlers h, Routes.Route r, Req req) {
        Map<String, JsonObject> byBrand = new LinkedHashMap<>();
        for (JsonObject g : h.select(r, req)) {
            String brandId = Store.str(g, "goodsBrandId");
            JsonObject brand = h.store().first("brands", b -> brandId != null && brandId.equals(Store.str(b, "brandId")));
            if (brand == null) {
                continue;
            }
            JsonObject group = byBrand.computeIfAbsent(brandId, k -> {
                JsonObject c = brand.deepCopy();
                c.add("goodsList", new JsonArray());
                return c;
            });
            group.getAsJsonArray("goodsList").add(g);
        }
        JsonArray out = new JsonArray();
        for (JsonObject group : byBrand.values()) {
            group.addProperty("newCnt", group.getAsJsonArray("goodsList").size());
            out.add(group);
        }
        return out;
    }
}
