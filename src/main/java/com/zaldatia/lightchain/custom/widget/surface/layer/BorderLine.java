/*
 * Draws a dashed rectangle outline whose stroke width and dash lengths are divided by a scale
 * factor. When a parent view scales it up, the line keeps the same on-screen thickness and dash
 * spacing. setRect and setScale both rebuild the paint and redraw, and onDraw insets the rectangle
 * so the stroke lies inside it.
 */
package com.zaldatia.lightchain.custom.widget.surface.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.zaldatia.xlibrary.utils.SizeUtils;

public class BorderLine extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF rect = new RectF();
    /**
     * These are base pixel sizes at scale 1. After setRect or setScale, the paint holds them
     * divided by scale.
     */
    public final float strokeWidth;
    public final float dashOn;
    public final float dashOff;

    /**
     * The same array is reused for every new DashPathEffect built in this class.
     */
    public final float[] dashIntervals = new float[2];
    public float scale = 1f;

    public BorderLine(Context context) {
        super(context);
        strokeWidth = SizeUtils.dp2px(context, 1);
        paint.setColor(Color.parseColor("#6611D2C7"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);

        dashOn = SizeUtils.dp2px(context, 6);
        dashOff = SizeUtils.dp2px(context, 4);
        dashIntervals[0] = dashOn;
        dashIntervals[1] = dashOff;
        paint.setPathEffect(new DashPathEffect(dashIntervals, 0));
    }

    public void setRect(RectF rect) {
        this.rect.set(rect);
        // Recomputed here as well, so a rect set after setScale uses the current scale.
        paint.setStrokeWidth(strokeWidth / scale);
        dashIntervals[0] = dashOn / scale;
        dashIntervals[1] = dashOff / scale;
        paint.setPathEffect(new DashPathEffect(dashIntervals, 0));
        invalidate();
    }

    public void setScale(float scale) {
        this.scale = scale;
        // For example, strokeWidth 3 px and scale 2 give 1.5 px here, and the parent's 2x view
        // scale shows it as 3 px again.
        paint.setStrokeWidth(strokeWidth / scale);
        dashIntervals[0] = dashOn / scale;
        dashIntervals[1] = dashOff / scale;
        paint.setPathEffect(new DashPathEffect(dashIntervals, 0));
        invalidate();
    }

    /**
     * android中的矩形线是线中间对齐的，将矩形外画一圈，矩形框粗的时候可以看到部分，
     * 虚线更加无规则了
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Half the current stroke width. For example, a 1.5 px stroke gives 0.75, so the outer
        // edge of the stroke lands on the rect edge.
        float diff = paint.getStrokeWidth() / 2f;
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        // 内缩一半的线宽
        rect.left += diff;
        rect.top += diff;
        rect.right -= diff;
        rect.bottom -= diff;

        canvas.drawRect(rect, paint);
        // Restores the stored rect so the inset is not applied again on the next draw.
        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;
    }
}
