/*
 * Handles the route kinds listed in handle, each sent to a method here or to the CreativeExtra,
 * EditorExtra, DesignerExtra, HomeExtra, MineExtra, OldGenExtra or OssExtra class; a kind not
 * listed throws IllegalStateException. The methods read and change the shared Store rows from
 * h.store() in place. That is how placeOrder can spend a voucher by setting its
 * couponVoucherStatus to "2" and cancelOrder can give it back by setting it to "0". Vouchers are
 * copies of coupon templates made by giveCoupon, then checked by expired and reason and priced by
 * discount.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

/** The rules beyond the generic kinds: activity, coupons, orders with their totals, search. */
final class Extra {

    private Extra() {
    }

    static JsonElement handle(Handlers h, Routes.Route r, Req req) {
        switch (r.kind) {
            case "activity": return activity(h, r, req);
            case "myCoupons": return myCoupons(h, r, req);
            case "takeCoupon": return takeCoupon(h, req);
            case "mayTake": return mayTake(h, req);
            case "couponsForOrder": return couponsForOrder(h, req);
            case "placeOrder": return placeOrder(h, req);
            case "cancelOrder": return cancelOrder(h, req);
            case "pay": return CreativeExtra.pay(h, req);
            case "freightQuote": return CreativeExtra.freightQuote(h, req);
            case "orderCount": return orderCount(h, req);
            case "search": return search(h, req);
            case "suggest": return suggest(h, req);
            case "comment": return comment(h, r, req);
            case "brandDynamics": return HomeExtra.brandDynamics(h, r, req);
            case "brandNew": return HomeExtra.brandNew(h, r, req);
            case "collected": return collected(h, r, req);
            case "followed": return followed(h, r, req);
            case "publish": return publish(h, r, req);
            case "withdraw": return withdraw(h, r, req);
            case "myPage": return MineExtra.myPage(h, r, req);
            case "notice": return MineExtra.notice(h, r, req);
            case "bankCardInfo": return MineExtra.bankCardInfo(h, r, req);
            case "unbindCard": return MineExtra.unbindCard(h, r, req);
            case "realNameAuth": return MineExtra.realNameAuth(h, r, req);
            case "checkPhone": return MineExtra.checkPhone(h, r, req);
            case "changePhone": return MineExtra.changePhone(h, r, req);
            case "bindRecommender": return MineExtra.bindRecommender(h, r, req);
            case "invoiceApply": return MineExtra.invoiceApply(h, r, req);
            case "esSearch": return DesignerExtra.esSearch(h, r, req);
            case "relations": return DesignerExtra.relations(h, r, req);
            case "like": return DesignerExtra.like(h, r, req);
            case "follow": return DesignerExtra.follow(h, r, req);
            case "recommend": return DesignerExtra.recommend(h, r, req);
            case "likeCollect": return DesignerExtra.likeCollect(h, r, req);
            case "commentMsgs": return DesignerExtra.commentMsgs(h, r, req);
            case "clearSearched": return DesignerExtra.clearSearched(h, req);
            case "elementAlbum": return OldGenExtra.elementAlbum(h, r, req);
            case "elementRemove": return OldGenExtra.elementRemove(h, r, req);
            case "materialProgramme": return OldGenExtra.materialProgramme(h, r, req);
            case "czPlaceOrder": return OldGenExtra.czPlaceOrder(h, req);
            case "supportAll": return OldGenExtra.supportAll(h, r, req);
            case "czProgramme": return OldGenExtra.czProgramme(h, r, req);
            case "czSpu": return OldGenExtra.czSpu(h, r, req);
            case "czColorSkus": return OldGenExtra.czColorSkus(h, r, req);
            case "identityCheck": return MineExtra.identityCheck(h, req);
            case "bindCard": return MineExtra.bindCard(h, r, req);
            case "canInvoice": return MineExtra.canInvoice(h, r, req);
            case "ideaPrice": return EditorExtra.ideaPrice(h, r, req);
            case "copy": return CreativeExtra.copy(h, r, req);
            case "suitOriginality": return CreativeExtra.suitOriginality(h, r, req);
            case "takeSpuCoupons": return CreativeExtra.takeSpuCoupons(h, r, req);
            case "ideaSubmit": return EditorExtra.ideaSubmit(h, r, req);
            case "ideaElement": return EditorExtra.ideaElement(h, r, req);
            case "skuCheck": return EditorExtra.skuCheck(h, r, req);
            case "defaultFont": return EditorExtra.defaultFont(h, r, req);
            case "ossToken": return OssExtra.stsToken(h, req);
            default: throw new IllegalStateException("no handler for kind " + r.kind);
        }
    }

