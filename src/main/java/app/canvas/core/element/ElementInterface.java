package app.canvas.core.element;

import androidx.annotation.NonNull;

/**
 * What the operation layer (selection frame and handles) reports about the bound element to its
 * area. The operation layer calls these by its own names (ElementListener), mapped below.
 */
public interface ElementInterface {

    void onRemove(@NonNull Element element);

    void onCaliper(int caliper);

    void onGestureEnd();

    void onMore();

    void onEdit();

    void onRotate(float rotate);

    void onScale(float scale);

    void onSingleTap(float[] point);

    void onDoubleTap(float[] point);

    void onTranslate(float x, float y);

    void onState(int state);

    default void onDelete(@NonNull Element element) {
        onRemove(element);
    }

    default void onElementClick(float[] point) {
        onSingleTap(point);
    }

    default void onElementDoubleClick(float[] point) {
        onDoubleTap(point);
    }

    default void onMove(float dx, float dy) {
        onTranslate(dx, dy);
    }

    default void onMoved() {
        onEdit();
    }

    default void onTouchStart() {
        onMore();
    }

    default void onTouchEnd() {
        onGestureEnd();
    }

    default void onAlignChanged(int align) {
        onCaliper(align);
    }

    default void onAlignGuide(int align) {
        onState(align);
    }
}
