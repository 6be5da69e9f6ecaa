package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

/** The old generation's material (element) albums: create, add elements, publish. */
final class OldGenExtra {

    private OldGenExtra() {
    }

    /**
     * Creates an album from its name, description, labels and elements, or (with elementAlbumId)
     * adds the posted addElements to the session customer's album and takes the new texts. Each
     * element gets an id and waits for review (isApprove 0); the album keeps its element count and
     * pictures for the list.
     */
    static JsonElement elementAlbum(Handlers h, Routes.Route r, Req req) {
        String id = req.p("elementAlbumId");
        JsonObject album;
        if (id == null || id.isEmpty()) {
            album = h.store().insert(r.table, new JsonObject());
            album.addProperty("elementAlbumId", Store.str(album, "id"));
            album.addProperty("customerId", req.user);
            album.addProperty("status", 0);
            album.addProperty("isApprove", 0);
            album.add("elements", new JsonArray());
        } else {
            album = h.store().get(r.table, id);
            if (album == null || !req.user.equals(Store.str(album, "customerId"))) {
                throw ApiError.fail("数据不存在");
            }
        }
        for (String f : new String[]{"eleAlbumName", "eleAlbumDesc", "eleAlbumLabel", "eleAlbumLabelName"}) {
            if (req.params.has(f)) {
                album.add(f, req.params.get(f));
            }
        }
        JsonArray elements = album.getAsJsonArray("elements");
        for (String list : new String[]{"elements", "addElements"}) {
            if (!req.params.has(list) || !req.params.get(list).isJsonArray()) {
                continue;
            }
            for (JsonElement e : req.params.getAsJsonArray(list)) {
                JsonObject el = e.getAsJsonObject().deepCopy();
                el.addProperty("elementId", Store.str(album, "id") + "-" + (elements.size() + 1));
                el.addProperty("elementAlbumId", Store.str(album, "id"));
                el.addProperty("isApprove", 0);
                elements.add(el);
            }
        }
        JsonArray imgs = new JsonArray();
        for (JsonElement e : elements) {
            imgs.add(Store.str(e.getAsJsonObject(), "eleImg"));
        }
        album.add("eleImgs", imgs);
        album.addProperty("eleCount", elements.size());
        album.addProperty("auditEleCount", elements.size());
        return new JsonPrimitive(true);
    }

    /** Publishes one of the session customer's albums (status 1). */
    static JsonElement albumPublish(Handlers h, Routes.Route r, Req req) {
        JsonObject album = h.store().get(r.table, req.p("elementAlbumId"));
        if (album == null || !req.user.equals(Store.str(album, "customerId"))) {
            throw ApiError.fail("数据不存在");
        }
        album.addProperty("status", 1);
        return new JsonPrimitive(true);
    }

    /**
     * A customised-clothes order of the old screens (cz-order/place): czOrderType 1 is a proof sample
     * (two sizes, one piece each, at the SPU's proofFee), 2 a production run (pieces × the SPU's spuPrice).
     * Delivery to an address needs the address id; deliveryType 2 (cloud delivery) needs none. The
     * order waits for payment (orderStatus 1); its number is its id.
     */
    static JsonElement czPlaceOrder(Handlers h, Req req) {
        Store s = h.store();
        JsonObject programme = req.params.has("clothesProgramme") && req.params.get("clothesProgramme").isJsonObject()
                ? req.params.getAsJsonObject("clothesProgramme") : null;
        JsonObject spu = programme == null ? null : s.get("czSpus", Store.str(programme, "spuId"));
        if (spu == null) {
            throw ApiError.fail("商品不存在或已下架");
        }
        JsonArray colors = req.params.has("clothesSpuColorList") && req.params.get("clothesSpuColorList").isJsonArray()
                ? req.params.getAsJsonArray("clothesSpuColorList") : new JsonArray();
        int pieces = 0;
        int sizes = 0;
        for (JsonElement c : colors) {
            JsonObject color = c.getAsJsonObject();
            if (color.has("skuList") && color.get("skuList").isJsonArray()) {
                for (JsonElement k : color.getAsJsonArray("skuList")) {
                    int n = Store.intOf(k.getAsJsonObject(), "count", 0);
                    pieces += n;
                    sizes += n > 0 ? 1 : 0;
                }
            }
        }
        int type = req.i("czOrderType", 1);
        if (type == 1 && (sizes != 2 || pieces != 2)) {
            throw ApiError.fail("请选择2个打样尺码");
        }
        if (pieces == 0) {
            throw ApiError.fail("请输入智造数量");
        }
        JsonObject delivery = req.params.has("deliveryInfo") && req.params.get("deliveryInfo").isJsonObject()
                ? req.params.getAsJsonObject("deliveryInfo") : new JsonObject();
        if (Store.intOf(delivery, "deliveryType", 1) != 2) {
            JsonObject address = s.get("addresses", Store.str(delivery, "id"));
            if (address == null || !req.user.equals(Store.str(address, "customerId"))) {
                throw ApiError.fail("请选择地址");
            }
            delivery = address.deepCopy();
        }
        double total = type == 1 ? Store.num(spu, "proofFee") : pieces * Store.num(spu, "spuPrice");
        String orderNum = s.newId();
        JsonObject order = new JsonObject();
        order.addProperty("id", orderNum);
        order.addProperty("orderNum", orderNum);
        order.addProperty("customerId", req.user);
        order.addProperty("orderType", type);
        order.addProperty("isOnceMore", 0);
        order.add("clothesProgramme", programme);
        order.add("clothesSpuColorList", colors);
        order.add("czOrderDelivery", delivery);
        order.add("clothesPrintsList", new JsonArray());
        order.add("czOrderMaterialList", new JsonArray());
        order.addProperty("totalCount", pieces);
        order.add("totalAmount", Store.money(total));
        order.add("clothesAmount", Store.money(total));
        order.add("reductionAmount", Store.money(0));
        order.add("payAmount", Store.money(0));
        order.add("needPayAmount", Store.money(total));
        order.addProperty("customerRemark", req.p("customerRemark"));
        order.addProperty("placeOrderTime", Store.now());
        order.addProperty("orderStatus", 1);   // 1 waiting for payment
        order.addProperty("orderStatusString", "待支付");
        s.insert("orders", order);
        JsonObject out = new JsonObject();
        out.addProperty("orderNum", orderNum);
        out.add("totalAmount", Store.money(total));
        out.addProperty("totalCount", pieces);
        out.addProperty("orderType", type);
        out.addProperty("orderStatus", 1);
        return out;
    }
}
