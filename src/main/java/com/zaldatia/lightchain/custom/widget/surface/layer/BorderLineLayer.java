/*
 * Holds one BorderLine that fills the layer and passes rect and scale changes on to it.
 */
package com.zaldatia.lightchain.custom.widget.surface.layer;

import android.content.Context;
import android.graphics.RectF;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BorderLineLayer extends FrameLayout {

    public final BorderLine borderLine;

    public BorderLineLayer(@NonNull Context context) {
        super(context);
        borderLine = new BorderLine(context);
        addView(borderLine, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
        // The line divides its stroke by the same scale, which cancels the view scale for line
        // thickness.
        borderLine.setScale(scale);
    }

    public void translate(float deltaX, float deltaY) {
        // Accumulates onto the current translation.
        setTranslationX(getTranslationX() + deltaX);
        setTranslationY(getTranslationY() + deltaY);
    }

    public void setRectF(RectF rectF) {
        borderLine.setRect(rectF);
    }
}
