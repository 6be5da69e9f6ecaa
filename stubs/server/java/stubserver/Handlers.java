/*
 * Answers each request of an in-process imitation of the app's backend from an in-memory Store:
 * handle finds the route, copies path variables into the parameters, returns 401 for routes marked
 * mine or auth without a user, then dispatches on the route's kind. The generic kinds start from
 * select, which filters, sorts, skips and truncates rows by route options and request parameters.
 * page then slices the result, and decorate adds per-user fields to deep copies. vcode, login and
 * issueToken share the server's smsCodes and tokens maps. Unnamed kinds go to Extra.handle.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

/**
 * The kinds of answer a route can have. The generic ones (list, page, detail, one, save, remove,
 * toggle, count) are driven by the route's table and options; the rest are the few rules the app
 * needs beyond that (login, token, update check, popups, orders, uploads, search).
 */
final class Handlers {

    private final StubServer server;
    private final Store store;

    Handlers(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    JsonElement handle(Req req) {
        Routes.Match m = Routes.find(req.verb, req.path);
        if (m == null) {
            throw new ApiError(404, 404, "接口不存在: " + req.verb + " /" + req.path);
        }
        for (Map.Entry<String, String> v : m.vars.entrySet()) {
            req.params.addProperty(v.getKey(), v.getValue());
        }
        Routes.Route r = m.route;
        if ((r.has("mine") || r.has("auth")) && req.user == null) {
            throw new ApiError(401, 401, "请求未授权");
        }
        switch (r.kind) {
            case "list": return r.has("field") ? values(select(r, req), r.opt("field", null)) : Store.array(decorate(r, req, select(r, req)));
            case "page": return page(r, req, decorate(r, req, select(r, req)));
            case "detail": return detail(r, req);
            case "one": return one(r, req);
            case "count": return new JsonPrimitive(select(r, req).size());
            case "save": return save(r, req);
            case "remove": return remove(r, req);
            case "toggle": return toggle(r, req);
            case "vcode": return vcode(req);
            case "login": return login(req);
            case "socialLogin": return socialLogin(r, req);
            case "oneKey": throw ApiError.fail("一键登录不可用，请使用验证码登录");
            case "refresh": return refresh(req);
            case "me": return me(r, req);
            case "profile": return profile(req);
            case "update": return appUpdate(r, req);
            case "popup": return popup(r, req);
            case "join": return join(r, req);
            case "upload": return upload(req);
            case "matting": return EditorExtra.matting(server.uploads, req);
            case "ok": return new JsonPrimitive(true);
            default: return Extra.handle(this, r, req);
        }
    }

    Store store() {
        return store;
    }

    /** The SMS codes sent so far, by phone. */
    Map<String, String> smsCodes() {
        return server.smsCodes;
    }

    // ---------------------------------------------------------------- generic kinds

    /** Rows of the route's table that pass its filters (f=), owner scope (mine) and keyword (kw=). */
    List<JsonObject> select(Routes.Route r, Req req) {
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        if (r.has("mine")) {
            String owner = r.opt("owner", "customerId");
            tests.add(row -> req.user.equals(Store.str(row, owner)));
        }
        for (String f : r.list("f")) {
            String param = f.contains(":") ? f.substring(0, f.indexOf(':')) : f;
            String field = f.contains(":") ? f.substring(f.indexOf(':') + 1) : f;
            String want = req.p(param);
            if (want != null && !want.isEmpty() && !want.equals(r.opt("all", null))) {
                List<String> wanted = List.of(want.split(","));
                tests.add(row -> {
                    String have = Store.str(row, field);
                    if (have == null) {
                        return false;
                    }
                    for (String h : have.split(",")) {
                        if (wanted.contains(h.trim())) {
                            return true;
                        }
                    }
                    return false;
                });
            }
        }
        for (String f : r.list("where")) {
            // fixed filters: where=status:1
            String field = f.substring(0, f.indexOf(':'));
            String value = f.substring(f.indexOf(':') + 1);
            tests.add(row -> value.equals(Store.str(row, field)));
        }
        if (r.has("not")) {
            String not = req.p(r.opt("not", null));
            tests.add(row -> !Store.str(row, "id").equals(not));
        }
        String kw = r.opt("kw", null);
        if (kw != null) {
            String param = kw.substring(0, kw.indexOf(':'));
            String[] fields = kw.substring(kw.indexOf(':') + 1).split("\\|");
            String word = req.p(param);
            if (word != null && !word.trim().isEmpty()) {
                String w = word.trim().toLowerCase(Locale.ROOT);
                tests.add(row -> {
                    for (String field : fields) {
                        String v = Store.str(row, field);
                        if (v != null && v.toLowerCase(Locale.ROOT).contains(w)) {
                            return true;
                        }
                    }
                    return false;
                });
            }
        }
        String range = r.opt("range", null);
        if (range != null) {
            // range=lowParam|highParam:field
            String[] ps = range.substring(0, range.indexOf(':')).split("\\|");
            String field = range.substring(range.indexOf(':') + 1);
            String lo = req.p(ps[0]);
            String hi = req.p(ps[1]);
            if (lo != null && !lo.isEmpty()) {
                double l = Double.parseDouble(lo);
                tests.add(row -> Store.num(row, field) >= l);
            }
            if (hi != null && !hi.isEmpty()) {
                double h = Double.parseDouble(hi);
                tests.add(row -> Store.num(row, field) <= h);
            }
        }
        List<JsonObject> rows = store.rows(r.table, row -> tests.stream().allMatch(t -> t.test(row)));
        String sort = r.opt("sort", null);
        if (sort != null) {
            boolean desc = sort.startsWith("-");
            String field = desc ? sort.substring(1) : sort;
            Comparator<JsonObject> c = Comparator.comparing(row -> {
                String v = Store.str(row, field);
                return v == null ? "" : v;
            });
            if (isNumeric(rows, field)) {
                c = Comparator.comparingDouble(row -> Store.num(row, field));
            }
            rows.sort(desc ? c.reversed() : c);
        }
        if (r.has("newest")) {
            Collections.reverse(rows);
        }
        String skip = r.opt("skip", null);
        if (skip != null) {
            rows = new ArrayList<>(rows.subList(Math.min(rows.size(), Math.max(0, req.i(skip, 0))), rows.size()));
        }
        String top = r.opt("top", null);
        if (top != null) {
            int n = req.i(top, Integer.MAX_VALUE);
            if (n >= 0 && n < rows.size()) {
                rows = new ArrayList<>(rows.subList(0, n));
            }
        }
        return rows;
    }

    private static boolean isNumeric(List<JsonObject> rows, String field) {
        for (JsonObject row : rows) {
            JsonElement e = row.get(field);
            if (e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber())) {
                return false;
            }
        }
        return true;
    }

