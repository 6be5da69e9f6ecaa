package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

/**
 * The old generation: material (element) albums (create, add elements, remove one), what a hang-tag or
 * three-label SPU supports, and the proofing order of a current clothes programme.
 */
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
                el.addProperty("elementId", Store.str(album, "id") + "-" + h.store().newId());
                el.addProperty("elementAlbumId", Store.str(album, "id"));
                el.addProperty("isApprove", 0);
                elements.add(el);
            }
        }
        counts(album);
        return new JsonPrimitive(true);
    }

    /** The album's element pictures and counts, for the list. */
    private static void counts(JsonObject album) {
        JsonArray elements = album.getAsJsonArray("elements");
        JsonArray imgs = new JsonArray();
        for (JsonElement e : elements) {
            imgs.add(Store.str(e.getAsJsonObject(), "eleImg"));
        }
        album.add("eleImgs", imgs);
        album.addProperty("eleCount", elements.size());
        album.addProperty("auditEleCount", elements.size());
    }

    /** Removes one element (elementId) from the session customer's album it belongs to; the album keeps the others. */
    static JsonElement elementRemove(Handlers h, Routes.Route r, Req req) {
        String id = req.p("elementId");
        for (JsonObject album : h.store().rows(r.table, x -> req.user.equals(Store.str(x, "customerId")))) {
            JsonArray elements = album.getAsJsonArray("elements");
            for (int i = 0; id != null && elements != null && i < elements.size(); i++) {
                if (id.equals(Store.str(elements.get(i).getAsJsonObject(), "elementId"))) {
                    elements.remove(i);
                    counts(album);
                    return new JsonPrimitive(true);
                }
            }
        }
        throw ApiError.fail("数据不存在");
    }

    /**
     * What a hang-tag / three-label SPU supports (sizes, materials, areas, colours): the row whose
     * materialList holds the asked SPU (spuId, hangtagSpuId or threeLabelSpuId) or whose sizeList
     * holds the asked SKU (skuId); asked for none, every row's lists together.
     */
    static JsonElement supportAll(Handlers h, Routes.Route r, Req req) {
        String sku = req.p("skuId");
        String spu = req.p("spuId") != null ? req.p("spuId") : req.p("hangtagSpuId") != null ? req.p("hangtagSpuId") : req.p("threeLabelSpuId");
        if (sku == null && spu == null) {
            JsonObject all = new JsonObject();
            for (JsonObject row : h.store().rows(r.table, null)) {
                for (String list : new String[]{"sizeList", "materialList", "areaList", "colorList"}) {
                    if (row.has(list)) {
                        if (!all.has(list)) {
                            all.add(list, new JsonArray());
                        }
                        all.getAsJsonArray(list).addAll(row.getAsJsonArray(list));
                    }
                }
            }
            return all;
        }
        JsonObject row = h.store().first(r.table, x -> sku != null ? holds(x, "sizeList", sku) : holds(x, "materialList", spu));
        if (row == null) {
            throw ApiError.fail("数据不存在");
        }
        return row;
    }

    /**
     * Saves a hang-tag / three-label programme (as save with ret=row) and names each saved area as
     * its support does: the area's id in a hangtagSupports or threelabelSupports areaList.
     */
    static JsonElement materialProgramme(Handlers h, Routes.Route r, Req req) {
        JsonObject saved = h.saveRow(r, req, req.params);
        if (saved.has("programmeAreaDTOList") && saved.get("programmeAreaDTOList").isJsonArray()) {
            for (JsonElement a : saved.getAsJsonArray("programmeAreaDTOList")) {
                String name = areaName(h, Store.str(a.getAsJsonObject(), "id"));
                if (name != null) {
                    a.getAsJsonObject().addProperty("areaName", name);
                }
            }
        }
        return saved;
    }

    private static String areaName(Handlers h, String id) {
        for (String[] support : new String[][]{{"hangtagSupports", "tagAreaName"}, {"threelabelSupports", "labelAreaName"}}) {
            for (JsonObject row : h.store().rows(support[0], x -> x.has("areaList"))) {
                for (JsonElement area : row.getAsJsonArray("areaList")) {
                    if (id != null && id.equals(Store.str(area.getAsJsonObject(), "id"))) {
                        return Store.str(area.getAsJsonObject(), support[1]);
                    }
                }
            }
        }
        return null;
    }

    private static boolean holds(JsonObject row, String list, String id) {
        if (id == null || !row.has(list)) {
            return false;
        }
        for (JsonElement e : row.getAsJsonArray(list)) {
            if (id.equals(Store.str(e.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A current clothes programme (table programmes) as the old proofing screen reads it: its
     * picture as programmeImgPath, its first colour as spuColorId / clothesSpuColor.
     */
    static JsonElement czProgramme(Handlers h, Routes.Route r, Req req) {
        JsonObject p = h.store().get(r.table, req.p("programmeId"));
        if (p == null) {
            throw ApiError.fail("数据不存在");
        }
        JsonObject out = p.deepCopy();
        out.addProperty("programmeImgPath", Store.str(p, "programmeImg"));
        JsonObject color = new JsonObject();
        if (p.has("programmeColorInfos") && p.getAsJsonArray("programmeColorInfos").size() > 0) {
            JsonObject info = p.getAsJsonArray("programmeColorInfos").get(0).getAsJsonObject();
            color.addProperty("id", Store.str(info, "spuColorId"));
            color.addProperty("colorName", Store.str(info, "colorName"));
        }
        color.addProperty("spuId", Store.str(p, "spuId"));
        out.addProperty("spuColorId", Store.str(color, "id"));
        out.add("clothesSpuColor", color);
        return out;
    }

    /** A current SPU (table spus) as the old screens read it: price, proof fee, sizes. */
    static JsonElement czSpu(Handlers h, Routes.Route r, Req req) {
        JsonObject spu = h.store().get(r.table, req.p("spuId"));
        if (spu == null) {
            throw ApiError.fail("数据不存在");
        }
        JsonObject out = spu.deepCopy();
        out.add("spuPrice", Store.money(Store.num(spu, "price")));
        out.add("proofFee", Store.money(Store.num(spu, "proofFeeAmount")));
        out.addProperty("supportSize", Store.str(spu, "sizes"));
        out.add("spuSizes", new JsonArray());
        return out;
    }

    /** The SKUs (table skus) of one colour of an SPU, with their stock, none counted yet. */
    static JsonElement czColorSkus(Handlers h, Routes.Route r, Req req) {
        String spuId = req.p("spuId");
        String colorId = req.p("spuColorId");
        JsonArray list = new JsonArray();
        String colorName = null;
        for (JsonObject sku : h.store().rows(r.table, x -> spuId != null && spuId.equals(Store.str(x, "spuId"))
                && colorId != null && colorId.equals(Store.str(x, "spuColorId")))) {
            JsonObject k = sku.deepCopy();
            k.addProperty("stockNumber", Store.intOf(sku, "stock", 0));
            k.addProperty("count", 0);
            colorName = Store.str(sku, "colorName");
            list.add(k);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", colorId);
        out.addProperty("spuId", spuId);
        out.addProperty("colorName", colorName);
        out.add("skuList", list);
        return out;
    }

    /**
     * A customised-clothes order of the old screens (cz-order/place): czOrderType 1 is a proof sample
     * (two sizes, one piece each, at the SPU's proofFeeAmount), 2 a production run (pieces × the SPU's price);
     * no materials or print fees are added.
     * Delivery to an address needs the address id; deliveryType 2 (cloud delivery) needs none. The
     * order waits for payment (orderStatus 1); its number is its id.
     */
    static JsonElement czPlaceOrder(Handlers h, Req req) {
        Store s = h.store();
        JsonObject programme = req.params.has("clothesProgramme") && req.params.get("clothesProgramme").isJsonObject()
                ? req.params.getAsJsonObject("clothesProgramme") : null;
        JsonObject spu = programme == null ? null : s.get("spus", Store.str(programme, "spuId"));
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
        double total = type == 1 ? Store.num(spu, "proofFeeAmount") : pieces * Store.num(spu, "price");
        String orderNum = s.newId();
        JsonObject order = new JsonObject();
        order.addProperty("id", orderNum);
        order.addProperty("orderNum", orderNum);
        order.addProperty("customerId", req.user);
        order.addProperty("orderType", type);
        order.addProperty("isOnceMore", 0);
        order.add("clothesProgramme", programme);
        JsonObject saved = s.get("programmes", Store.str(programme, "id"));
        order.addProperty("programmeName", Store.str(saved, "programmeName"));
        order.addProperty("spuName", Store.str(spu, "spuName"));
        order.addProperty("thumbnailUrl", Store.str(saved, "programmeImg"));
        order.add("clothesSpuColorList", colors);
        order.add("czOrderDelivery", delivery);
        order.add("clothesPrintsList", new JsonArray());
        order.add("czOrderMaterialList", new JsonArray());
        order.addProperty("totalCount", pieces);
        order.add("totalAmount", Store.money(total));
        order.add("clothesAmount", Store.money(total));
        order.add("materialAmount", Store.money(0));
        order.add("editFeeAmount", Store.money(0));
        order.add("reductionAmount", Store.money(0));
        order.add("payAmount", Store.money(0));
        order.add("needPayAmount", Store.money(total));
        order.addProperty("customerRemark", req.p("customerRemark"));
        order.addProperty("customerHeadImgUrl", req.p("customerHeadImgUrl"));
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
