package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
            row.addProperty("sender", other);
            row.addProperty("senderName", Store.str(c, "nickName"));
            row.addProperty("senderHeadImg", Store.str(c, "headImgUrl"));
            row.addProperty("senderImgTag", Store.str(c, "imgTag"));
            row.addProperty("attentionStatus", followed ? 1 : 0);
            row.addProperty("isFollow", followed ? 1 : 0);
            rows.add(row);
        }
        return h.page(r, req, rows);
    }

    /**
     * The community search: bizType 1 the goods whose name holds keyWord (as CommodityModel reads
     * them), 2 the customers whose nick holds it (as UserModel reads them, isAttention when the
     * session customer follows them); else the route's dynamics. A signed-in customer's word is kept for es/history.
     */
    static JsonElement esSearch(Handlers h, Routes.Route r, Req req) {
        keepWord(h, req);
        int bizType = req.i("bizType", 0);
        if (bizType != 1 && bizType != 2) {
            return h.page(r, req, h.decorate(r, req, h.select(r, req)));
        }
        boolean goods = bizType == 1;
        Routes.Route of = new Routes.Route(new String[]{r.verb, r.path, goods ? "goods" : "customers", "page", goods
                ? "kw=keyWord:goodsSpuName;sum=showSalesVolume:showSalesCount;as=goodsSpuThumbnail:goodsSquareThumbnail"
                : "kw=keyWord:nickName;flag=follows:isAttention;as=customerId:id,headImg:headImgUrl"});
        return h.page(of, req, h.decorate(of, req, h.select(of, req)));
    }

    /**
     * A like (bizType 0 a dynamic, 1 a comment, 2 a reply): the route's toggle, kept in that kind's
     * relation table (dynamicLikes, commentLikes, replyLikes) with that row's likeCount in step.
     */
    static JsonElement like(Handlers h, Routes.Route r, Req req) {
        String[][] kinds = {{"dynamicLikes", "dynamics"}, {"commentLikes", "comments"}, {"replyLikes", "replies"}};
        String[] kind = kinds[Math.max(0, Math.min(2, req.i("bizType", 0)))];
        JsonElement out = h.toggle(new Routes.Route(new String[]{r.verb, r.path, kind[0], "toggle",
                "auth;id=bizId;state=likeStatus;count=" + kind[1] + ":likeCount"}), req);
        JsonObject liked = h.store().get(kind[1], req.p("bizId"));
        if ("1".equals(req.p("likeStatus")) && liked != null) {
            notice(h, Store.str(liked, "customerId"), req.user, "likeAndCollect", "赞了你", "赞了你的" + ("dynamics".equals(kind[1]) ? "动态" : "评论"));
        }
        return out;
    }

    /** A follow (attentionStatus 1) or unfollow (0): the route's toggle; a new follow tells the followed customer. */
    static JsonElement follow(Handlers h, Routes.Route r, Req req) {
        JsonElement out = h.toggle(r, req);
        if ("1".equals(req.p("attentionStatus"))) {
            notice(h, req.p("toCustomerId"), req.user, "follow", "关注了你", "关注了你");
        }
        return out;
    }

    /**
     * A notice (category comment, likeAndCollect, follow) for customer to, from customer from, unread;
     * none for one's own doing.
     */
    static void notice(Handlers h, String to, String from, String category, String title, String content) {
        if (to == null || to.equals(from)) {
            return;
        }
        JsonObject sender = h.store().get("customers", from);
        JsonObject n = new JsonObject();
        n.addProperty("customerId", to);
        n.addProperty("category", category);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("sender", from);
        n.addProperty("senderName", Store.str(sender, "nickName"));
        n.addProperty("senderHeadImg", Store.str(sender, "headImgUrl"));
        n.addProperty("publishTime", Store.now());
        n.addProperty("isRead", 0);
        h.store().insert("notices", n);
    }

    /**
     * Recommended dynamics, batch=param rows a call: each call of a customer (or of guests) answers
     * the rows of that classify after those it was served already; past the last it answers none
     * and starts over on the next call, or with cycle at once (the follow tab shows each answer as
     * its whole list).
     */
    static JsonElement recommend(Handlers h, Routes.Route r, Req req) {
        List<JsonObject> rows = h.select(r, req);
        String key = (req.user == null ? "" : req.user) + "|" + r.path + "|" + req.p("dynamicClassifyId");
        JsonObject cursor = h.store().first("recommendCursors", x -> key.equals(Store.str(x, "targetId")));
        if (cursor == null) {
            cursor = new JsonObject();
            cursor.addProperty("targetId", key);
            cursor = h.store().insert("recommendCursors", cursor);
        }
        int from = Store.intOf(cursor, "served", 0);
        if (r.has("cycle") && from >= rows.size()) {
            from = 0;
        }
        int to = from >= rows.size() ? from : Math.min(rows.size(), from + Math.max(1, req.i(r.opt("batch", "top"), 10)));
        cursor.addProperty("served", from >= rows.size() ? 0 : to);
        return Store.array(h.decorate(r, req, new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(to, rows.size())))));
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

    /**
     * Comment messages of the session customer, newest first: comments on their dynamics
     * (commentType 1) and replies to them (commentType 2), each with its time, the commented
     * dynamic's cover, the author's tag and isLike as the row's like sends it (bizType commentType,
     * bizId commentId).
     */
    static JsonElement commentMsgs(Handlers h, Routes.Route r, Req req) {
        String[][] kinds = {{"comments", "1", "commentLikes"}, {"replies", "2", "replyLikes"}};
        List<JsonObject> rows = new ArrayList<>();
        for (String[] kind : kinds) {
            for (JsonObject x : h.store().rows(kind[0], x -> req.user.equals(Store.str(x, "toCustomerId")))) {
                JsonObject row = x.deepCopy();
                String commentId = Store.str(x, "commentId");
                row.addProperty("commentType", Integer.parseInt(kind[1]));
                row.addProperty("commentTime", Store.str(x, "createTime"));
                row.addProperty("dynamicCover", Store.str(h.store().get("dynamics", Store.str(x, "dynamicId")), "dynamicCover"));
                row.addProperty("fromImgTag", Store.str(h.store().get("customers", Store.str(x, "fromId")), "imgTag"));
                row.addProperty("isLike", commentId != null && h.store().first(kind[2], l -> req.user.equals(Store.str(l, "customerId"))
                        && commentId.equals(Store.str(l, "targetId"))) != null ? 1 : 0);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> String.valueOf(Store.str(b, "createTime")).compareTo(String.valueOf(Store.str(a, "createTime"))));
        return h.page(r, req, rows);
    }

    /** The session customer's searched word (keyWord) kept as their newest, its older copy dropped, in one step (the result tabs search at once). */
    static synchronized void keepWord(Handlers h, Req req) {
        String word = req.p("keyWord");
        if (req.user == null || word == null || word.trim().isEmpty()) {
            return;
        }
        for (JsonObject x : h.store().rows("searchWords", x -> req.user.equals(Store.str(x, "customerId")) && word.equals(Store.str(x, "keyWord")))) {
            h.store().remove("searchWords", Store.str(x, "id"));
        }
        JsonObject row = new JsonObject();
        row.addProperty("customerId", req.user);
        row.addProperty("keyWord", word);
        h.store().insert("searchWords", row);
    }

    /** 清空: the session customer's searched words are dropped. */
    static JsonElement clearSearched(Handlers h, Req req) {
        for (JsonObject x : h.store().rows("searchWords", x -> req.user.equals(Store.str(x, "customerId")))) {
            h.store().remove("searchWords", Store.str(x, "id"));
        }
        return new JsonPrimitive(true);
    }
}
