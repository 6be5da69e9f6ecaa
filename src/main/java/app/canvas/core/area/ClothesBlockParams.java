/*
 * Holds how one design block is set up, as a value object made only by its nested BlockBuilder.
 * The builder takes the callback and operation layer up front and the rest through chained
 * setters, and build() copies every value into final fields without checks or substitutions. Any
 * value never set keeps the builder's default: null for strings and the list, 0 for size, position
 * and element limit, 1 for both scales.
 */
package app.canvas.core.area;

import com.zaldatia.lightchain.custom.widget.surface.layer.OperationLayer;

import java.util.List;

/**
 * How one design block of a garment area is configured: its id, name, play-ways, element limit,
 * size and position (in the garment's real units), the ratio of those units to screen pixels, the
 * surface callback and the shared operation layer.
 */
public class ClothesBlockParams {

    private final AreaCallback callback;
    private final OperationLayer operationLayer;
    /**
     * The two scales are per axis, so a block may be stretched differently in width and height.
     */
    private final float scaleX;
    private final float scaleY;
    private final String blockId;
    private final String blockName;
    private final List<?> playWayCodes;
    /**
     * Stays 0 when setMaxEle is never called; nothing here gives 0 a meaning.
     */
    private final int maxElements;
    private final float width;
    private final float height;
    /**
     * Position and size share the garment's real units, not screen pixels.
     */
    private final float x;
    private final float y;
    private final String background;
    private final String frame;
    private final String grid;

    private ClothesBlockParams(BlockBuilder b) {
        callback = b.callback;
        operationLayer = b.operationLayer;
        scaleX = b.scaleX;
        scaleY = b.scaleY;
        blockId = b.blockId;
        blockName = b.blockName;
        // The list is stored as given, so it is null if never set and reflects later changes by
        // the caller.
        playWayCodes = b.playWayCodes;
        maxElements = b.maxElements;
        width = b.width;
        height = b.height;
        x = b.x;
        y = b.y;
        background = b.background;
        frame = b.frame;
        grid = b.grid;
    }

    public AreaCallback getCallback() { return callback; }
    public OperationLayer getOperationLayer() { return operationLayer; }
    public float getScaleX() { return scaleX; }
    public float getScaleY() { return scaleY; }
    public String getBlockId() { return blockId; }
    public String getBlockName() { return blockName; }
    public List<?> getPlayWayCodes() { return playWayCodes; }
    public int getMaxElements() { return maxElements; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float getX() { return x; }
    public float getY() { return y; }
    public String getBackground() { return background; }
    public String getFrame() { return frame; }
    public String getGrid() { return grid; }

    public static class BlockBuilder {
        private final AreaCallback callback;
        private final OperationLayer operationLayer;
        /**
         * Unlike the other numbers these start at 1, so a block built without scales keeps the
         * ratio at one to one.
         */
        private float scaleX = 1f;
        private float scaleY = 1f;
        private String blockId;
        private String blockName;
        private List<?> playWayCodes;
        private int maxElements;
        private float width;
        private float height;
        private float x;
        private float y;
        private String background;
        private String frame;
        private String grid;

        /**
         * Callback and operation layer can only be given here, and neither is checked for null.
         */
        public BlockBuilder(AreaCallback callback, OperationLayer operationLayer) {
            this.callback = callback;
            this.operationLayer = operationLayer;
        }

        public BlockBuilder scaleX(float v) { scaleX = v; return this; }
        public BlockBuilder scaleY(float v) { scaleY = v; return this; }
        public BlockBuilder setBlockId(String v) { blockId = v; return this; }
        public BlockBuilder setBlockName(String v) { blockName = v; return this; }
        public BlockBuilder setPlayWayCodes(List<?> v) { playWayCodes = v; return this; }
        public BlockBuilder setMaxEle(int v) { maxElements = v; return this; }
        public BlockBuilder setWidth(float v) { width = v; return this; }
        public BlockBuilder setHeight(float v) { height = v; return this; }
        public BlockBuilder setX(float v) { x = v; return this; }
        public BlockBuilder setY(float v) { y = v; return this; }
        public BlockBuilder setBackground(String v) { background = v; return this; }
        public BlockBuilder setFrame(String v) { frame = v; return this; }
        public BlockBuilder setGrid(String v) { grid = v; return this; }

        /**
         * A builder may build several times; each result is independent except for sharing the
         * play-way list and the two given objects.
         */
        public ClothesBlockParams build() {
            return new ClothesBlockParams(this);
        }
    }
}
