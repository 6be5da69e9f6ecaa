package app.sticker.editor;

import com.zaldatia.lightchain.custom.model.Font;
import com.zaldatia.lightchain.custom.model.FontColor;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.creative.ElementModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Notifications from the sticker editor. All object parameters are declared non-null, so
 * implementations need no null checks on them.
 */
public interface EditCallback {
    boolean isEnabled();

    void onElementChanged(@NotNull ElementModel elementModel);

    void onGradientChanged(@NotNull String gradientType, @NotNull String startColor, @NotNull String endColor);

    void onLayersChanged(@NotNull List<? extends List<Integer>> newLayers);

    void onOpacityChanged(int opacity);

    void onSizeChanged(int i);

    void onSpacingChanged(int i);

    void onStyleChanged(@NotNull TextStyle textStyle);

    void onTextSet(@NotNull String type, @NotNull String fontNamePath, @NotNull String fontName, @NotNull String startColor, @NotNull String endColor);

    void onFontChanged(@NotNull Font fontModel, @NotNull FontColor color);
}
