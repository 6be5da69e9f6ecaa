/*
 * Wraps one SubLine child that fills the layer and forwards reset, show, hide and scale calls to
 * it. The layer itself is moved by view scale and translation.
 */
package com.zaldatia.lightchain.custom.widget.surface.layer;

import android.content.Context;
import android.graphics.RectF;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class SubLineLayer extends FrameLayout {

    public final SubLine subLine;

    public SubLineLayer(@NonNull Context context) {
        super(context);
        subLine = new SubLine(context);
        addView(subLine, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void reset() {
        subLine.reset();
    }

    public void hide() {
        subLine.hide();
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
        subLine.setScale(scale);
    }

    public void translate(float deltaX, float deltaY) {
        setTranslationX(getTranslationX() + deltaX);
        setTranslationY(getTranslationY() + deltaY);
    }

    public void show() {
        subLine.show();
    }

    public void setRectF(RectF rectF) {
        // Only the rect's centre is passed on, so its size is ignored. For example, (0, 0, 100,
        // 40) gives (50, 20).
        subLine.setPosition(rectF.centerX(), rectF.centerY());
    }
}
