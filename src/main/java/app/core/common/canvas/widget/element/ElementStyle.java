package app.core.common.canvas.widget.element;

import android.graphics.RectF;

import app.canvas.core.element.Element;

/**
 * The host an element reports to (its area): layer changes, size changes, nudges, alignment and
 * bounds. The area implements it under these names (as LayerHost); the element calls it by the
 * names of the defaults below (as ElementController).
 */
public interface ElementStyle {

    void reorder(Element element);

    void adjust(int flag, int gravity);

    void reset();

    void nudge(int gravity);

    void align(int align);

    void updateRect(RectF dst, boolean forced);

    default void onLayerChanged(Element element) {
        reorder(element);
    }

    /** The new size (in stored units) goes up as adjust's two values. */
    default void onSizeChanged(int width, int height) {
        adjust(width, height);
    }

    default void notifyAdded(int gravity) {
        nudge(gravity);
    }

    default void notifyRemoved(int align) {
        align(align);
    }

    default void onBoundsChanged(RectF bounds, boolean forced) {
        updateRect(bounds, forced);
    }
}