    /** The new-customer activity, offered until the session customer has joined it. */
    private static JsonElement activity(Handlers h, Routes.Route r, Req req) {
        JsonObject a = h.store().first(r.table, x -> Store.intOf(x, "status", 1) == 1);
        if (a == null || h.joined(req.user, Store.str(a, "activityId"))) {
            return JsonNull.INSTANCE;
        }
        return a;
    }

    // ------------------------------------------------------------------ coupons

    private static String day(long millis) {
        // The pattern is fixed-width and runs from year down to second, so expired can compare two
        // of these strings with compareTo as if they were times. The time zone is the JVM default.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A voucher of coupon template couponId for the customer, valid validDays days. */
    static JsonObject giveCoupon(Handlers h, String user, String couponId) {
        JsonObject tpl = h.store().get("coupons", couponId);
        if (tpl == null) {
            return null;
        }
        JsonObject v = tpl.deepCopy();
        v.remove("id");
        v.remove("createTime");
        v.addProperty("couponId", couponId);
        v.addProperty("customerId", user);
        v.addProperty("couponVoucherStatus", "0");
        long now = System.currentTimeMillis();
        v.addProperty("couponVoucherTakeTime", day(now));
        // validDays defaults to 30. The multiply happens in long: 30 days gives 2,592,000,000 ms,
        // which is past the int maximum.
        v.addProperty("couponVoucherExpireTime", day(now + Store.intOf(tpl, "validDays", 30) * 86400000L));
        v = h.store().insert("couponVouchers", v);
        v.addProperty("couponVoucherId", Store.str(v, "id"));
        return v;
    }

    private static boolean expired(JsonObject v) {
        String t = Store.str(v, "couponVoucherExpireTime");
        return t != null && t.compareTo(day(System.currentTimeMillis())) < 0;
    }

    /** my/page: unused and valid; my-history/page: used (usedOrExpire=1) or expired (2). A voucher is 0 unused, 2 used. */
    private static JsonElement myCoupons(Handlers h, Routes.Route r, Req req) {
        boolean history = r.has("history");
        String which = req.p("usedOrExpire");
        String scope = req.p("applicationScope");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : h.store().rows("couponVouchers", x -> req.user.equals(Store.str(x, "customerId")))) {
            boolean used = "2".equals(Store.str(v, "couponVoucherStatus"));
            boolean exp = expired(v);
            // In the history list, usedOrExpire 2 keeps expired vouchers that were never used, 1
            // keeps used ones, and any other value keeps both. The plain list keeps only vouchers
            // that are unused and not expired.
            boolean keep = history ? ("2".equals(which) ? exp && !used : "1".equals(which) ? used : used || exp) : !used && !exp;
            if (keep && (scope == null || scope.isEmpty() || scope.equals(Store.str(v, "applicationScope")))) {
                JsonObject c = v.deepCopy();
                c.addProperty("isExpire", exp ? "1" : "0");
                rows.add(c);
            }
        }
        return h.page(r, req, rows);
    }

