/*
 * Wraps one HighLight child that fills the layer and forwards rect, mode, scale, reset and clear
 * calls to it. The layer itself is moved through view scale and translation.
 */
package com.zaldatia.lightchain.custom.widget.surface.layer;

import android.content.Context;
import android.graphics.RectF;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class HighLightLayer extends FrameLayout {

    public final HighLight highLight;

    public HighLightLayer(@NonNull Context context) {
        super(context);
        highLight = new HighLight(context);
        addView(highLight, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void resetHighLight() {
        highLight.reset();
        // Shown again after the reset, pairing with hide.
        setVisibility(VISIBLE);
    }

    public void setMode(int mode) {
        highLight.setMode(mode);
    }

    public void hide() {
        highLight.clear();
        // INVISIBLE keeps the layer in layout, so its size and transforms remain for the next
        // resetHighLight.
        setVisibility(INVISIBLE);
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
        // The layer is scaled as a view, and the child also receives the same factor.
        highLight.setScale(scale);
    }

    public void translate(float deltaX, float deltaY) {
        setTranslationX(getTranslationX() + deltaX);
        setTranslationY(getTranslationY() + deltaY);
    }

    public void setRectF(RectF rectF) {
        highLight.setRect(rectF);
    }
}
