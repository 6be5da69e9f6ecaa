package app.canvas.core.element;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What an element lets the canvas read and change: its view, transform, layer, bitmap and the
 * data it carries (looked up by class through {@link #findAbility(Class)}, also called get,
 * getData and getBounds).
 */
public interface ElementAttributes {

    boolean isLayerFixed();

    boolean isLayerLocked();

    @NonNull
    View getView();

    void setLayer(int layer);

    boolean isResizable();

    @Nullable
    <T> T findAbility(Class<T> ability);

    void updateSize();

    void updateBitmap(@NonNull Bitmap bitmap);

    void applyBackgroundFilter(int filter);

    void reset();

    void generate();

    boolean canOperate(int operate);

    void translate(float x, float y);

    void setScale(float scale);

    float getScale();

    void setRotate(float degrees);

    float getRotate();

    void notifyAdded(int index);

    void notifyRemoved(int index);

    void flip(int orientation);

    /** The content layer's names: scale and rotate take the new (absolute) value, move a shift. */
    default void scale(float scale) {
        setScale(scale);
    }

    default void rotate(float degrees) {
        setRotate(degrees);
    }

    default void move(float dx, float dy) {
        translate(dx, dy);
    }

    /** The scale handles show only for resizable elements. */
    default boolean isScalable() {
        return isResizable();
    }

    @Nullable
    default <T> T get(Class<T> ability) {
        return findAbility(ability);
    }

    @Nullable
    default <T> T getData(Class<T> ability) {
        return findAbility(ability);
    }

    @Nullable
    default <T> T getBounds(Class<T> ability) {
        return findAbility(ability);
    }

    default void setImage(Bitmap image) {
        if (image != null) {
            updateBitmap(image);
        }
    }

    /**
     * The editor's flip ("onFlip" from the bottom panel's flip tab): 1 mirrors left-right, 16
     * top-bottom.
     */
    default void setRotation(int orientation) {
        flip(orientation);
    }

    /**
     * The editor's alignment ("onAlignmentChanged"): the area aligns the element by these bits
     * (1/2/4 left/centre/right, 8/16/32 top/centre/bottom), through notifyRemoved.
     */
    default void setOpacity(int align) {
        notifyRemoved(align);
    }

    /**
     * The editor's nudge ("onInching"): a Gravity (LEFT, RIGHT, TOP, BOTTOM) moves the element one
     * pixel that way, through notifyAdded.
     */
    default void setLayerOffset(int gravity) {
        notifyAdded(gravity);
    }

    /**
     * Fixed-layer elements (layer 200) may lie over others; other elements may not overlap an
     * element of the same layer.
     */
    default boolean isOverlapIgnored(int otherLayer) {
        return isLayerFixed() || otherLayer == 200;
    }

    /** Only the fixed layer may reach past the area's edge. */
    default boolean isBeyondIgnored() {
        return isLayerFixed();
    }
}
