package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

/** Mine tab answers computed from the store: the "my page" header and the notice centre. */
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
        out.addProperty("likeCount", likes);
        out.addProperty("dynamicLikeCount", likes);
        out.addProperty("commentLikeCount", 0);
        String[] orderFields = {"corderWaitPay", "corderWaitConfirm", "corderInProduction", "corderWaitReceive"};
        for (int i = 0; i < orderFields.length; i++) {
            int status = i + 1;
            out.addProperty(orderFields[i], s.rows("orders",
                    x -> me.equals(Store.str(x, "customerId")) && Store.intOf(x, "orderStatus", 0) == status).size());
        }
        out.addProperty("saleOrderCount", 0);
        boolean coupon = !s.rows("couponVouchers", x -> me.equals(Store.str(x, "customerId"))
                && !"1".equals(Store.str(x, "couponVoucherStatus"))).isEmpty();
        out.addProperty("isExistCoupon", coupon ? 1 : 0);
        out.addProperty("unreadMsgCount", s.rows(r.table, x -> me.equals(Store.str(x, "customerId"))
                && Store.intOf(x, "isRead", 0) == 0).size());
        return out;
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
}
