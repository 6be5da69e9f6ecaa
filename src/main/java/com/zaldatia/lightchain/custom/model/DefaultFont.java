/*
 * Pairs a Font with a FontColor as two public fields; the getters and setters read and write those
 * fields, and neither field is initialized.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;

public class DefaultFont implements Serializable {
    public Font font;
    public FontColor fontColor;

    public Font getFont() {
        return font;
    }

    public FontColor getFontColor() {
        return fontColor;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setFontColor(FontColor fontColor) {
        this.fontColor = fontColor;
    }
}