    /** PageModel: records, total, size, current, pages (current is 1-based). */
    JsonObject page(Routes.Route r, Req req, List<JsonObject> rows) {
        int size = Math.max(1, req.i(r.opt("sizeParam", "size"), 10));
        int current = Math.max(1, req.i(r.opt("currentParam", "current"), 1));
        int from = Math.min(rows.size(), (current - 1) * size);
        int to = Math.min(rows.size(), from + size);
        JsonObject page = new JsonObject();
        page.add("records", Store.array(rows.subList(from, to)));
        page.addProperty("total", rows.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("pages", (rows.size() + size - 1) / size);
        page.addProperty("searchCount", true);
        return page;
    }

    /**
     * Per-user flags computed from relation tables: flag=relTable:flagField,... sets flagField to 1
     * on every row the current user has a relation with (by the row's id, or idField).
     */
    List<JsonObject> decorate(Routes.Route r, Req req, List<JsonObject> rows) {
        List<String> flags = r.list("flag");
        List<String> sums = r.list("sum");
        List<String> latest = r.list("latest");
        List<String> many = r.list("many");
        List<String> as = r.list("as");
        if (flags.isEmpty() && sums.isEmpty() && latest.isEmpty() && many.isEmpty() && as.isEmpty()) {
            return rows;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject copy = row.deepCopy();
            for (String f : flags) {
                String[] p = f.split(":");
                String idField = p.length > 2 ? p[2] : "id";
                String target = Store.str(row, idField);
                boolean on = req.user != null && target != null
                        && store.first(p[0], rel -> req.user.equals(Store.str(rel, "customerId"))
                        && target.equals(Store.str(rel, "targetId"))) != null;
                copy.addProperty(p[1], on ? 1 : 0);
            }
            for (String f : sums) {
                String[] p = f.split(":");
                int total = 0;
                for (String part : p[1].split("\\+")) {
                    total += Store.intOf(row, part, 0);
                }
                copy.addProperty(p[0], total);
            }
            for (String f : latest) {
                String[] p = f.split(":");
                String key = Store.str(row, p[1]);
                List<JsonObject> rel = key == null ? List.of() : store.rows(p[0], x -> key.equals(Store.str(x, p[1])));
                if (!rel.isEmpty()) {
                    copy.add(p[2], rel.get(rel.size() - 1).deepCopy());
                }
            }
            for (String f : many) {
                String[] p = f.split(":");
                String key = Store.str(row, p[1]);
                List<JsonObject> rel = key == null ? new ArrayList<>() : store.rows(p[0], x -> key.equals(Store.str(x, p[1])));
                if (p.length > 3) {
                    rel = decorate(new Routes.Route(new String[]{"GET", "-", p[0], "list", "latest=" + p[3].replace('>', ':')}), req, rel);
                }
                copy.add(p[2], Store.array(rel));
            }
            for (String f : as) {
                String[] p = f.split(":");
                copy.addProperty(p[0], Store.str(row, p[1]));
            }
            out.add(copy);
        }
        return out;
    }

    private JsonElement detail(Routes.Route r, Req req) {
        String id = req.p(r.opt("id", "id"));
        String by = r.opt("by", "id");
        JsonObject row = "id".equals(by) ? store.get(r.table, id)
                : store.first(r.table, x -> id != null && id.equals(Store.str(x, by)));
        if (row == null) {
            throw ApiError.fail("数据不存在");
        }
        if (r.has("mine") && !req.user.equals(Store.str(row, r.opt("owner", "customerId")))) {
            throw ApiError.fail("数据不存在");
        }
        JsonObject out = decorate(r, req, List.of(row)).get(0);
        if (r.has("asList")) {
            JsonArray a = new JsonArray();
            a.add(out);
            return a;
        }
        return out;
    }

    /** One field of each row, as a plain list (hot words as strings). */
    private static JsonArray values(List<JsonObject> rows, String field) {
        JsonArray out = new JsonArray();
        rows.forEach(row -> out.add(row.get(field)));
        return out;
    }

    private JsonElement one(Routes.Route r, Req req) {
        List<JsonObject> rows = select(r, req);
        if (rows.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        String field = r.opt("field", null);
        return field == null ? decorate(r, req, rows).get(0) : rows.get(0).get(field);
    }

    /** Insert (no id, or an unknown id) or partial update (known id) from the request's fields. */
    JsonObject saveRow(Routes.Route r, Req req, JsonObject fields) {
        JsonObject row = fields.deepCopy();
        row.remove("body");
        String owner = r.opt("owner", "customerId");
        String id = Store.str(row, "id");
        JsonObject old = id == null || id.isEmpty() ? null : store.get(r.table, id);
        if (old != null && r.has("mine") && !req.user.equals(Store.str(old, owner))) {
            throw ApiError.fail("数据不存在");
        }
        if (r.has("mine")) {
            row.addProperty(owner, req.user);
        }
        JsonObject saved = old != null ? store.update(r.table, id, row) : store.insert(r.table, row);
        if (r.has("idAs")) {
            saved.addProperty(r.opt("idAs", "id"), Store.str(saved, "id"));
        }
        String def = r.opt("default", null);
        if (def != null) {
            // only one row per owner carries the default flag; the first one gets it anyway
            List<JsonObject> mine = store.rows(r.table, x -> req.user.equals(Store.str(x, owner)));
            if (Store.intOf(saved, def, 0) == 1) {
                for (JsonObject x : mine) {
                    if (x != saved) {
                        x.addProperty(def, 0);
                    }
                }
            } else if (mine.size() == 1) {
                saved.addProperty(def, 1);
            }
        }
        return saved;
    }

    private JsonElement save(Routes.Route r, Req req) {
        if (req.body.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : req.body.getAsJsonArray()) {
                out.add(saveRow(r, req, e.getAsJsonObject()).get("id"));
            }
            return out;
        }
        JsonObject saved = saveRow(r, req, req.params);
        switch (r.opt("ret", "id")) {
            case "row": return saved;
            case "true": return new JsonPrimitive(true);
            default: return saved.get("id");
        }
    }

    private JsonElement remove(Routes.Route r, Req req) {
        String ids = req.p(r.opt("id", "id"));
        if (ids == null) {
            ids = req.p("ids");
        }
        if (ids == null) {
            ids = req.p("body");
        }
        if (ids == null || ids.isEmpty()) {
            throw ApiError.fail("缺少id");
        }
        int n = 0;
        JsonObject removed = null;
        for (String id : ids.split(",")) {
            JsonObject row = store.get(r.table, id.trim());
            if (row == null || (r.has("mine") && !req.user.equals(Store.str(row, r.opt("owner", "customerId"))))) {
                continue;
            }
            store.remove(r.table, id.trim());
            removed = row;
            n++;
            String def = r.opt("default", null);
            if (def != null && Store.intOf(row, def, 0) == 1) {
                JsonObject next = store.first(r.table, x -> req.user.equals(Store.str(x, r.opt("owner", "customerId"))));
                if (next != null) {
                    next.addProperty(def, 1);
                }
            }
            for (String count : r.list("count")) {
                // count=parentTable:parentIdField:countField,…
                String[] c = count.split(":");
                JsonObject parent = store.get(c[0], Store.str(row, c[1]));
                if (parent != null) {
                    store.add(parent, c[2], -1);
                }
            }
        }
        if (n == 0) {
            throw ApiError.fail("数据不存在");
        }
        // ret=none: the answer carries no data (the caller reads it as an empty list); ret=row: the removed row
        if ("row".equals(r.opt("ret", ""))) {
            return removed;
        }
        return "none".equals(r.opt("ret", "")) ? JsonNull.INSTANCE : new JsonPrimitive(true);
    }

    /**
     * Like / collect / follow / subscribe: a relation row (customerId, targetId) in the route's
     * table. state= names the request field carrying the wanted state (1 on, 0 off); without it
     * the relation flips. count=table:field keeps the target's counter in step.
     */
    JsonElement toggle(Routes.Route r, Req req) {
        String target = req.p(r.opt("id", "id"));
        if (target == null || target.isEmpty()) {
            throw ApiError.fail("缺少id");
        }
        JsonObject rel = store.first(r.table, x -> req.user.equals(Store.str(x, "customerId"))
                && target.equals(Store.str(x, "targetId")));
        boolean want = rel == null;
        String state = r.opt("state", null);
        String s = state == null ? null : "on".equals(state) ? "1" : "off".equals(state) ? "0" : req.p(state);
        if (s != null && !s.isEmpty()) {
            want = "1".equals(s) || "true".equalsIgnoreCase(s);
        }
        String count = r.opt("count", null);
        JsonObject targetRow = null;
        String countField = null;
        if (count != null) {
            targetRow = store.get(count.substring(0, count.indexOf(':')), target);
            countField = count.substring(count.indexOf(':') + 1);
        }
        if (want && rel == null) {
            JsonObject row = new JsonObject();
            row.addProperty("customerId", req.user);
            row.addProperty("targetId", target);
            String type = r.opt("type", null);
            if (type != null) {
                row.addProperty("bizType", type);
            }
            store.insert(r.table, row);
            if (targetRow != null) {
                store.add(targetRow, countField, 1);
            }
        } else if (!want && rel != null) {
            store.remove(r.table, Store.str(rel, "id"));
            if (targetRow != null) {
                store.add(targetRow, countField, -1);
            }
        }
        if ("state".equals(r.opt("ret", ""))) {
            return new JsonPrimitive(want ? 1 : 0);
        }
        if (targetRow != null && "count".equals(r.opt("ret", ""))) {
            return targetRow.get(countField);
        }
        return new JsonPrimitive(true);
    }

    // ---------------------------------------------------------------- login and token

    private JsonElement vcode(Req req) {
        String phone = req.p("phone") != null ? req.p("phone") : req.p("phoneNum");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw ApiError.fail("手机号格式不正确");
        }
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        server.smsCodes.put(phone, code);
        if (server.log) {
            System.out.println("[stub] SMS code for " + phone + ": " + code);
        }
        return new JsonPrimitive(true);
    }

