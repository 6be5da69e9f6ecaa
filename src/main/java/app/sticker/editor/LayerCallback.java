package app.sticker.editor;

import com.zaldatia.lightchain.custom.model.ElementInLayer;
import com.zaldatia.lightchain.custom.model.ElementState;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Notifications from the layer panel. onElementMoved passes the element's old and new list
 * positions.
 */
public interface LayerCallback {
    void onLayerIndexChanged(int layerIndex);
    void onLayersUpdated(@NotNull List<? extends List<ElementInLayer>> newLayers);
    void onStateChanged(@NotNull ElementState elementState);

    void onDismissed();

    void onSaveRequested();
    void onLayersCleared();
    void onLayerAdded();
    void onElementMoved(int fromPosition, int toPosition);
}
