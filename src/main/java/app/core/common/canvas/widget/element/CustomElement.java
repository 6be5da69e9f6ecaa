/*
 * Holds one element's settings as private fields that only the nested Builder writes. Many getters
 * are second names for one field: url backs getUrl, getImagePath, getFontUrl, getFont and
 * getFontName, and layer backs getLayer and getMaterialId. Two pairs of fields each fall back to
 * the other when one side is null. The Builder starts both offsets at -10000, while the public
 * constructor leaves them at 0. build hands out the Builder's own instance, so the element and its
 * Builder stay linked.
 */
package app.core.common.canvas.widget.element;

/**
 * One element to place on a design area, built from an element model, a font and colour pair, a
 * picked image or a saved originality element: its type (1 sticker, 2 material, 3 pattern, 4
 * text) and layer, where it goes (surface, area), its image or font url, size, position,
 * rotation, flips, text settings and the originality data it carries. The canvas classes read
 * some values by other names (getX = offset x, getImageWidth = width, isNew = added by the user
 * now, and so on).
 */
public class CustomElement {
    /**
     * Element kind, set only by the Builder constructor; no setter changes it.
     */
    private int type;
    /**
     * Written by both the Builder constructor and setMaterialId, so whichever runs last decides
     * the value.
     */
    private int layer;
    /**
     * Pairs with clothesCzareaId: if only clothesCzareaId is "s1", getSurfaceId and
     * getClothesCzareaId both return "s1".
     */
    private String surfaceId;
    /**
     * Pairs with czblockName in the same way, through getAreaId and getCzblockName.
     */
    private String areaId;
    private String clothesCzareaId;
    private String czblockName;
    private String craftUno;
    private String craftName;
    /**
     * One address for either an image or a font, so one element cannot hold both.
     */
    private String url;
    private String name;
    private String cachePath;
    /**
     * Returned as is by getWidth and getImageWidth; height works the same way.
     */
    private float width;
    private float height;
    /**
     * Stays at the Builder's -10000 unless setOffsetX is called; offsetY follows the same rule.
     */
    private float offsetX;
    private float offsetY;
    private float rotation;
    /**
     * Each flip is readable under three getter names with the same value.
     */
    private boolean horizontalReverse;
    private boolean verticalReverse;
    /**
     * Returned by both isEditable and isNew.
     */
    private boolean editable;
    /**
     * Stored and returned as the same array, so changes a caller makes to it show up in the
     * element.
     */
    private int[] location;
    private Object data;
    private String fontId;
    /**
     * Set apart from fontColor and never derived from it; getColor returns fontColor, not this id.
     */
    private int fontColorId;
    private String fontColor;
    private float fontSize;
    private CharSequence text;
    private android.text.Layout.Alignment alignment;
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean strikethrough;
    private int colorFilter;
    private String elementClass;

    /**
     * Leaves every field at its Java default (offsets 0, strings and the array null, flags false),
     * unlike the Builder.
     */
    public CustomElement() {
    }

    public int getType() {
        return type;
    }

    public int getLayer() {
        return layer;
    }

    /** The garment area (surface) the element lies on; a saved element names it clothesCzareaId. */
    public String getSurfaceId() {
        // Returns null only when both surfaceId and clothesCzareaId are null.
        return surfaceId != null ? surfaceId : clothesCzareaId;
    }

    /** The design block the element lies in, by name; a saved element names it czblockName. */
    public String getAreaId() {
        return areaId != null ? areaId : czblockName;
    }

    /**
     * This reverses the fallback of getSurfaceId, so when both fields are set to different values
     * the two getters disagree: surfaceId "a" with clothesCzareaId "b" gives "a" from getSurfaceId
     * and "b" from here.
     */
    public String getClothesCzareaId() {
        return clothesCzareaId != null ? clothesCzareaId : surfaceId;
    }

    /**
     * The same reversal holds for getAreaId: areaId wins there and czblockName wins here.
     */
    public String getCzblockName() {
        return czblockName != null ? czblockName : areaId;
    }

    public String getCraftUno() {
        return craftUno;
    }

    public String getCraftName() {
        return craftName;
    }

    public String getUrl() {
        return url;
    }

    public String getImagePath() {
        return url;
    }

    public String getFontUrl() {
        return url;
    }

    public String getFont() {
        return url;
    }

    public String getName() {
        return name;
    }

    /** A text element's font as the font cache knows it: the cache is keyed by the font's address. */
    public String getFontName() {
        return url;
    }

    public String getImageName() {
        return name;
    }

    public String getCachePath() {
        return cachePath;
    }

    public float getWidth() {
        return width;
    }

