package app.canvas.core.element;

import android.text.TextUtils;

/**
 * Element type and craft layer codes of the editor. Play-way codes from the server name the
 * element kind; craft layer keys name the layer the craft prints on. 0 means unknown.
 */
public final class ElementCodes {

    private ElementCodes() {
    }

    /**
     * Element type of a play-way code: "1" prints (sticker), "2" material, "3" embroidery
     * (pattern), "4" words (text), the codes of PlayWayCode.
     */
    public static int parsePlayWayCode(String code) {
        int value = parseInt(code);
        return value >= 1 && value <= 4 ? value : 0;
    }

    /** The originality keeps an element's type under the same codes as the play-ways. */
    public static int parseOgTypeCode(String code) {
        return parsePlayWayCode(code);
    }

    public static String formatPlayWayCode(int type) {
        return String.valueOf(type);
    }

    /** Element layer of a craft layer key: 200 fixed print, 300 pattern, 400 material; else 0. */
    public static int parseCraftLayerKey(String key) {
        int value = parseInt(key);
        return value == 200 || value == 300 || value == 400 ? value : 0;
    }

    public static String formatCraftLayerKey(int layer) {
        return String.valueOf(layer);
    }

    private static int parseInt(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
