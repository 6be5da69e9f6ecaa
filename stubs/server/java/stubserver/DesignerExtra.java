package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

/** Designer community lists computed from the relation tables: follows/fans, likes and collects received. */
final class DesignerExtra {

    private DesignerExtra() {
    }

    /**
     * A customer's follows (type 0) or fans (type 1), newest first; with no type, the session
     * customer's fans. Each record is the other customer, flagged when the session customer
     * follows them.
     */
    static JsonElement relations(Handlers h, Routes.Route r, Req req) {
        String type = req.p("type");
        String of = req.p("customerId");
        if (of == null || of.isEmpty()) {
            if (req.user == null) {
                throw new ApiError(401, 401, "请求未授权");
            }
            of = req.user;
        }
        final String owner = of;
        boolean follows = "0".equals(type);
        List<JsonObject> rels = h.store().rows("follows",
                x -> owner.equals(Store.str(x, follows ? "customerId" : "targetId")));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = rels.size() - 1; i >= 0; i--) {
            String other = Store.str(rels.get(i), follows ? "targetId" : "customerId");
            JsonObject c = h.store().get("customers", other);
            if (c == null) {
                continue;
            }
            JsonObject row = c.deepCopy();
            row.addProperty("customerId", other);
            row.addProperty("headImg", Store.str(c, "headImgUrl"));
            row.addProperty("createTime", Store.str(rels.get(i), "createTime"));
            boolean followed = req.user != null && h.store().first("follows",
                    x -> req.user.equals(Store.str(x, "customerId")) && other.equals(Store.str(x, "targetId"))) != null;
            row.addProperty("attentionStatus", followed ? 1 : 0);
            row.addProperty("isFollow", followed ? 1 : 0);
            rows.add(row);
        }
        return h.page(r, req, rows);
    }

    /**
     * A like (bizType 0 a dynamic, 1 a comment, 2 a reply): the route's toggle, kept in that kind's
     * relation table (dynamicLikes, commentLikes, replyLikes) with that row's likeCount in step.
     */
    static JsonElement like(Handlers h, Routes.Route r, Req req) {
        String[][] kinds = {{"dynamicLikes", "dynamics"}, {"commentLikes", "comments"}, {"replyLikes", "replies"}};
        String[] kind = kinds[Math.max(0, Math.min(2, req.i("bizType", 0)))];
        return h.toggle(new Routes.Route(new String[]{r.verb, r.path, kind[0], "toggle",
                "auth;id=bizId;state=likeStatus;count=" + kind[1] + ":likeCount"}), req);
    }

    /** Likes (msgType 1) and collects (msgType 2) others gave the session customer's dynamics, newest first. */
    static JsonElement likeCollect(Handlers h, Routes.Route r, Req req) {
        Set<String> mine = new HashSet<>();
        for (JsonObject d : h.store().rows("dynamics", x -> req.user.equals(Store.str(x, "customerId")))) {
            mine.add(Store.str(d, "id"));
        }
        List<JsonObject> rows = new ArrayList<>();
        String[][] rels = {{"dynamicLikes", "1"}, {"dynamicCollects", "2"}};
        for (String[] rel : rels) {
            for (JsonObject x : h.store().rows(rel[0], x -> mine.contains(Store.str(x, "targetId"))
                    && !req.user.equals(Store.str(x, "customerId")))) {
                JsonObject d = h.store().get("dynamics", Store.str(x, "targetId"));
                JsonObject c = h.store().get("customers", Store.str(x, "customerId"));
                JsonObject row = new JsonObject();
                row.addProperty("id", rel[1] + "-" + Store.str(x, "id"));
                row.addProperty("msgType", rel[1]);
                row.addProperty("bizId", Store.str(d, "id"));
                row.addProperty("title", Store.str(d, "dynamicTitle"));
                row.addProperty("img", Store.str(d, "dynamicCover"));
                row.addProperty("sender", Store.str(x, "customerId"));
                row.addProperty("senderName", c == null ? null : Store.str(c, "nickName"));
                row.addProperty("senderHeadImg", c == null ? null : Store.str(c, "headImgUrl"));
                row.addProperty("createTime", Store.str(x, "createTime"));
                row.addProperty("publishTime", Store.str(x, "createTime"));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> String.valueOf(Store.str(b, "createTime")).compareTo(String.valueOf(Store.str(a, "createTime"))));
        return h.page(r, req, rows);
    }
}
