package app.canvas.core.area;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A design area (block) of a garment surface. Its parts are looked up by class:
 * {@link ElementsComponent} for its elements, RectF and AreaData for its bounds and data.
 */
public interface Area {

    @NonNull
    <T> T requireAbility(Class<T> ability);

    @Nullable
    <T> T findAbility(Class<T> ability);

    default <T> T getAbility(Class<T> ability) {
        return requireAbility(ability);
    }

    default <T> T getComponent(Class<T> component) {
        return requireAbility(component);
    }
}
