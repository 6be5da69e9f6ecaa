package app.canvas.core.element;

import android.text.Layout;

/**
 * Text settings of a text element. setFont and setStrikeThru are the names the canvas controller
 * calls setFontPath and setStrikethrough by.
 */
public interface TextComponent {

    void setUnderline(boolean underline);

    void setBold(boolean bold);

    void setItalic(boolean italic);

    void setStrikethrough(boolean strikethrough);

    void setAlignment(Layout.Alignment alignment);

    void setTextColor(String colorHex);

    void setText(CharSequence s);

    void setFontPath(String fontPath);

    default void setFont(String fontPath) {
        setFontPath(fontPath);
    }

    default void setStrikeThru(boolean strikethrough) {
        setStrikethrough(strikethrough);
    }
}
