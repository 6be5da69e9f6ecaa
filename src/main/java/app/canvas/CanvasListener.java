package app.canvas;

/**
 * Callback set handed to ColorSpuBuilder when CanvasController inserts an element.
 * The editor screen implements these names; the layout calls them by the names of the defaults
 * below (the surface events it passes on).
 */
public interface CanvasListener {

    /** An element's loading state (the area's state code). */
    void onLoading(int index);

    /** The active element's new size, in stored units. */
    void onSizeChanged(int width, int height);

    void onSelectionCleared();

    void onContentChanged();

    /** The focus on an area has ended its zoom: the editor enters edit mode. */
    void onEnterEdit();

    /** The canvas has zoomed back out of an area. */
    void onExitEdit();

    /** The selected element's state (an ElementState). */
    void onElementSelected(Object data);

    /** The focused area's data (an AreaData). */
    void onAreaSelected(Object data);

    void onEditCanceled();

    /** The canvas' elements as the originality's element list. */
    void onEditFinished(Object data);

    /** The layer groups of the active surface (lists of ElementInLayer). */
    void onLayersChanged(Object data);

    /** The area's edit ends (the canvas starts zooming out). */
    void onElementEditFinished();

    void onEvent(String event);

    default void onReady() {
        onExitEdit();
    }

    default void onClear() {
        onSelectionCleared();
    }

    default void onNameChanged(String name) {
        onEvent(name);
    }

    default void onIndexChanged(int position) {
        onLoading(position);
    }

    default void onRefresh() {
        onEnterEdit();
    }

    default void onResize(int width, int height) {
        onSizeChanged(width, height);
    }

    default void onSave() {
        onElementEditFinished();
    }

    /** Every surface has built its areas: the editor loads the design's elements onto them. */
    default void onUpdate() {
        onEditCanceled();
    }

    default void onAdd(Object data) {
        onEditFinished(data);
    }

    default void onRemove(Object data) {
        onAreaSelected(data);
    }

    default void onInsert(Object data) {
        onLayersChanged(data);
    }

    default void onSelect(Object data) {
        onElementSelected(data);
    }

    default void onSelectElement(Object data) {
        onSelect(data);
    }

    default void onInsertElement(Object data) {
        onInsert(data);
    }

    default void onElementsChanged(Object data) {
        onAdd(data);
    }
}
