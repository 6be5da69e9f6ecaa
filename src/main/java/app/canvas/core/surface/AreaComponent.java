package app.canvas.core.surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.canvas.core.area.Area;

/**
 * The areas of one surface and the surface's own state (its data and preview bitmap through
 * {@link #query(Class)}). The layout and controller call some of these by other names (the
 * defaults below).
 */
public interface AreaComponent {

    void restoreFocus();

    void show(boolean animate);

    void hide(boolean animate);

    void resetAreas();

    void loadBackground(String url, Runnable onLoaded);

    @Nullable
    Area getActiveArea();

    @NonNull
    List<Area> getAreas();

    @Nullable
    <T> T query(Class<T> ability);

    void enableAreaAnimation();

    void disableAreaAnimation();

    @Nullable
    default <T> T getData(Class<T> ability) {
        return query(ability);
    }

    default void activate(boolean animate) {
        show(animate);
    }

    default void deactivate(boolean animate) {
        hide(animate);
    }

    /** Loads the garment image of another colour under the same areas. */
    default void loadContent(String url, Runnable onLoaded) {
        loadBackground(url, onLoaded);
    }

    default void refresh() {
        resetAreas();
    }

    default void commit() {
        restoreFocus();
    }

    default void prepare() {
        enableAreaAnimation();
    }

    default void finish() {
        disableAreaAnimation();
    }
}
