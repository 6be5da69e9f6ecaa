package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

/**
 * Mine tab answers computed from the store: the "my page" header, the notice centre, bank card
 * lookup, the card holder's identity check, binding and unbinding, real-name check, the phone change and the recommender binding.
 */
final class MineExtra {

    private MineExtra() {
    }

    /** Notice categories, as the notice table's category field names them. */
    private static final String[] CATEGORIES = {"comment", "likeAndCollect", "follow", "system", "qlPush"};

    /**
     * MyPageVO of the session customer: profile, follow/fan/like counts, custom orders by status
     * (1 to pay, 2 to confirm, 3 in production, 4 to receive), unused coupons and unread notices.
     */
    static JsonElement myPage(Handlers h, Routes.Route r, Req req) {
        Store s = h.store();
        String me = req.user;
        JsonObject c = s.get("customers", me);
        if (c == null) {
            throw ApiError.fail("用户不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("headImg", Store.str(c, "headImgUrl"));
        out.addProperty("nickName", Store.str(c, "nickName"));
        out.addProperty("imgTag", Store.str(c, "imgTag"));
        out.addProperty("idiograph", Store.str(c, "idiograph"));
        out.addProperty("isCbop", Store.intOf(c, "isCbop", 0));
        out.addProperty("attentionCount", s.rows("follows", x -> me.equals(Store.str(x, "customerId"))).size());
        out.addProperty("fansCount", s.rows("follows", x -> me.equals(Store.str(x, "targetId"))).size());
        int likes = 0;
        for (JsonObject d : s.rows("dynamics", x -> me.equals(Store.str(x, "customerId")))) {
            likes += Store.intOf(d, "likeCount", 0);
        }
        int commentLikes = commentLikes(s, me);
        out.addProperty("likeCount", likes + commentLikes);
        out.addProperty("dynamicLikeCount", likes);
        out.addProperty("commentLikeCount", commentLikes);
        String[] orderFields = {"corderWaitPay", "corderWaitConfirm", "corderInProduction", "corderWaitReceive"};
        for (int i = 0; i < orderFields.length; i++) {
            int status = i + 1;
            out.addProperty(orderFields[i], s.rows("orders",
                    x -> me.equals(Store.str(x, "customerId")) && Store.intOf(x, "orderStatus", 0) == status).size());
        }
        out.addProperty("saleOrderCount", 0);
        boolean coupon = !s.rows("couponVouchers", x -> me.equals(Store.str(x, "customerId"))
                && !"2".equals(Store.str(x, "couponVoucherStatus"))).isEmpty();
        out.addProperty("isExistCoupon", coupon ? 1 : 0);
        out.addProperty("unreadMsgCount", s.rows(r.table, x -> me.equals(Store.str(x, "customerId"))
                && Store.intOf(x, "isRead", 0) == 0).size());
        return out;
    }

    /** The likes on a customer's comments and replies. */
    static int commentLikes(Store s, String customer) {
        int likes = 0;
        for (String table : new String[]{"comments", "replies"}) {
            for (JsonObject c : s.rows(table, x -> customer.equals(Store.str(x, "customerId")))) {
                likes += Store.intOf(c, "likeCount", 0);
            }
        }
        return likes;
    }

    /** NoticeModel: per category the unread count (xxxUnreadCount) and the newest notice (xxxMsg). */
    static JsonElement notice(Handlers h, Routes.Route r, Req req) {
        JsonObject out = new JsonObject();
        for (String cat : CATEGORIES) {
            List<JsonObject> rows = h.store().rows(r.table,
                    x -> req.user.equals(Store.str(x, "customerId")) && cat.equals(Store.str(x, "category")));
            rows.sort(Comparator.comparing((JsonObject x) -> String.valueOf(Store.str(x, "publishTime"))).reversed());
            out.addProperty(cat + "UnreadCount", rows.stream().filter(x -> Store.intOf(x, "isRead", 0) == 0).count());
            if (!rows.isEmpty()) {
                out.add(cat + "Msg", rows.get(0));
            }
        }
        return out;
    }

    /** Bank and card type (DC debit, CC credit …) of a card number, by the longest matching bank BIN. */
    static JsonElement bankCardInfo(Handlers h, Routes.Route r, Req req) {
        String number = req.p("bankCardNumber") == null ? "" : req.p("bankCardNumber").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            throw ApiError.fail("银行卡号格式不正确");
        }
        JsonObject best = null;
        for (JsonObject bin : h.store().rows(r.table, x -> number.startsWith(String.valueOf(Store.str(x, "bin"))))) {
            if (best == null || Store.str(bin, "bin").length() > Store.str(best, "bin").length()) {
                best = bin;
            }
        }
        if (best == null) {
            throw ApiError.fail("暂不支持该银行卡");
        }
        JsonObject out = new JsonObject();
        out.addProperty("bankName", Store.str(best, "bankName"));
        out.addProperty("bankCardType", Store.str(best, "bankCardType"));
        return out;
    }

    /** Unbinds the session customer's bank cards. */
    static JsonElement unbindCard(Handlers h, Routes.Route r, Req req) {
        List<JsonObject> cards = h.store().rows(r.table, x -> req.user.equals(Store.str(x, "customerId")));
        if (cards.isEmpty()) {
            throw ApiError.fail("未绑定银行卡");
        }
        for (JsonObject card : cards) {
            h.store().remove(r.table, Store.str(card, "id"));
        }
        return new JsonPrimitive(true);
    }

    /**
     * The card holder's identity check before a card is bound: a name, a well-formed resident ID
     * number, a card number and a mobile number.
     */
    static JsonElement identityCheck(Handlers h, Req req) {
        String id = req.p("idCardNum") == null ? "" : req.p("idCardNum").trim().toUpperCase(Locale.ROOT);
        if (req.p("realName") == null || req.p("realName").trim().isEmpty() || !validIdNumber(id)) {
            throw ApiError.fail("身份信息不正确");
        }
        if (req.p("bankCardNum") == null || !req.p("bankCardNum").matches("\\d{12,19}")) {
            throw ApiError.fail("银行卡号格式不正确");
        }
        if (req.p("phoneNum") == null || !req.p("phoneNum").matches("1\\d{10}")) {
            throw ApiError.fail("手机号格式不正确");
        }
        return new JsonPrimitive(true);
    }

    /** Binds the card once the SMS code sent to the card holder's phone is right (used once). */
    static JsonElement bindCard(Handlers h, Routes.Route r, Req req) {
        checkCode(h, req.p("phoneNum"), req.p("smsCode"));
        JsonObject fields = req.params.deepCopy();
        fields.remove("smsCode");
        return h.saveRow(r, req, fields).get("id");
    }

    /** The session customer's paid orders (neither waiting for payment nor cancelled) not invoiced yet. */
    static JsonElement canInvoice(Handlers h, Routes.Route r, Req req) {
        java.util.Set<String> invoiced = new java.util.HashSet<>();
        for (JsonObject inv : h.store().rows("invoices", x -> req.user.equals(Store.str(x, "customerId")))) {
            if (inv.has("invoiceOrderNums") && inv.get("invoiceOrderNums").isJsonArray()) {
                inv.getAsJsonArray("invoiceOrderNums").forEach(n -> invoiced.add(n.getAsString()));
            }
        }
        List<JsonObject> rows = h.select(r, req);
        rows.removeIf(x -> Store.intOf(x, "orderStatus", 1) == 1 || Store.intOf(x, "orderStatus", 1) == 8
                || invoiced.contains(Store.str(x, "orderNum")));
        return h.page(r, req, rows);
    }

    /** Real-name check: a name and a well-formed 18-character resident ID number; marks the customer verified. */
    static JsonElement realNameAuth(Handlers h, Routes.Route r, Req req) {
        String name = req.p("realName");
        String id = req.p("idCardNum") == null ? "" : req.p("idCardNum").trim().toUpperCase(Locale.ROOT);
        if (name == null || name.trim().isEmpty()) {
            throw ApiError.fail("姓名不能为空");
        }
        if (!validIdNumber(id)) {
            throw ApiError.fail("身份证号码不正确");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("realName", name.trim());
        fields.addProperty("idCardNum", id);
        fields.addProperty("isRealAuth", 1);
        h.store().update(r.table, req.user, fields);
        return new JsonPrimitive(true);
    }

    /** GB 11643 check digit over the first 17 digits. */
    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** Step 1 of a phone change: the new number is well-formed and not any customer's yet. */
    static JsonElement checkPhone(Handlers h, Routes.Route r, Req req) {
        String phone = req.p("phoneNum");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw ApiError.fail("手机号格式不正确");
        }
        if (h.store().first(r.table, x -> phone.equals(Store.str(x, "phoneNumber"))) != null) {
            throw ApiError.fail("该手机号已被使用");
        }
        return new JsonPrimitive(true);
    }

    /** Step 2: the SMS code sent to the new number moves the session customer onto it. */
    static JsonElement changePhone(Handlers h, Routes.Route r, Req req) {
        String phone = req.p("phoneNum");
        checkPhone(h, r, req);
        checkCode(h, phone, req.p("vcode"));
        JsonObject fields = new JsonObject();
        fields.addProperty("phoneNumber", phone);
        h.store().update(r.table, req.user, fields);
        return new JsonPrimitive(true);
    }

    /** Binds the customer whose invitation code is given as the session customer's recommender, once. */
    static JsonElement bindRecommender(Handlers h, Routes.Route r, Req req) {
        String code = req.p("invitationCode");
        JsonObject me = h.store().get(r.table, req.user);
        if (Store.str(me, "recommenderId") != null && !Store.str(me, "recommenderId").isEmpty()) {
            throw ApiError.fail("已绑定推荐人");
        }
        JsonObject recommender = code == null || code.isEmpty() ? null
                : h.store().first(r.table, x -> code.equalsIgnoreCase(Store.str(x, "invitationCode")));
        if (recommender == null || req.user.equals(Store.str(recommender, "id"))) {
            throw ApiError.fail("邀请码无效");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("recommenderId", Store.str(recommender, "id"));
        h.store().update(r.table, req.user, fields);
        return new JsonPrimitive(true);
    }

    /**
     * A new invoice application (the app sends id, status as 0 when unset), kept as sent with the
     * time it is made; it starts as being issued (status 2, 3 once issued).
     */
    static JsonElement invoiceApply(Handlers h, Routes.Route r, Req req) {
        JsonObject fields = req.params.deepCopy();
        fields.remove("id");
        fields.addProperty("status", 2);
        fields.addProperty("applicationTime", Store.now());
        return h.saveRow(r, req, fields).get("id");
    }

    private static void checkCode(Handlers h, String phone, String code) {
        String sent = phone == null ? null : h.smsCodes().get(phone);
        if (sent == null) {
            throw ApiError.fail("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw ApiError.fail("验证码错误");
        }
        h.smsCodes().remove(phone);
    }
}
