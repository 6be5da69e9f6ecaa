package app.canvas.core.element;

import androidx.annotation.NonNull;

/**
 * An element placed on a design area (sticker, material, pattern, text). The canvas classes name
 * this type Element and ask it for its parts as abilities or components; those names
 * all lead to {@link #requireAbility(Class)}.
 */
public interface Element {

    /** 1 sticker, 2 material, 3 pattern, 4 text, 5 part. */
    int type();

    int getElementId();

    int getLayer();

    @NonNull
    <T> T requireAbility(Class<T> ability);

    default <T> T getComponent(Class<T> component) {
        return requireAbility(component);
    }

    default <T> T getAbility(Class<T> ability) {
        return requireAbility(ability);
    }

    default <T> T getAttribute(Class<T> attribute) {
        return requireAbility(attribute);
    }

    default int getId() {
        return getElementId();
    }

    /** The editor removes elements by this value, so it answers the element id. */
    default int getIndex() {
        return getElementId();
    }

    /** The layer decides the stacking order, so the content layer sorts by it. */
    default int getLevel() {
        return getLayer();
    }
}
