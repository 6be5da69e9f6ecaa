package app.canvas.core.surface;

/**
 * What a surface reports to the layout. The layout implements these names; the surface calls them
 * by the names of the defaults below (as its SurfaceController).
 */
public interface SurfaceListener {

    void onReady();

    void onClear();

    void onNameChanged(String name);

    void onIndexChanged(int index);

    void onRefresh();

    void onResize(int width, int height);

    void showWarning(int code);

    void onSave();

    void selectElement();

    void insertElement();

    void onUpdate();

    void onAdd();

    void onRemove();

    void onContentChanged();

    /** Each surface reports once its areas are built; the layout counts them. */
    default void onAreasReady() {
        onUpdate();
    }

    default void onUnfocusStart() {
        onSave();
    }

    /** The canvas is back out of the area: the edit is done and the canvas' elements are reported. */
    default void onUnfocusEnd() {
        onReady();
        onAdd();
    }

    /** An area starts taking the focus: the editor enters edit mode. */
    default void onFocusStart() {
        onRefresh();
    }

    /** The area has the focus (it is the surface's active area now): the layout reports its data. */
    default void onFocusEnd() {
        onRemove();
    }

    default void onRangeChanged(int width, int height) {
        onResize(width, height);
    }

    default void onSelected(int index) {
        onIndexChanged(index);
    }

    default void onMessage(String message) {
        onNameChanged(message);
    }

    default void onCountChanged(int code) {
        showWarning(code);
    }

    default void onEditStart() {
        selectElement();
    }

    default void onEditEnd() {
        insertElement();
    }

    default void onDeselected() {
        onClear();
    }

    default void onAction() {
        onAdd();
    }
}
