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
}
