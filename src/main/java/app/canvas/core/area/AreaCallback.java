package app.canvas.core.area;

import org.locationtech.jts.geom.Geometry;

/**
 * What an area reports to its surface. The surface implements these names; the area calls them
 * by the names of the defaults below.
 */
public interface AreaCallback {

    void requestUnfocus();

    void onRangeChanged(int offset, int count);

    void onSelected(int index);

    void onMessage(String message);

    void onCountChanged(int count);

    void onContentChanged();

    void onEditStart();

    void onAction();

    void onAreaSelected(Area area);

    void onEditEnd();

    void onDeselected();

    void showGuides();

    void highlight(int index);

    void hideGuides();

    void updateGuides();

    void onGeometry(Geometry geometry, float width, float height);

    default void onEnterEdit(Area area) {
        onAreaSelected(area);
    }

    default void onExitEdit() {
        requestUnfocus();
    }

    default void onEvent(String event) {
        onMessage(event);
    }

    default void onBeyondChanged(Geometry geometry, float x, float y) {
        onGeometry(geometry, x, y);
    }

    /** An element's new size goes on as the two range values. */
    default void onAdjust(int width, int height) {
        onRangeChanged(width, height);
    }

    /** Rule status codes (10.. overlap, 20.. beyond, 30.. resolution) go on as warnings. */
    default void onStatusChanged(int status) {
        onCountChanged(status);
    }

    default void onElementSelected() {
        onEditStart();
    }

    default void onElementDeselected() {
        onDeselected();
    }

    default void onLayersChanged() {
        onEditEnd();
    }

    default void onElementRemoved() {
        onAction();
    }

    default void onGestureEnd() {
        hideGuides();
    }

    default void onCaliper(int caliper) {
        highlight(caliper);
    }

    default void onMore() {
        showGuides();
    }

    default void onEdit() {
        updateGuides();
    }

    default void onState(int state) {
        onSelected(state);
    }
}
