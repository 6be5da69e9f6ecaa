/*
 * Adds text content and formatting to the font handling inherited from DefaultFont. Text starts as
 * a placeholder: getText shows it for null or empty text, while getEditText hides it. Alignment is
 * held as a raw int code.
 */
package com.zaldatia.lightchain.custom.model;

import android.text.TextUtils;

import lib.base.utils.DensityUtils;

public class TextStyle extends DefaultFont {

    /**
     * Each constant carries an int code from 0 to 5. TextStyle stores that code, not the enum, so
     * a stored value is matched back to a constant by its getAlignment result.
     */
    public enum Alignment {
        HorizontalAlignmentLeft(0),//水平居左
        HorizontalAlignmentCenter(1),//水平居中
        HorizontalAlignmentRight(2),//水平居右
        VerticalAlignmentTop(3),//垂直居上
        VerticalAlignmentCenter(4),//垂直居中
        VerticalAlignmentBottom(5);//垂直居底

        public int alignment;
        Alignment(int alignment) {
            this.alignment = alignment;
        }
        public int getAlignment(){
            return alignment;
        }
    }

    public String text = "双击编辑";

    public float fontSize;//字体大小
    public boolean bold;//加粗
    public float letterSpacing;//字间距
    public float lineSpacing;//行间距
    /**
     * Defaults to 0, the code of HorizontalAlignmentLeft; setAlignment accepts any int without
     * checking it.
     */
    public int alignment;//对齐方式
    public boolean strikethrough;//删除线
    public boolean obliqueness;//倾斜
    public boolean underline;//下划线

    /**
     * fontSize holds the result of DensityUtils.dpToPx(16.0F), not 16 itself; setFontSize should
     * be given a value in that same unit.
     */
    public TextStyle(){
        fontSize= DensityUtils.dpToPx(16.0F);
    }

    public int getAlignment() {
        return alignment;
    }

    /**
     * Compares with the placeholder using equals, so the placeholder yields "" while null text
     * comes back as null.
     */
    public String getEditText() {
        if ("双击编辑".equals(text)) {
            return "";
        }
        return text;
    }

    @Override
    public Font getFont() {
        // Reads the font field declared in DefaultFont, which setFont writes.
        return font;
    }

    public float getFontSize() {
        return fontSize;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public String getText() {
        // TextUtils.isEmpty is true for null and for "", so setText("") or setText(null) both make
        // getText return the placeholder.
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        return "双击编辑";
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isObliqueness() {
        return obliqueness;
    }

    public boolean isStrikethrough() {
        return strikethrough;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }


    @Override
    public void setFont(Font font) {
        this.font = font;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setObliqueness(boolean obliqueness) {
        this.obliqueness = obliqueness;
    }

    public void setStrikethrough(boolean strikethrough) {
        this.strikethrough = strikethrough;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }
}
