package app.canvas.core.element.state;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * The saved state of one element on the canvas: what it is (type, layer, craft), where it is
 * (garment area, block, offset, size, rotation, flips, in the garment's real units), its image or
 * text settings, and the originality data it came with. The element keeps it up to date; the
 * converter turns it into the originality's element list and the editor's panels.
 */
public class ElementState2 {
    public int id;
    /** 1 sticker, 2 material, 3 pattern, 4 text. */
    public int ogTypeCode;
    /** 200, 300 or 400. */
    public int craftLayerKey;
    public String craftUno;
    public String craftName;
    public String clothesCzareaId;
    public String czblockName;
    public String name;
    public String elementClass;
    public String imageName;
    public String url;
    public String cachePath;
    public Bitmap bitmap;
    /** The small bitmap the element makes of its image. */
    public Bitmap imageThumb;
    /** The uploaded thumbnail's address (a text element's). */
    public String thumbnail;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public float rotation;
    public boolean horizontalReverse;
    public boolean verticalReverse;
    public int colorFilter;
    public Object data;

    public CharSequence text;
    public Layout.Alignment alignment;
    public String fontId;
    public String fontName;
    public String fontUrl;
    public String fontFilePath;
    public int fontColorId;
    public String fontColor;
    public float fontSize;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean strikethrough;
}
