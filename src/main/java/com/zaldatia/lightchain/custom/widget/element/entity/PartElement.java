/*
 * Image-backed canvas element that shows its bitmap as the view background and overrides only
 * type(), returning 5; layer fixing, locking and resizing keep the base class behaviour.
 */
package com.zaldatia.lightchain.custom.widget.element.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.zaldatia.lightchain.custom.widget.element.BaseElement;

import app.core.common.canvas.widget.element.CustomElement;
import app.core.common.canvas.widget.element.ElementStyle;

public class PartElement extends BaseElement {

    /**
     * Context-only constructor that builds the remaining arguments reflectively via
     * Class.newInstance, with layer 0 and zero sizes.
     */
    private PartElement(Context context) throws InstantiationException, IllegalAccessException {
        this(
                context,
                0,
                Bitmap.class.newInstance(),
                CustomElement.class.newInstance(),
                ElementStyle.class.newInstance(),
                0, 0, 0, 0
        );
    }

    public PartElement(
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
        // The background is set after super so that getContext() can resolve resources for the
        // drawable.
        setBackground(new BitmapDrawable(getContext().getResources(), bitmap));
    }

    @Override
    public int type() {
        return 5;
    }
}
