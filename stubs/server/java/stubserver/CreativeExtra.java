package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

/** The custom order's payment parameters and the freight quote of the order page. */
final class CreativeExtra {

    private CreativeExtra() {
    }

    /**
     * The payment parameters of an unpaid order of the session customer: for Alipay (payType 1)
     * the order string, for WeChat (2) the request fields. The order stays unpaid: no payment
     * channel answers here, so nothing ever reports it paid.
     */
    static JsonElement pay(Handlers h, Req req) {
        JsonObject order = h.store().get("orders", req.p("orderNum"));
        if (order == null || req.user == null || !req.user.equals(Store.str(order, "customerId"))) {
            throw ApiError.fail("订单不存在");
        }
        if (Store.intOf(order, "orderStatus", 1) != 1) {
            throw ApiError.fail("订单状态已变更");
        }
        String orderNum = Store.str(order, "orderNum");
        String amount = Store.str(order, "needPayAmount");
        order.addProperty("payType", req.i("payType", 1));
        // the first payment asked for: its channel and amount (no payment time: nothing is paid)
        if (Store.str(order, "payTypeFirst") == null) {
            order.addProperty("payTypeFirst", String.valueOf(req.i("payType", 1)));
            order.addProperty("payAmountFirst", amount);
        }
        if (req.i("payType", 1) == 1) {
            return new JsonPrimitive("out_trade_no=" + orderNum + "&total_amount=" + amount + "&subject=custom");
        }
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "stub-app");
        wx.addProperty("partnerid", "stub-partner");
        wx.addProperty("prepayid", "prepay-" + orderNum);
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("noncestr", Long.toHexString(orderNum.hashCode()));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", "unsigned");
        return wx;
    }

    /**
     * "Take the coupons" of a garment (spuKey): every coupon on offer for custom garments (where=)
     * that the customer may still take; answers the ids taken.
     */
    static JsonElement takeSpuCoupons(Handlers h, Routes.Route r, Req req) {
        if (req.p("spuKey") == null || req.p("spuKey").isEmpty()) {
            throw ApiError.fail("缺少款式");
        }
        java.util.List<String> where = r.list("where");
        com.google.gson.JsonArray taken = new com.google.gson.JsonArray();
        for (JsonObject tpl : h.store().rows("coupons", x -> Store.intOf(x, "status", 1) == 1)) {
            String id = Store.str(tpl, "id");
            boolean offered = where.stream().allMatch(w -> w.substring(w.indexOf(':') + 1).equals(Store.str(tpl, w.substring(0, w.indexOf(':')))));
            int have = h.store().rows("couponVouchers", x -> req.user.equals(Store.str(x, "customerId")) && id.equals(Store.str(x, "couponId"))).size();
            if (offered && have < Store.intOf(tpl, "takeLimit", 1)) {
                Extra.giveCoupon(h, req.user, id);
                taken.add(id);
            }
        }
        return taken;
    }

    /** A copy of one of the session customer's rows (a programme), saved as a new row of theirs. */
    static JsonElement copy(Handlers h, Routes.Route r, Req req) {
        JsonObject row = h.store().get(r.table, req.p(r.opt("id", "id")));
        if (row == null || req.user == null || !req.user.equals(Store.str(row, "customerId"))) {
            throw ApiError.fail("数据不存在");
        }
        JsonObject copy = row.deepCopy();
        copy.remove("id");
        return h.store().insert(r.table, copy);
    }

    /**
     * "Customise the same" of a suit: an idea (originality) of the session customer on the suit's
     * garment (spuId), holding the elements of the suit's packet (diyPacketUno) that the customer
     * kept (by uno), each placed where the suit places it, scaled from the suit's picture to the
     * garment's first area; saved as a submitted idea is and answered as the editor opens it.
     */
    static JsonElement suitOriginality(Handlers h, Routes.Route r, Req req) {
        JsonObject posted = req.body.isJsonObject() ? req.body.getAsJsonObject() : new JsonObject();
        JsonObject packet = posted.has("diyPacketEles") ? posted.getAsJsonObject("diyPacketEles") : new JsonObject();
        String suitId = Store.str(posted, "suitId");
        JsonObject suit = suitId == null ? null : h.store().first("suits", x -> suitId.equals(Store.str(x.getAsJsonObject("suitDetailVO"), "suitId")));
        JsonObject garment = suit == null ? null : h.store().first("ideaSpus", x -> Store.str(x, "spuId").equals(Store.str(suit, "spuId")));
        if (garment == null) {
            throw ApiError.fail("套装不存在");
        }
        JsonObject detail = suit.getAsJsonObject("suitDetailVO");
        JsonObject area = garment.getAsJsonArray("clothesSpuAreas").get(0).getAsJsonObject();
        JsonObject block = area.getAsJsonArray("blockVOList").get(0).getAsJsonObject();
        double sx = Store.num(area, "realWidth") / Store.num(detail, "realWidth");
        double sy = Store.num(area, "realHeight") / Store.num(detail, "realHeight");
        java.util.Set<String> kept = new java.util.HashSet<>();
        if (packet.has("eles")) {
            packet.getAsJsonArray("eles").forEach(e -> kept.add(Store.str(e.getAsJsonObject(), "uno")));
        }
        com.google.gson.JsonArray eles = new com.google.gson.JsonArray();
        for (JsonElement p : suit.getAsJsonArray("diyPackets")) {
            if (!java.util.Objects.equals(Store.str(p.getAsJsonObject(), "diyPacketUno"), Store.str(packet, "diyPacketUno"))) {
                continue;
            }
            for (JsonElement e : p.getAsJsonObject().getAsJsonArray("eles")) {
                JsonObject se = e.getAsJsonObject();
                JsonObject row = h.store().first("elements", x -> Store.str(se, "uno").equals(Store.str(x, "productEleUno")));
                if (row == null || !kept.contains(Store.str(se, "uno"))) {
                    continue;
                }
                JsonObject ele = new JsonObject();
                for (String f : new String[] {"elementId", "eleName", "eleImg", "elePrice"}) {
                    ele.add(f, row.get(f));
                }
                ele.add("eleThumbnail", row.get("eleThumbnailImg"));
                ele.add("eleUno", row.get("productEleUno"));
                ele.addProperty("ogTypeCode", Store.intOf(row, "playWayCode", 1));
                ele.add("craftLayerKey", row.get("defaultCraftLayerKey"));
                ele.add("craftUno", row.get("defaultCraftUno"));
                ele.add("craftName", row.get("defaultCraftName"));
                ele.add("clothesCzareaId", area.get("clothesCzareaId"));
                ele.add("czblockName", block.get("czblockName"));
                JsonObject at = se.getAsJsonObject("position");
                ele.addProperty("eleWidth", Math.round(Store.num(se, "width") * sx));
                ele.addProperty("eleHeight", Math.round(Store.num(se, "height") * sy));
                ele.addProperty("offsetX", Math.round(Store.num(at, "displayXOffset") * sx));
                ele.addProperty("offsetY", Math.round(Store.num(at, "displayYOffset") * sy));
                eles.add(ele);
            }
        }
        JsonObject spu = new JsonObject();
        spu.add("spuId", garment.get("spuId"));
        spu.add("spuColorId", garment.getAsJsonArray("clothesSpuColors").get(0).getAsJsonObject().get("spuColorId"));
        JsonObject idea = new JsonObject();
        idea.add("ogName", detail.get("suitName"));
        idea.add("ogSpu", spu);
        idea.add("ogEles", eles);
        req.body = idea;
        return EditorExtra.ideaSubmit(h, r, req);
    }

    /** Freight for the address's province and the number of pieces, as the order page shows it. */
    static JsonElement freightQuote(Handlers h, Req req) {
        double freight = Extra.freight(h.store(), req.p("provinceCode"), Math.max(1, req.i("pieces", 1)));
        return new JsonPrimitive(Store.money(freight).getAsString());
    }
}