    /** SMS-code login; an unknown phone becomes a new customer (first login). */
    private JsonElement login(Req req) {
        String phone = req.p("phone");
        String code = req.p("vcode");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw ApiError.fail("手机号格式不正确");
        }
        String sent = server.smsCodes.get(phone);
        if (sent == null) {
            throw ApiError.fail("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw ApiError.fail("验证码错误");
        }
        server.smsCodes.remove(phone);
        JsonObject customer = store.first("customers", c -> phone.equals(Store.str(c, "phoneNumber")));
        boolean first = customer == null;
        if (first) {
            customer = new JsonObject();
            customer.addProperty("phoneNumber", phone);
            customer.addProperty("nickName", "用户" + phone.substring(7));
            customer.addProperty("headImgUrl", "");
            customer.addProperty("sex", 0);
            customer.addProperty("status", 1);
            customer.addProperty("isDesigner", 0);
            customer.addProperty("isDistributor", 0);
            customer.addProperty("invitationCode", Long.toString(System.nanoTime() % 100000000L, 36).toUpperCase(Locale.ROOT));
            customer = store.insert("customers", customer);
        }
        String thirdId = req.p("thirdId");
        if ("2".equals(req.p("loginType")) && thirdId != null && !thirdId.isEmpty()) {
            customer.addProperty("wechatId", thirdId);
        }
        return loginAnswer(customer, first, phone, req.p("loginType"));
    }

