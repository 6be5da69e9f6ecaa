package app.canvas.core.area.data;

import java.util.List;

/**
 * Data of one design area: its block id and name, the play-ways it allows, and the images drawn
 * for it (background, frame, grid) with its hint text. Elements name their block by its name
 * (czblockName), so that is the area's key (areaId).
 */
public class AreaData {
    public String areaId;
    public String blockId;
    public String name;
    public List<?> playWayCodes;
    public String text;
    public String background;
    public String frame;
    public String grid;

    public String getId() {
        return blockId;
    }
}
