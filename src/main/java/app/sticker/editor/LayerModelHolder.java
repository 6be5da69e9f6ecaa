package app.sticker.editor;

import android.graphics.Bitmap;

import com.zaldatia.lightchain.custom.model.LayerModel;
import com.zaldatia.lightchain.custom.model.TextStyle;

/**
 * Process-wide state held in static fields. Every caller reads and overwrites the same layer
 * model, timestamps and bitmaps.
 */
public class LayerModelHolder {
    public static TextStyle textStyle;

    public static LayerModel layerModel = new LayerModel();

    public static long lastEditTime = 0;
    public static long lastSaveTime = 0;
    public static long lastExportTime = 0;

    public static Bitmap thumbBitmap;
    public static Bitmap previewBitmap;
}
