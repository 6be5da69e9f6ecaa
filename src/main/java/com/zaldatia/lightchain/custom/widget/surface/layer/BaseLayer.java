/*
 * Shows one bitmap as the background of a single child view, which fills the layer until setBitmap
 * gives it a fixed, centred size. setScale and translate move the whole layer through view
 * transforms.
 */
package com.zaldatia.lightchain.custom.widget.surface.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 只有一张图
 */
public class BaseLayer extends FrameLayout {

    /**
     * Holds the bitmap as its background, and BitmapDrawable stretches it to this view's bounds.
     */
    public final View content;

    public BaseLayer(@NonNull Context context) {
        super(context);
        content = new View(context);
        addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    public void setBitmap(Bitmap bitmap, int contentWidth, int contentHeight) {
        // A width or height of zero or below leaves the previous layout in place, so only the
        // bitmap changes. For example, (0, 300) keeps a full-size view.
        if (contentWidth > 0 && contentHeight > 0) {
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            params.width = contentWidth;
            params.height = contentHeight;
            params.gravity = Gravity.CENTER;
            content.setLayoutParams(params);
            // Centres vertically through gravity, so the position follows the layer's height
            // after layout and whenever it is resized.
            content.setTranslationY(0f);
        }
        content.setBackground(new BitmapDrawable(getContext().getResources(), bitmap));
    }

    public void translate(float deltaX, float deltaY) {
        // Adds to the current translation, so two calls of (5, 0) move the layer 10 px.
        setTranslationX(getTranslationX() + deltaX);
        setTranslationY(getTranslationY() + deltaY);
    }
}
