package app.canvas.core.element;

/**
 * A line an element snaps ("absorbs") to while it is dragged. The content layer keeps a list of
 * them; nothing fills it yet.
 */
public class AbsorbAxis {
}
