package app.sticker.editor;

import com.zaldatia.lightchain.custom.model.ElementInLayer;
import com.zaldatia.lightchain.custom.model.ElementState;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * What the editor screen tells the bottom layer panel. onTextSizeChanged passes a text element's
 * new size.
 */
public interface LayerCallback {
    void onAlignChanged(int align);
    void onLayerListChanged(@NotNull List<? extends List<ElementInLayer>> newLayers);
    void onElementStateChanged(@NotNull ElementState elementState);

    void onEditClosed();

    void showKeyboard();
    void hideKeyboard();
    void onBackPressed();
    void onTextSizeChanged(int width, int height);
}
