/*
 * Draws alignment guide lines for a rectangle: depending on mode, a vertical line through the
 * rect's left edge, right edge or centre runs the full view height, and a horizontal line through
 * its top, bottom or centre runs the full width. The rect and scale are stored through setRect and
 * setScale, which only update the paint. setMode, reset and clear then request the redraw that
 * shows them. The stroke is the 0.5dp width divided by scale, so the guide keeps its on-screen
 * thickness inside a scaled parent.
 */
package com.zaldatia.lightchain.custom.widget.surface.layer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;

import com.zaldatia.xlibrary.utils.SizeUtils;

/**
 * 画面上的参考引导线
 */
public class HighLight extends View {

    /**
     * A plain stroke with no path effect, so the guides are solid lines.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final float strokeWidth;
    public final RectF rect = new RectF();
    /**
     * Stays 1 until setScale. The stroke is strokeWidth / scale, so at scale 2 a 1.5px guide is
     * drawn 0.75px wide.
     */
    public float scale = 1f;
    /**
     * A Gravity combination. 0 or any combination not listed in onDraw draws nothing.
     */
    public int mode = 0;

    public HighLight(Context context) {
        super(context);
        // Guide line width in px at scale 1.
        strokeWidth = SizeUtils.dp2px(context, 0.5f);
        paint.setColor(Color.parseColor("#11D2C7"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    public void reset() {
        mode = 0;
        invalidate();
    }

    /**
     * No invalidate here. The new rect appears on the next redraw, such as the one from setMode.
     */
    public void setRect(RectF rect) {
        this.rect.set(rect);
        paint.setStrokeWidth(strokeWidth / scale);
    }

    /**
     * Keeps the guide width constant on screen by dividing by the layer scale. There is no redraw
     * until the next invalidate.
     */
    public void setScale(float scale) {
        this.scale = scale;
        paint.setStrokeWidth(strokeWidth / scale);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * Same effect as reset: with mode 0, onDraw reaches the default branch and the view is redrawn
     * blank.
     */
    public void clear() {
        mode = 0;
        invalidate();
    }

    /**
     * LEFT and RIGHT are used as absolute sides, so the guides do not flip in right-to-left
     * layouts.
     */
    @SuppressLint("RtlHardcoded")
    @Override
    public void onDraw(Canvas canvas) {
        // Both centres are read once per frame and shared by every case that draws a centre line.
        float centerX = rect.centerX();
        float centerY = rect.centerY();
        // 按 Gravity 组合绘制对齐引导线
        switch (mode) {
            case Gravity.CENTER_HORIZONTAL:
                // Each guide spans the whole view, from 0 to getHeight() or getWidth(), not just
                // the rect.
                canvas.drawLine(centerX, 0, centerX, getHeight(), paint);
                break;
            case Gravity.LEFT:
                canvas.drawLine(rect.left, 0, rect.left, getHeight(), paint);
                break;
            case Gravity.RIGHT:
                canvas.drawLine(rect.right, 0, rect.right, getHeight(), paint);
                break;
            // Combined modes draw one vertical and one horizontal line. LEFT | CENTER_VERTICAL,
            // for example, marks the left edge and the vertical centre.
            case Gravity.LEFT | Gravity.CENTER_VERTICAL:
                canvas.drawLine(rect.left, 0, rect.left, getHeight(), paint);
                canvas.drawLine(0, centerY, getWidth(), centerY, paint);
                break;
            case Gravity.RIGHT | Gravity.CENTER_VERTICAL:
                canvas.drawLine(rect.right, 0, rect.right, getHeight(), paint);
                canvas.drawLine(0, centerY, getWidth(), centerY, paint);
                break;
            case Gravity.LEFT | Gravity.TOP:
                canvas.drawLine(rect.left, 0, rect.left, getHeight(), paint);
                canvas.drawLine(0, rect.top, getWidth(), rect.top, paint);
                break;
            case Gravity.RIGHT | Gravity.TOP:
                canvas.drawLine(rect.right, 0, rect.right, getHeight(), paint);
                canvas.drawLine(0, rect.top, getWidth(), rect.top, paint);
                break;
            case Gravity.LEFT | Gravity.BOTTOM:
                canvas.drawLine(rect.left, 0, rect.left, getHeight(), paint);
                canvas.drawLine(0, rect.bottom, getWidth(), rect.bottom, paint);
                break;
            case Gravity.RIGHT | Gravity.BOTTOM:
                canvas.drawLine(rect.right, 0, rect.right, getHeight(), paint);
                canvas.drawLine(0, rect.bottom, getWidth(), rect.bottom, paint);
                break;
            case Gravity.CENTER_VERTICAL:
                canvas.drawLine(0, centerY, getWidth(), centerY, paint);
                break;
            // Gravity.CENTER equals CENTER_VERTICAL | CENTER_HORIZONTAL, so both centre lines are
            // drawn.
            case Gravity.CENTER:
                canvas.drawLine(centerX, 0, centerX, getHeight(), paint);
                canvas.drawLine(0, centerY, getWidth(), centerY, paint);
                break;
            case Gravity.TOP:
                canvas.drawLine(0, rect.top, getWidth(), rect.top, paint);
                break;
            case Gravity.TOP | Gravity.CENTER_HORIZONTAL:
                canvas.drawLine(centerX, 0, centerX, getHeight(), paint);
                canvas.drawLine(0, rect.top, getWidth(), rect.top, paint);
                break;
            case Gravity.BOTTOM:
                canvas.drawLine(0, rect.bottom, getWidth(), rect.bottom, paint);
                break;
            case Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL:
                canvas.drawLine(centerX, 0, centerX, getHeight(), paint);
                canvas.drawLine(0, rect.bottom, getWidth(), rect.bottom, paint);
                break;
            // Values matching no case, such as Gravity.FILL, land here and draw nothing.
            default:
        }
    }
}
