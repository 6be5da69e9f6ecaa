package app.sticker.editor;

import com.zaldatia.lightchain.custom.model.Font;
import com.zaldatia.lightchain.custom.model.FontColor;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.creative.ElementModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * What the bottom layer panel asks of the editor screen. All object parameters are declared non-null, so
 * implementations need no null checks on them.
 */
public interface EditCallback {
    boolean isEditing();

    void addElement(@NotNull ElementModel elementModel);

    void changeCraft(@NotNull String craftUno, @NotNull String craftName, @NotNull String craftLayerKey);

    void setLayerList(@NotNull List<? extends List<Integer>> newLayers);

    void align(int align);

    void moveByInch(int direction);

    void flip(int orientation);

    void editText(@NotNull TextStyle textStyle);

    void uploadPic(@NotNull String path, @NotNull String playWayCode, @NotNull String defaultCraftUno, @NotNull String defaultCraftLayerKey, @NotNull String defaultCraftName);

    void applyTextFont(@NotNull Font fontModel, @NotNull FontColor color);
}
