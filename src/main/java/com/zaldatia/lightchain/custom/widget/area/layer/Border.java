/*
 * Draws a stroked white outline of a rectangle, scaled and rotated about its centre. setTransform
 * and setZoom update the shared transform fields and recompute the stroke width, then request the
 * redraw that onDraw applies.
 */
package com.zaldatia.lightchain.custom.widget.area.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.zaldatia.xlibrary.utils.SizeUtils;

public class Border extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF rect = new RectF();
    public float zoom = 1f;
    public float scale = 1f;
    public float rotation = 0f;
    /**
     * One dp in pixels. The stroke width is always this value divided by zoom and scale, so
     * neither may be zero.
     */
    public final float baseStrokeWidth;

    public Border(Context context) {
        super(context);
        baseStrokeWidth = SizeUtils.dp2px(context, 1f);
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(baseStrokeWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    public void setTransform(RectF targetRect, float scale, float rotation) {
        this.rect.set(targetRect);
        this.scale = scale;
        this.rotation = rotation;
        // Dividing by scale cancels the canvas.scale in onDraw. With base 3, zoom 1 and scale 1.5
        // the stroke is 2, which draws 3 pixels wide.
        this.paint.setStrokeWidth(baseStrokeWidth / zoom / this.scale);
        invalidate();
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
        this.paint.setStrokeWidth(baseStrokeWidth / this.zoom / this.scale);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(scale, scale, rect.centerX(), rect.centerY());
        canvas.rotate(rotation, rect.centerX(), rect.centerY());
        canvas.drawRect(rect, paint);
        canvas.restore();
    }
}
