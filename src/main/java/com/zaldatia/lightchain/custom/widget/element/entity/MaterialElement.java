/*
 * Image-backed canvas element: the supplied bitmap becomes the view's background, and the
 * overrides report a layer that is neither fixed nor locked, type code 2, and no resizing.
 */
package com.zaldatia.lightchain.custom.widget.element.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.zaldatia.lightchain.custom.widget.element.BaseElement;

import app.core.common.canvas.widget.element.CustomElement;
import app.core.common.canvas.widget.element.ElementStyle;

public class MaterialElement extends BaseElement {

    /**
     * Context-only constructor: every other argument comes from reflective Class.newInstance
     * calls, with default layer 400 and all four sizes zero, so it declares the checked reflection
     * exceptions.
     */
    private MaterialElement(Context context) throws InstantiationException, IllegalAccessException {
        this(
                context,
                400,
                Bitmap.class.newInstance(),
                CustomElement.class.newInstance(),
                ElementStyle.class.newInstance(),
                0, 0, 0, 0
        );
    }

    public MaterialElement(
            Context context,
            int layer,
            @NonNull Bitmap bitmap,
            @NonNull CustomElement dto,
            @NonNull ElementStyle style,
            float viewWidth,
            float viewHeight,
            float sw,
            float sh
    ) {
        super(context, layer, bitmap, dto, style, viewWidth, viewHeight, sw, sh);
        // Wraps the same bitmap handed to super in a BitmapDrawable, using the view's own context
        // resources for density.
        setBackground(new BitmapDrawable(getContext().getResources(), bitmap));
    }

    @Override
    public boolean isLayerFixed() {
        return false;
    }

    @Override
    public boolean isLayerLocked() {
        return false;
    }

    @Override
    public int type() {
        return 2;
    }

    @Override
    public boolean isResizable() {
        return false;
    }
}