    /**
     * WeChat / Weibo login: the customer whose stored wechatId / weiboId (options: id=field,
     * by=param) matches; none yet answers the message on which the app opens the bind page.
     */
    private JsonElement socialLogin(Routes.Route r, Req req) {
        String id = req.p(r.opt("id", ""));
        String field = r.opt("by", "");
        JsonObject customer = id == null || id.isEmpty() ? null
                : store.first("customers", c -> id.equals(Store.str(c, field)));
        if (customer == null) {
            throw ApiError.fail("需要绑定手机号");
        }
        return loginAnswer(customer, false, Store.str(customer, "phoneNumber"), null);
    }

    private JsonElement loginAnswer(JsonObject customer, boolean first, String phone, String loginType) {
        String token = issueToken(Store.str(customer, "id"));
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("customerId", Store.str(customer, "id"));
        out.addProperty("nickName", Store.str(customer, "nickName"));
        out.addProperty("headImg", Store.str(customer, "headImgUrl"));
        out.addProperty("sex", Store.str(customer, "sex"));
        out.addProperty("phoneNum", phone);
        out.addProperty("phone", phone);
        out.addProperty("status", Store.intOf(customer, "status", 1));
        out.addProperty("isFirstLogin", first ? 1 : 0);
        out.addProperty("isNeedComplete", first ? 1 : 0);
        out.addProperty("isDesigner", Store.intOf(customer, "isDesigner", 0));
        out.addProperty("isDistributor", Store.intOf(customer, "isDistributor", 0));
        out.addProperty("invitationCode", Store.str(customer, "invitationCode"));
        out.addProperty("loginType", loginType);
        return out;
    }

