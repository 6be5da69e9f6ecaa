package app.canvas.core.surface;

import java.util.ArrayList;
import java.util.List;

/**
 * How one surface is set up: the garment image of the chosen colour, the garment area's id and
 * real size, its design blocks, the vertical offset on the canvas and the listener.
 */
public class ClothesAreaParams {

    private final SurfaceListener controller;
    private final int offsetY;
    private final String imageUrl;
    private final String clothesCzareaId;
    private final int originalWidth;
    private final int originalHeight;
    private final List<?> areaList;

    private ClothesAreaParams(ClothesAreaBuilder b) {
        controller = b.controller;
        offsetY = b.offsetY;
        imageUrl = b.imageUrl;
        clothesCzareaId = b.clothesCzareaId;
        originalWidth = b.realWidth;
        originalHeight = b.realHeight;
        areaList = b.blockVOList == null ? new ArrayList<>() : b.blockVOList;
    }

    public SurfaceListener getController() { return controller; }
    public int getOffsetY() { return offsetY; }
    public String getImageUrl() { return imageUrl; }
    public int getOriginalWidth() { return originalWidth; }
    public int getOriginalHeight() { return originalHeight; }
    public List<?> getAreaList() { return areaList; }

    /** The surface keeps its design blocks as its data, and its garment area id as its key. */
    public List<?> getAreaParams() { return areaList; }
    public String getClothesCzareaId() { return clothesCzareaId; }

    public static class ClothesAreaBuilder {
        private final SurfaceListener controller;
        private int offsetY;
        private String imageUrl;
        private String clothesCzareaId;
        private int realWidth;
        private int realHeight;
        private List<?> blockVOList;

        public ClothesAreaBuilder(SurfaceListener controller) {
            this.controller = controller;
        }

        public ClothesAreaBuilder setOffsetY(int v) { offsetY = v; return this; }
        public ClothesAreaBuilder setAreaImg(String v) { imageUrl = v; return this; }
        public ClothesAreaBuilder setClothesCzareaId(String v) { clothesCzareaId = v; return this; }
        public ClothesAreaBuilder setRealWidth(int v) { realWidth = v; return this; }
        public ClothesAreaBuilder setRealHeight(int v) { realHeight = v; return this; }
        public ClothesAreaBuilder setBlockVOList(List<?> v) { blockVOList = v; return this; }

        public ClothesAreaParams build() {
            return new ClothesAreaParams(this);
        }
    }
}
