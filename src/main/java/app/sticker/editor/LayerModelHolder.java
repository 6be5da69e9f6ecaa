/*
 * Holds process-wide static slots for the current text style, layer model, bitmaps, previews and
 * three timing values. Any code can read or replace them, and nothing here synchronizes or clears
 * them.
 */
package app.sticker.editor;

import android.graphics.Bitmap;

import com.zaldatia.lightchain.custom.model.LayerModel;
import com.zaldatia.lightchain.custom.model.TextStyle;

import java.util.List;

public class LayerModelHolder {
    public static TextStyle textStyle;

    public static LayerModel layerModel = new LayerModel();

    public static long lastIntellectTime = 0;
    public static long lastInterval = 0;
    public static long previousInterval = 0;

    public static Bitmap selectedBitmap;
    public static Bitmap croppedBitmap;

    public static List<Bitmap> previews;
}