    public float getImageWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getImageHeight() {
        return height;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getY() {
        return offsetY;
    }

    public float getRotation() {
        return rotation;
    }

    public float getRotate() {
        return rotation;
    }

    public boolean isHorizontalReverse() {
        return horizontalReverse;
    }

    public boolean isFlipHorizontal() {
        return horizontalReverse;
    }

    public boolean isFlipX() {
        return horizontalReverse;
    }

    public boolean isVerticalReverse() {
        return verticalReverse;
    }

    public boolean isFlipVertical() {
        return verticalReverse;
    }

    public boolean isFlipY() {
        return verticalReverse;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isNew() {
        return editable;
    }

    public int[] getLocation() {
        return location;
    }

    public Object getData() {
        return data;
    }

    /** The craft layer the area builds the element on (CustomArea passes it as the element's layer). */
    public int getMaterialId() {
        return layer;
    }

    public String getFontId() {
        return fontId;
    }

    public int getFontColorId() {
        return fontColorId;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getColor() {
        return fontColor;
    }

    public float getFontSize() {
        return fontSize;
    }

    public float getTextSize() {
        return fontSize;
    }

    public CharSequence getText() {
        return text;
    }

    public android.text.Layout.Alignment getAlignment() {
        return alignment;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public boolean isStrikethrough() {
        return strikethrough;
    }

    public int getColorFilter() {
        return colorFilter;
    }

    public String getElementClass() {
        return elementClass;
    }

    public static class Builder {
        /**
         * The one instance each setter writes into; build returns it without copying.
         */
        private final CustomElement e = new CustomElement();

        public Builder(int type, int layer) {
            e.type = type;
            e.layer = layer;
            // Offsets start at -10000 and keep that value unless setOffsetX or setOffsetY is
            // called.
            e.offsetX = -10000;
            e.offsetY = -10000;
        }

        public Builder setSurfaceId(String v) {
            e.surfaceId = v;
            return this;
        }

        public Builder setAreaId(String v) {
            e.areaId = v;
            return this;
        }

        public Builder setClothesCzareaId(String v) {
            e.clothesCzareaId = v;
            return this;
        }

        public Builder setCzblockName(String v) {
            e.czblockName = v;
            return this;
        }

        public Builder setCraftUno(String v) {
            e.craftUno = v;
            return this;
        }

        public Builder setCraftName(String v) {
            e.craftName = v;
            return this;
        }

        public Builder setUrl(String v) {
            e.url = v;
            return this;
        }

        public Builder setName(String v) {
            e.name = v;
            return this;
        }

        public Builder setCachePath(String v) {
            e.cachePath = v;
            return this;
        }

        public Builder setWidth(float v) {
            e.width = v;
            return this;
        }

        public Builder setHeight(float v) {
            e.height = v;
            return this;
        }

        public Builder setOffsetX(float v) {
            e.offsetX = v;
            return this;
        }

        public Builder setOffsetY(float v) {
            e.offsetY = v;
            return this;
        }

        public Builder setRotation(float v) {
            e.rotation = v;
            return this;
        }

        public Builder setHorizontalReverse(boolean v) {
            e.horizontalReverse = v;
            return this;
        }

        public Builder setVerticalReverse(boolean v) {
            e.verticalReverse = v;
            return this;
        }

        public Builder setEditable(boolean v) {
            e.editable = v;
            return this;
        }

        public Builder setLocation(int[] v) {
            e.location = v;
            return this;
        }

        public Builder setData(Object v) {
            e.data = v;
            return this;
        }

        /**
         * This overwrites the layer given to the constructor: new Builder(1,
         * 3).setMaterialId(5).build().getLayer() is 5.
         */
        public Builder setMaterialId(int v) {
            e.layer = v;
            return this;
        }

        public Builder setFontId(String v) {
            e.fontId = v;
            return this;
        }

        public Builder setFontColorId(int v) {
            e.fontColorId = v;
            return this;
        }

        public Builder setFontColor(String v) {
            e.fontColor = v;
            return this;
        }

        public Builder setFontSize(float v) {
            e.fontSize = v;
            return this;
        }

        public Builder setText(CharSequence v) {
            e.text = v;
            return this;
        }

        public Builder setAlignment(android.text.Layout.Alignment v) {
            e.alignment = v;
            return this;
        }

        public Builder setBold(boolean v) {
            e.bold = v;
            return this;
        }

        public Builder setItalic(boolean v) {
            e.italic = v;
            return this;
        }

        public Builder setUnderline(boolean v) {
            e.underline = v;
            return this;
        }

        public Builder setStrikethrough(boolean v) {
            e.strikethrough = v;
            return this;
        }

        public Builder setColorFilter(int v) {
            e.colorFilter = v;
            return this;
        }

        public Builder setElementClass(String v) {
            e.elementClass = v;
            return this;
        }

        /**
         * Each call returns the same object, so a setter called after build changes the element
         * already handed out.
         */
        public CustomElement build() {
            return e;
        }
    }
}
