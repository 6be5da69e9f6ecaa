package app.canvas.core.surface.data;

import java.util.List;

/**
 * Data of one surface: its garment area id and the blocks it holds.
 */
public class SurfaceData {
    public String surfaceId;
    public List<?> areaParams;
}
