/*
 * Draws a cross-hair: one vertical and one horizontal line through (touchX, touchY), each spanning
 * the whole view. show and hide toggle the visible flag that onDraw checks, and setPosition moves
 * the cross; each of these requests a redraw. The stroke is the 0.5dp width divided by scale, so
 * the lines stay thin on screen when the parent layer is scaled.
 */
package com.zaldatia.lightchain.custom.widget.surface.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.zaldatia.xlibrary.utils.SizeUtils;

public class SubLine extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final float strokeWidth;
    public float scale = 1f;
    public float touchX;
    public float touchY;
    /**
     * Starts false, so the cross is not drawn until show() is called.
     */
    public boolean visible;

    public SubLine(Context context) {
        super(context);
        strokeWidth = SizeUtils.dp2px(context, 0.5f);
        paint.setColor(Color.parseColor("#80FFFFFF"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    /**
     * Does nothing, so the position and visibility are kept.
     */
    public void reset() {}

    /**
     * Moves the cross. The stroke is refreshed for the current scale before the redraw.
     */
    public void setPosition(float x, float y) {
        touchX = x;
        touchY = y;
        paint.setStrokeWidth(strokeWidth / scale);
        invalidate();
    }

    public void setScale(float scale) {
        this.scale = scale;
        // At scale 2 a 1.5px stroke is drawn 0.75px wide, and the 2x layer scale brings it back to
        // 1.5px on screen.
        paint.setStrokeWidth(strokeWidth / scale);
        invalidate();
    }

    public void hide() {
        visible = false;
        invalidate();
    }

    /**
     * Already visible: no redraw is requested.
     */
    public void show() {
        if (visible) {
            return;
        }
        visible = true;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!visible) {
            return;
        }
        canvas.drawLine(touchX, 0, touchX, getHeight(), paint);
        canvas.drawLine(0, touchY, getWidth(), touchY, paint);
    }
}
