package lib.common.core.util;

import com.google.gson.Gson;

/**
 * JSON text of an object, as the customer-service screen sends its user-info entries.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
