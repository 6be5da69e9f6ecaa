package app.canvas.core.surface;

import androidx.annotation.NonNull;

/**
 * One side (front/back) of the garment on the canvas. Its parts are looked up by class:
 * {@link AreaComponent} for its areas, and the active area's elements and element.
 */
public interface Surface2 {

    @NonNull
    <T> T getAbility(Class<T> ability);

    default <T> T getComponent(Class<T> component) {
        return getAbility(component);
    }
}