    String issueToken(String customerId) {
        String token = Long.toHexString(ThreadLocalRandom.current().nextLong()) + Long.toHexString(System.nanoTime());
        server.tokens.put(token, customerId);
        return token;
    }

    /** A known token is swapped for a new one; an unknown one answers "" and the app logs out. */
    private JsonElement refresh(Req req) {
        String old = req.p("token");
        String customer = old == null ? null : server.tokens.remove(old);
        if (customer == null || store.get("customers", customer) == null) {
            return new JsonPrimitive("");
        }
        return new JsonPrimitive(issueToken(customer));
    }

    // ---------------------------------------------------------------- customer

    /** The session customer's detail, or the customer named by customerId. */
    private JsonElement me(Routes.Route r, Req req) {
        String id = req.p(r.opt("id", "customerId"));
        if (id == null || id.isEmpty()) {
            if (req.user == null) {
                throw new ApiError(401, 401, "请求未授权");
            }
            id = req.user;
        }
        JsonObject c = store.get("customers", id);
        if (c == null) {
            throw ApiError.fail("用户不存在");
        }
        JsonObject out = c.deepCopy();
        out.addProperty("customerId", id);
        String me = req.user;
        out.addProperty("isSelf", id.equals(me) ? 1 : 0);
        out.addProperty("isAttention", me != null && store.first("follows",
                x -> me.equals(Store.str(x, "customerId")) && Store.str(out, "id").equals(Store.str(x, "targetId"))) != null ? 1 : 0);
        out.addProperty("fansCount", store.rows("follows", x -> Store.str(out, "id").equals(Store.str(x, "targetId"))).size());
        out.addProperty("attentionCount", store.rows("follows", x -> Store.str(out, "id").equals(Store.str(x, "customerId"))).size());
        out.addProperty("dynamicCount", store.rows("dynamics", x -> Store.str(out, "id").equals(Store.str(x, "customerId"))).size());
        int likes = 0;
        for (JsonObject d : store.rows("dynamics", x -> Store.str(out, "id").equals(Store.str(x, "customerId")))) {
            likes += Store.intOf(d, "likeCount", 0);
        }
        int commentLikes = MineExtra.commentLikes(store, id);
        out.addProperty("likeCount", likes + commentLikes);
        out.addProperty("dynamicLikeCount", likes);
        out.addProperty("commentLikeCount", commentLikes);
        String self = id;
        out.addProperty("goodsCount", store.rows("goods", x -> self.equals(Store.str(x, "customerId"))).size());
        out.addProperty("unreadMsgCount", !id.equals(me) ? 0 : store.rows("notices",
                x -> me.equals(Store.str(x, "customerId")) && Store.intOf(x, "isRead", 0) == 0).size());
        out.addProperty("nickname", Store.str(c, "nickName"));
        out.addProperty("headImg", Store.str(c, "headImgUrl"));
        // the wear-style tags whose ids the customer saved (tagIds of a profile edit)
        JsonArray tagIds = c.has("tagIds") ? c.getAsJsonArray("tagIds") : new JsonArray();
        out.add("wearStyleTagList", Store.array(store.rows("wearStyleTags", x -> tagIds.contains(x.get("wearStyleTagId")))));
        return out;
    }