    private static JsonElement takeCoupon(Handlers h, Req req) {
        // A LinkedHashSet keeps the ids in the order they were sent and drops duplicates. An id
        // sent both as couponId and inside couponIds is therefore taken once.
        Set<String> ids = new LinkedHashSet<>();
        for (String k : new String[]{"couponId", "couponIds", "id", "body"}) {
            JsonElement e = req.params.get(k);
            if (e != null && e.isJsonArray()) {
                e.getAsJsonArray().forEach(x -> ids.add(x.getAsString()));
            } else if (e != null && !e.isJsonNull()) {
                for (String s : e.getAsString().split(",")) {
                    ids.add(s.trim());
                }
            }
        }
        if (ids.isEmpty()) {
            throw ApiError.fail("缺少优惠券");
        }
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject tpl = h.store().get("coupons", id);
            if (tpl == null) {
                throw ApiError.fail("优惠券不存在");
            }
            int limit = Store.intOf(tpl, "takeLimit", 1);
            int have = h.store().rows("couponVouchers", x -> req.user.equals(Store.str(x, "customerId")) && id.equals(Store.str(x, "couponId"))).size();
            if (have >= limit) {
                throw ApiError.fail("已领取过该优惠券");
            }
            out.add(Store.str(giveCoupon(h, req.user, id), "id"));
        }
        return new JsonPrimitive("领取成功");
    }

    /** Coupons a SPU page may offer, with isTake for the session customer. */
    private static JsonElement mayTake(Handlers h, Req req) {
        String scope = req.p("applicationScope");
        JsonArray out = new JsonArray();
        for (JsonObject tpl : h.store().rows("coupons", x -> Store.intOf(x, "status", 1) == 1
                && (scope == null || scope.isEmpty() || scope.equals(Store.str(x, "applicationScope"))))) {
            JsonObject c = tpl.deepCopy();
            c.addProperty("couponId", Store.str(tpl, "id"));
            String id = Store.str(tpl, "id");
            c.addProperty("isTake", req.user != null && h.store().first("couponVouchers",
                    x -> req.user.equals(Store.str(x, "customerId")) && id.equals(Store.str(x, "couponId"))) != null ? 1 : 0);
            c.addProperty("isUsable", reason(tpl, Store.num(req.params, "totalAmount"), Store.intOf(req.params, "totalCount", 1)) == null ? 1 : 0);
            c.addProperty("discountAmount", Store.str(tpl, "couponDenomination"));
            out.add(c);
        }
        return out;
    }

    /** Why a coupon cannot be used on an order of this amount and count, or null when it can. */
    static String reason(JsonObject coupon, double amount, int count) {
        int type = Store.intOf(coupon, "usableType", 0);
        if (type == 1 && amount < Store.num(coupon, "usableAmount")) {
            return "订单金额未满" + Store.str(coupon, "usableAmount") + "元";
        }
        if (type == 2 && count < Store.intOf(coupon, "usableCount", 0)) {
            return "商品件数未满" + Store.str(coupon, "usableCount") + "件";
        }
        return null;
    }

    static double discount(JsonObject coupon, double amount) {
        return Math.min(amount, Store.num(coupon, "couponDenomination"));
    }

    /** The session customer's unused vouchers split into usable / not usable for this order. */
    private static JsonElement couponsForOrder(Handlers h, Req req) {
        double amount = Store.num(req.params, "totalAmount") > 0 ? Store.num(req.params, "totalAmount") : Store.num(req.params, "orderAmount");
        // The count is the larger of totalCount and skuCount, with skuNumber and then 1 standing
        // in when skuCount is absent. For example, totalCount 0 with only skuNumber 3 gives 3.
        int count = Math.max(Store.intOf(req.params, "totalCount", 0), Store.intOf(req.params, "skuCount", Store.intOf(req.params, "skuNumber", 1)));
        String scope = req.p("applicationScope");
        JsonArray usable = new JsonArray();
        JsonArray notUsable = new JsonArray();
        for (JsonObject v : h.store().rows("couponVouchers", x -> req.user.equals(Store.str(x, "customerId"))
                && "0".equals(Store.str(x, "couponVoucherStatus")) && !expired(x))) {
            JsonObject c = v.deepCopy();
            c.addProperty("couponVoucherId", Store.str(v, "id"));
            c.addProperty("isExpire", "0");
            String why = reason(v, amount, count);
            if (why == null && scope != null && !scope.isEmpty() && !scope.equals(Store.str(v, "applicationScope"))) {
                why = "不适用于该商品";
            }
            if (why == null) {
                c.addProperty("discountAmount", Store.money(discount(v, amount)).getAsString());
                usable.add(c);
            } else {
                c.addProperty("unusableReason", why);
                notUsable.add(c);
            }
        }
        if (req.path.contains("order-available")) {
            JsonObject out = new JsonObject();
            out.add("usableCouponVoucherList", usable);
            out.add("notUsableCouponVoucherList", notUsable);
            return out;
        }
        return usable;
    }

    // ------------------------------------------------------------------ orders

    /**
     * Places an order: the goods amount is computed from the stored SKU prices (or the
     * originality's price), the coupon voucher is checked and spent, freight comes from the
     * address's province; the order keeps the computed totals.
     */
    private static JsonElement placeOrder(Handlers h, Req req) {
        Store s = h.store();
        JsonArray items = req.params.has("itemList") && req.params.get("itemList").isJsonArray()
                ? req.params.getAsJsonArray("itemList") : new JsonArray();
        if (items.size() == 0) {
            throw ApiError.fail("订单商品不能为空");
        }
        double goods = 0;
        int pieces = 0;
        JsonArray lines = new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject().deepCopy();
            int n = Math.max(1, Store.intOf(it, "itemCount", 1));
            JsonObject sku = s.get("skus", Store.str(it, "goodsSkuId"));
            JsonObject og = s.get("originalities", Store.str(it, "ogId"));
            // An originality's price wins over the SKU's. -1 marks that neither row exists, since
            // a stored price of 0 is still a valid unit price.
            double unit = og != null ? Store.num(og, "price") : sku != null ? Store.num(sku, "price") : -1;
            if (unit < 0) {
                throw ApiError.fail("商品不存在或已下架");
            }
            if (sku != null && Store.intOf(sku, "stock", Integer.MAX_VALUE) < n) {
                throw ApiError.fail("库存不足");
            }
            it.add("itemPrice", Store.money(unit));
            it.add("itemAmount", Store.money(unit * n));
            goods += unit * n;
            pieces += n;
            lines.add(it);
        }
        double reduction = 0;
        String voucherId = req.p("couponVoucherId");
        JsonObject voucher = null;
        if (voucherId != null && !voucherId.isEmpty()) {
            voucher = s.get("couponVouchers", voucherId);
            if (voucher == null || !req.user.equals(Store.str(voucher, "customerId"))
                    || !"0".equals(Store.str(voucher, "couponVoucherStatus")) || expired(voucher)) {
                throw ApiError.fail("优惠券不可用");
            }
            String why = reason(voucher, goods, pieces);
            if (why != null) {
                throw ApiError.fail(why);
            }
            reduction = discount(voucher, goods);
        }
        JsonObject address = req.params.has("deliveryInfo") && req.params.get("deliveryInfo").isJsonObject()
                ? req.params.getAsJsonObject("deliveryInfo") : null;
        if (address == null) {
            String addressId = req.p("addressId");
            address = addressId == null ? s.first("addresses", x -> req.user.equals(Store.str(x, "customerId")) && Store.intOf(x, "isDefault", 0) == 1)
                    : s.get("addresses", addressId);
        }
        if (address == null) {
            throw ApiError.fail("请选择收货地址");
        }
        double freight = freight(s, Store.str(address, "provinceCode"), pieces);
        JsonObject order = new JsonObject();
        // The number is the current time as yyyyMMddHHmmss followed by a new store id. It is also
        // the row's id, so get("orders", orderNum) in pay and cancelOrder finds the order.
        String orderNum = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + s.newId();
        order.addProperty("id", orderNum);
        order.addProperty("orderNum", orderNum);
        order.addProperty("customerId", req.user);
        order.add("itemList", lines);
        order.add("czOrderDelivery", address);
        order.add("goodsAmount", Store.money(goods));
        order.add("totalAmount", Store.money(goods));
        order.add("reductionAmount", Store.money(reduction));
        order.add("expressFeeAmount", Store.money(freight));
        order.add("receivableAmount", Store.money(goods - reduction));
        // Worked case: goods 100, a voucher of 20 that passes reason, and freight of first 10 plus
        // extra 5 for 3 pieces (20). This gives needPayAmount 100 - 20 + 20 = 100.
        order.add("needPayAmount", Store.money(goods - reduction + freight));
        order.add("needPayAmountSecond", Store.money(goods - reduction + freight));
        order.addProperty("couponVoucherId", voucherId);
        order.addProperty("customerRemark", req.p("customerRemark"));
        order.addProperty("isNeedInvoice", req.i("isNeedInvoice", 0));
        if (req.params.has("invoiceInfo")) {
            order.add("invoiceInfo", req.params.get("invoiceInfo"));
        }
        order.addProperty("thumbnailImg", req.p("thumbnailImg"));
        order.addProperty("orderStatus", 1);   // 1 waiting for payment
        order.addProperty("status", 1);
        s.insert("orders", order);
        if (voucher != null) {
            voucher.addProperty("couponVoucherStatus", "2");
            voucher.addProperty("orderNum", orderNum);
        }
        JsonObject out = new JsonObject();
        out.addProperty("orderNum", orderNum);
        out.addProperty("needPayAmount", Store.money(goods - reduction + freight).getAsString());
        out.addProperty("reductionAmount", Store.money(reduction).getAsString());
        out.addProperty("expressFeeAmount", Store.money(freight).getAsString());
        return out;
    }

    /** Freight by province (table freights: provinceCode, first, extra per further piece). */
    static double freight(Store s, String provinceCode, int pieces) {
        // When no row matches the province, a row with no provinceCode is used as the fallback.
        // When there is no fallback row either, freight is 0.
        JsonObject f = s.first("freights", x -> provinceCode != null && provinceCode.equals(Store.str(x, "provinceCode")));
        if (f == null) {
            f = s.first("freights", x -> Store.str(x, "provinceCode") == null);
        }
        if (f == null) {
            return 0;
        }
        // Only pieces after the first pay extra: 3 pieces at first 10 and extra 5 cost 10 + 2 × 5
        // = 20. One piece, or zero, costs just first.
        return Store.num(f, "first") + Math.max(0, pieces - 1) * Store.num(f, "extra");
    }

    /** Cancels an unpaid order of the session customer (status 8, 已取消) and gives its coupon back. */
    private static JsonElement cancelOrder(Handlers h, Req req) {
        JsonObject order = h.store().get("orders", req.p("orderNum"));
        if (order == null || !req.user.equals(Store.str(order, "customerId"))) {
            throw ApiError.fail("订单不存在");
        }
        if (Store.intOf(order, "orderStatus", 0) != 1) {
            throw ApiError.fail("订单当前状态不可取消");
        }
        order.addProperty("orderStatus", 8);
        order.addProperty("status", 8);
        JsonObject voucher = h.store().get("couponVouchers", Store.str(order, "couponVoucherId"));
        if (voucher != null) {
            voucher.addProperty("couponVoucherStatus", "0");
        }
        return new JsonPrimitive(true);
    }

    /** Number of the session customer's orders per status, keyed "status<n>" and by number. */
    private static JsonElement orderCount(Handlers h, Req req) {
        JsonObject out = new JsonObject();
        for (int st = 1; st <= 5; st++) {
            int status = st;
            int n = h.store().rows("orders", x -> req.user.equals(Store.str(x, "customerId")) && Store.intOf(x, "orderStatus", 0) == status).size();
            out.addProperty(String.valueOf(st), n);
            out.addProperty("status" + st, n);
        }
        return out;
    }

    // ------------------------------------------------------------------ search

    /** es/v2/search: goods, brands, designers (cbop) and customers matching keyWord, one page each. */
    private static JsonElement search(Handlers h, Req req) {
        // The keyword is trimmed and lower-cased here, and contains lower-cases each field. The
        // match therefore ignores case, and an empty keyword matches every row.
        String kw = req.p("keyWord") == null ? "" : req.p("keyWord").trim().toLowerCase(Locale.ROOT);
        Store s = h.store();
        Routes.Route paging = new Routes.Route(new String[]{"GET", "-", "-", "page", ""});
        JsonObject out = new JsonObject();
        List<String> navIds = values(req, "navIds");
        List<String> sizes = values(req, "size");
        String lo = req.p("priceLow");
        String hi = req.p("priceHigh");
        out.add("goodsResult", h.page(paging, req, s.rows("goods", x -> contains(x, kw, "goodsName", "goodsTitle")
                && (navIds.isEmpty() || navIds.contains(Store.str(x, "navId")))
                && (sizes.isEmpty() || sizes.stream().anyMatch(z -> List.of(String.valueOf(Store.str(x, "sizes")).split(",")).contains(z)))
                && (lo == null || lo.isEmpty() || Store.num(x, "goodsPrice") >= Double.parseDouble(lo))
                && (hi == null || hi.isEmpty() || Store.num(x, "goodsPrice") <= Double.parseDouble(hi)))));
        Routes.Route dynamics = new Routes.Route(new String[]{"GET", "-", "dynamics", "page", "flag=dynamicLikes:isLike:dynamicId,dynamicCollects:isCollect:dynamicId,follows:isAttention:customerId;sum=sumLikeCount:likeCount+operatingLikeCount"});
        out.add("dynamicResult", h.page(paging, req, h.decorate(dynamics, req,
                s.rows("dynamics", x -> contains(x, kw, "dynamicTitle", "dynamicContent", "topicName")))));
        List<JsonObject> brands = new ArrayList<>();
        for (JsonObject b : s.rows("brands", x -> contains(x, kw, "brandName"))) {
            JsonObject c = b.deepCopy();
            String id = Store.str(b, "brandId");
            c.addProperty("isSubscribe", req.user != null && s.first("brandSubscribes",
                    x -> req.user.equals(Store.str(x, "customerId")) && id.equals(Store.str(x, "targetId"))) != null ? 1 : 0);
            brands.add(c);
        }
        out.add("brandResult", h.page(paging, req, brands));
        List<JsonObject> cbop = new ArrayList<>();
        List<JsonObject> customers = new ArrayList<>();
        for (JsonObject c : s.rows("customers", x -> contains(x, kw, "nickName"))) {
            JsonObject m = new JsonObject();
            String id = Store.str(c, "id");
            m.addProperty("customerId", id);
            m.addProperty("nickName", Store.str(c, "nickName"));
            m.addProperty("customerName", Store.str(c, "nickName"));
            m.addProperty("headImg", Store.str(c, "headImgUrl"));
            m.addProperty("isCbop", Store.intOf(c, "isCbop", 0));
            m.addProperty("isAttention", req.user != null && s.first("follows",
                    x -> req.user.equals(Store.str(x, "customerId")) && id.equals(Store.str(x, "targetId"))) != null ? 1 : 0);
            m.addProperty("fansCount", s.rows("follows", x -> id.equals(Store.str(x, "targetId"))).size());
            m.addProperty("dynamicCount", s.rows("dynamics", x -> id.equals(Store.str(x, "customerId"))).size());
            m.addProperty("goodsCount", s.rows("goods", x -> id.equals(Store.str(x, "customerId"))).size());
            (Store.intOf(c, "isCbop", 0) == 1 ? cbop : customers).add(m);
        }
        out.add("cbopResult", h.page(paging, req, cbop));
        out.add("customerResult", h.page(paging, req, customers));
        return out;
    }

    /** A request field sent as a JSON list or as comma-separated text, as a list of its values. */
    private static List<String> values(Req req, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = req.params.get(field);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        } else if (e != null && !e.isJsonNull() && !e.getAsString().isEmpty()) {
            out.addAll(List.of(e.getAsString().split(",")));
        }
        return out;
    }

    private static boolean contains(JsonObject row, String kw, String... fields) {
        if (kw.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            String v = Store.str(row, f);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(kw)) {
                return true;
            }
        }
        return false;
    }

    /** Suggestions: goods, brand and designer names starting with or containing keyWord. */
    private static JsonElement suggest(Handlers h, Req req) {
        String kw = req.p("keyWord") == null ? "" : req.p("keyWord").trim().toLowerCase(Locale.ROOT);
        Set<String> out = new LinkedHashSet<>();
        // The names are gathered in table order: goods, brands, customers, then hot words. Repeats
        // are dropped before the first 10 are kept.
        if (!kw.isEmpty()) {
            for (String[] tf : new String[][]{{"goods", "goodsName"}, {"brands", "brandName"}, {"customers", "nickName"}, {"hotWords", "hotWord"}}) {
                for (JsonObject row : h.store().rows(tf[0], x -> contains(x, kw, tf[1]))) {
                    out.add(Store.str(row, tf[1]));
                }
            }
        }
        JsonArray a = new JsonArray();
        out.stream().limit(10).forEach(a::add);
        return a;
    }

    // ------------------------------------------------------------------ comments

    /** A comment or reply on a dynamic: stored with the author's name, the dynamic's count goes up. */
    private static JsonElement comment(Handlers h, Routes.Route r, Req req) {
        // a reply's text is its replyContent (the app sends the text replied to as commentContent)
        String content = req.p(r.table.equals("replies") ? "replyContent" : "commentContent");
        if (content == null || content.trim().isEmpty()) {
            throw ApiError.fail("评论内容不能为空");
        }
        JsonObject me = h.store().get("customers", req.user);
        JsonObject row = req.params.deepCopy();
        row.remove("body");
        row.addProperty("customerId", req.user);
        row.addProperty("fromId", req.user);
        row.addProperty("fromNickName", Store.str(me, "nickName"));
        row.addProperty("fromHeadImage", Store.str(me, "headImgUrl"));
        row.addProperty("dynamicId", req.p("bizId"));
        // whom it is for: the one replied to, else the dynamic's author
        String to = req.p("toId") != null ? req.p("toId") : req.p("bizCreateUser");
        if (to != null && !row.has("toCustomerId")) {
            row.addProperty("toCustomerId", to);
        }
        JsonObject toCustomer = to == null ? null : h.store().get("customers", to);
        row.addProperty("toNickName", Store.str(toCustomer, "nickName"));
        row.addProperty("likeCount", 0);
        row.addProperty("replyCount", 0);
        row.addProperty("status", 1);
        row = h.store().insert(r.table, row);
        // A comment's commentId is its own new id, while a reply carries the posted commentId of
        // its parent. This is why the parent's replyCount is raised only for replies.
        row.addProperty("commentId", r.table.equals("comments") ? Store.str(row, "id") : req.p("commentId"));
        row.addProperty("replyId", Store.str(row, "id"));
        JsonObject dynamic = h.store().get("dynamics", req.p("bizId"));
        if (dynamic != null) {
            h.store().add(dynamic, "commentCount", 1);
        }
        if (r.table.equals("replies")) {
            JsonObject parent = h.store().get("comments", req.p("commentId"));
            if (parent != null) {
                h.store().add(parent, "replyCount", 1);
            }
        }
        DesignerExtra.notice(h, Store.str(row, "toCustomerId"), req.user, "comment", r.table.equals("replies") ? "回复了你" : "评论了你", content);
        return row;
    }

    // ------------------------------------------------------------------ per-user lists

    /** Rows the session customer has a relation with (liked, collected…), newest relation first. */
    private static JsonElement collected(Handlers h, Routes.Route r, Req req) {
        String by = r.opt("by", "id");
        List<JsonObject> rels = h.store().rows(r.opt("rel", ""), x -> req.user.equals(Store.str(x, "customerId")));
        List<JsonObject> rows = new ArrayList<>();
        // Walking the relations from last to first lists the most recently added relation first.
        // Targets whose row is gone are skipped.
        for (int i = rels.size() - 1; i >= 0; i--) {
            String target = Store.str(rels.get(i), "targetId");
            JsonObject row = "id".equals(by) ? h.store().get(r.table, target)
                    : h.store().first(r.table, x -> target.equals(Store.str(x, by)));
            if (row != null) {
                rows.add(row);
            }
        }
        return h.page(r, req, h.decorate(r, req, rows));
    }

    /** Dynamics of the customers the session customer follows, newest first. */
    private static JsonElement followed(Handlers h, Routes.Route r, Req req) {
        Set<String> followed = new LinkedHashSet<>();
        for (JsonObject f : h.store().rows("follows", x -> req.user.equals(Store.str(x, "customerId")))) {
            followed.add(Store.str(f, "targetId"));
        }
        List<JsonObject> rows = h.store().rows(r.table, x -> followed.contains(Store.str(x, "customerId")));
        rows.sort((a, b) -> String.valueOf(Store.str(b, "createTime")).compareTo(String.valueOf(Store.str(a, "createTime"))));
        Routes.Route flags = new Routes.Route(new String[]{"GET", "-", r.table, "page", "flag=dynamicLikes:isLike:dynamicId,dynamicCollects:isCollect:dynamicId,follows:isAttention:customerId;sum=sumLikeCount:likeCount+operatingLikeCount"});
        // the follow feed's answer: whether the customer follows anyone, and the page of their dynamics
        JsonObject out = new JsonObject();
        out.addProperty("isExistAttention", followed.isEmpty() ? 0 : 1);
        out.add("dynamicColl", h.page(r, req, h.decorate(flags, req, rows)));
        return out;
    }

    /** A new dynamic of the session customer, with the author's name and zero counters. */
    private static JsonElement publish(Handlers h, Routes.Route r, Req req) {
        JsonObject me = h.store().get("customers", req.user);
        JsonObject row = req.params.deepCopy();
        row.remove("body");
        row.remove("id");
        // no topic chosen: the app sends an empty id, stored as none
        if ("".equals(Store.str(row, "topicId"))) {
            row.remove("topicId");
        }
        row.addProperty("customerId", req.user);
        row.addProperty("createUser", req.user);
        row.addProperty("createUserNickName", Store.str(me, "nickName"));
        row.addProperty("createHeadImage", Store.str(me, "headImgUrl"));
        row.addProperty("likeCount", 0);
        row.addProperty("collectCount", 0);
        row.addProperty("commentCount", 0);
        row.addProperty("status", 1);
        row.addProperty("auditStatus", 1);
        row.addProperty("publishTime", Store.now());
        // the pictures as the lists (imgUrls) and the detail (imageSource) read them
        JsonArray imageSource = new JsonArray();
        JsonArray imgUrls = new JsonArray();
        if (row.has("imgs") && row.get("imgs").isJsonArray()) {
            for (JsonElement e : row.getAsJsonArray("imgs")) {
                JsonObject img = e.getAsJsonObject().deepCopy();
                img.addProperty("imgId", String.valueOf(imageSource.size() + 1));
                imageSource.add(img);
                imgUrls.add(img.get("imgUrl"));
            }
        }
        row.add("imageSource", imageSource);
        row.add("imgUrls", imgUrls);
        row = h.store().insert(r.table, row);
        row.addProperty("dynamicId", Store.str(row, "id"));
        if (row.has("topicId")) {
            JsonObject topic = h.store().get("topics", Store.str(row, "topicId"));
            if (topic != null) {
                h.store().add(topic, "dynamicNum", 1);
                row.addProperty("topicName", Store.str(topic, "topicName"));
            }
        }
        return row.get("id");
    }

    /** A withdrawal: needs a bound card and enough withdrawable balance, which it lowers. */
    private static JsonElement withdraw(Handlers h, Routes.Route r, Req req) {
        // The amount is read from withdrawalAmount, then amount, then applyAmount; the first
        // positive one is used.
        double amount = Store.num(req.params, "withdrawalAmount") > 0 ? Store.num(req.params, "withdrawalAmount") : Store.num(req.params, "amount");
        if (amount <= 0) {
            amount = Store.num(req.params, "applyAmount");
        }
        if (amount <= 0) {
            throw ApiError.fail("提现金额不正确");
        }
        JsonObject card = h.store().first("bankCards", x -> req.user.equals(Store.str(x, "customerId")));
        if (card == null) {
            throw ApiError.fail("请先绑定银行卡");
        }
        JsonObject account = h.store().first("accounts", x -> req.user.equals(Store.str(x, "customerId")));
        if (account == null || Store.num(account, "canWithdraw") < amount) {
            throw ApiError.fail("可提现金额不足");
        }
        account.add("canWithdraw", Store.money(Store.num(account, "canWithdraw") - amount));
        account.add("withdrawalOf", Store.money(Store.num(account, "withdrawalOf") + amount));
        JsonObject row = new JsonObject();
        row.addProperty("customerId", req.user);
        row.add("applyAmount", Store.money(amount));
        row.add("totalCanWithdraw", Store.money(Store.num(account, "totalRevenue")));
        row.addProperty("applyTime", Store.now());
        row.addProperty("bankCardNum", Store.str(card, "bankCardNum"));
        row.addProperty("bankCardId", Store.str(card, "id"));
        row.addProperty("bankName", Store.str(card, "bankName"));
        row.addProperty("auditStatus", 0);
        return h.store().insert(r.table, row).get("id");
    }
}
