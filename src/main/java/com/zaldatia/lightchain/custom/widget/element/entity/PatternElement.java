/*
 * Image-backed canvas element that paints its bitmap as the view background, reports its layer as
 * neither fixed nor locked, and returns type code 3; resizing is left to the base class.
 */
package com.zaldatia.lightchain.custom.widget.element.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.zaldatia.lightchain.custom.widget.element.BaseElement;

import app.core.common.canvas.widget.element.CustomElement;
import app.core.common.canvas.widget.element.ElementStyle;

public class PatternElement extends BaseElement {

    /**
     * Context-only constructor: the remaining arguments come from Class.newInstance on Bitmap,
     * CustomElement and ElementStyle, with default layer 300 and zero view and scale sizes.
     */
    private PatternElement(Context context) throws InstantiationException, IllegalAccessException {
        this(
                context,
                300,
                Bitmap.class.newInstance(),
                CustomElement.class.newInstance(),
                ElementStyle.class.newInstance(),
                0, 0, 0, 0
        );
    }

    public PatternElement(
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
        // The bitmap handed to super is also wrapped as a BitmapDrawable background.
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
        return 3;
    }
}
