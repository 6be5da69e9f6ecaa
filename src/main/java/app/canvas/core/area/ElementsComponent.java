package app.canvas.core.area;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.canvas.core.element.Element;
import app.core.common.canvas.widget.element.CustomElement;

/**
 * The elements of one area: add, remove, reorder, select, and completion of the area's design.
 * The surface, layout and controller call some of these by other names (the defaults below).
 */
public interface ElementsComponent {

    void onSingleTap(float[] point);

    void onDoubleTap(float[] point);

    void clearElements();

    /** Replaces the stacking order with the given list. */
    void setElements(@NonNull List<Element> elements);

    void hideOperation(boolean gone);

    void removeElement(@NonNull Element element);

    void addElement(@NonNull CustomElement data, @NonNull Runnable inserted);

    /** False (and the offending element selected) while an element breaks the area's rules. */
    boolean complete();

    void show();

    void hide();

    @Nullable
    <T> T findAbility(Class<T> ability);

    @NonNull
    List<Element> getElements();

    @Nullable
    Element getActiveElement();

    @Nullable
    default <T> T getData(Class<T> ability) {
        return findAbility(ability);
    }

    @Nullable
    default <T> T query(Class<T> ability) {
        return findAbility(ability);
    }

    default void activate() {
        show();
    }

    default void deactivate() {
        hide();
    }

    /** Loads a saved element into the area. */
    default void loadElement(@NonNull CustomElement data, @NonNull Runnable loaded) {
        addElement(data, loaded);
    }

    default void release() {
        clearElements();
    }

    /** While text is typed the canvas is locked: the handles are hidden. */
    default void setLocked(boolean locked) {
        hideOperation(locked);
    }

    /** The layer panel hands back the elements in their new order. */
    default void selectElements(@NonNull List<Element> elements) {
        setElements(elements);
    }
}
