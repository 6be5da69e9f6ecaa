/*
 * Holds the settings the canvas is bound with for one garment colour, as a value object built only
 * through the nested ColorSpuBuilder. The listener is fixed when the builder is made, the other
 * values are set by chained setters, and build() copies them once into final fields. Unset numbers
 * stay 0 and an unset id stays null.
 */
package app.canvas.core;

import java.util.ArrayList;
import java.util.List;

import app.canvas.CanvasListener;

/**
 * What the canvas is bound with for one garment colour: the colour id, one image per surface (the
 * colour's area images), the garment areas matching them, the canvas size and the listener.
 */
public class ColorSpuParams {

    private final CanvasListener listener;
    private final String id;
    private final List<?> surfaceData;
    private final List<?> areas;
    private final int width;
    private final int height;

    private ColorSpuParams(ColorSpuBuilder b) {
        listener = b.listener;
        id = b.id;
        // A null image or area list becomes a new empty list, so getSurfaceData and getAreas never
        // return null; a non-null list is kept as given, so later changes to it show through.
        surfaceData = b.images == null ? new ArrayList<>() : b.images;
        areas = b.areas == null ? new ArrayList<>() : b.areas;
        width = b.width;
        height = b.height;
    }

    public CanvasListener getListener() { return listener; }
    public String getId() { return id; }
    public List<?> getSurfaceData() { return surfaceData; }
    public List<?> getAreas() { return areas; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public static class ColorSpuBuilder {
        private final CanvasListener listener;
        private String id;
        private List<?> images;
        private List<?> areas;
        private int width;
        private int height;

        public ColorSpuBuilder(CanvasListener listener) {
            this.listener = listener;
        }

        public ColorSpuBuilder setId(String v) { id = v; return this; }
        public ColorSpuBuilder setImages(List<?> v) { images = v; return this; }
        public ColorSpuBuilder setAreas(List<?> v) { areas = v; return this; }
        public ColorSpuBuilder setWidth(int v) { width = v; return this; }
        public ColorSpuBuilder setHeight(int v) { height = v; return this; }

        /**
         * Each call makes a new instance, but instances from one builder share the same given
         * lists.
         */
        public ColorSpuParams build() {
            return new ColorSpuParams(this);
        }
    }
}