    /** Profile edits of the session customer (phone and id are not changed this way). */
    private JsonElement profile(Req req) {
        JsonObject fields = req.params.deepCopy();
        fields.remove("id");
        fields.remove("phoneNumber");
        fields.remove("body");
        if (fields.has("headImg")) {
            // the app sends the new avatar as headImg; the profile answers it as headImgUrl
            fields.add("headImgUrl", fields.remove("headImg"));
        }
        store.update("customers", req.user, fields);
        return new JsonPrimitive(true);
    }

    // ---------------------------------------------------------------- start chain

    /**
     * Newest release for the device type against the client's version name: updateType 0 when the
     * client is current, 1 (forced) below lowestCompatible, else the release's own updateType.
     */
    private JsonElement appUpdate(Routes.Route r, Req req) {
        String client = req.p("atuName");
        String device = req.p("deviceType");
        List<JsonObject> releases = store.rows(r.table, x -> device == null || device.equals(Store.str(x, "deviceType")));
        releases.sort(Comparator.comparingInt(x -> Store.intOf(x, "atuEdition", 0)));
        if (releases.isEmpty()) {
            JsonObject none = new JsonObject();
            none.addProperty("updateType", 0);
            none.addProperty("atuName", client);
            return none;
        }
        JsonObject latest = releases.get(releases.size() - 1).deepCopy();
        if (client == null || compareVersions(client, Store.str(latest, "atuName")) >= 0) {
            latest.addProperty("updateType", 0);
        } else if (Store.str(latest, "lowestCompatibleName") != null
                && compareVersions(client, Store.str(latest, "lowestCompatibleName")) < 0) {
            latest.addProperty("updateType", 1);
        }
        return latest;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    /** Popup ads grouped by position (the tab they show on), in sort order. */
    private JsonElement popup(Routes.Route r, Req req) {
        Map<String, JsonArray> byPosition = new TreeMap<>();
        List<JsonObject> rows = select(r, req);
        rows.sort(Comparator.comparingInt(x -> Store.intOf(x, "sort", 0)));
        for (JsonObject row : rows) {
            byPosition.computeIfAbsent(Store.str(row, "position"), k -> new JsonArray()).add(row);
        }
        JsonObject out = new JsonObject();
        byPosition.forEach(out::add);
        return out;
    }

    /** Joining an activity once per customer; get-start stops offering it afterwards. */
    private JsonElement join(Routes.Route r, Req req) {
        String activity = req.p(r.opt("id", "activityId"));
        if (activity == null) {
            JsonObject a = store.first(r.table, null);
            activity = a == null ? null : Store.str(a, "activityId");
        }
        String act = activity;
        if (act == null || store.first(r.table, x -> act.equals(Store.str(x, "activityId"))) == null) {
            throw ApiError.fail("活动不存在");
        }
        if (store.first("activityJoins", x -> req.user.equals(Store.str(x, "customerId")) && act.equals(Store.str(x, "targetId"))) != null) {
            throw ApiError.fail("您已参与过该活动");
        }
        JsonObject row = new JsonObject();
        row.addProperty("customerId", req.user);
        row.addProperty("targetId", act);
        store.insert("activityJoins", row);
        // the activity's coupons go to the customer
        JsonObject a = store.first(r.table, x -> act.equals(Store.str(x, "activityId")));
        for (String couponId : String.valueOf(Store.str(a, "couponIds")).split(",")) {
            Extra.giveCoupon(this, req.user, couponId.trim());
        }
        // the app reads the answer as a String (ReceiveObserver)
        return new JsonPrimitive(act);
    }

    boolean joined(String user, String activityId) {
        return user != null && store.first("activityJoins",
                x -> user.equals(Store.str(x, "customerId")) && activityId.equals(Store.str(x, "targetId"))) != null;
    }

    // ---------------------------------------------------------------- upload

    private JsonElement upload(Req req) {
        JsonElement file = req.params.get("__file");
        if (file == null) {
            throw ApiError.fail("没有上传文件");
        }
        return file;
    }
}
