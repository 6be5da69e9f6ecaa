/*
 * Horizontal progress line for an order's steps, drawn on a canvas. onMeasure fixes the drawing
 * span (startX, endX, centerY) from the measured size and padding. onDraw then splits that span
 * evenly into stepCount points and paints, in order, a grey base line of rings, coloured segments
 * and rings for the first currentStep steps with an icon on the last reached one, and a label
 * under every point. setProgress swaps the labels and the reached count and redraws, and
 * setKeyColor supplies label-fragment-to-colour pairs that recolour reached steps.
 */
package com.zaldatia.lightchain.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.zaldatia.lightchain.R;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.Map;

public class OrderFLowLineView extends View {

    public int stepCount;

    public float radius;

    public int strokeWidth;

    public int baseColor;

    public int textSize;

    public int textOffsetY;

    public int activeStrokeWidth;

    public int activeColor;

    public float activeRadius;

    public Paint basePaint;

    public Paint innerPaint;

    public Paint activePaint;

    public float startX, endX, centerY;

    public Context context;

    /**
     * How many steps, counted from the first, are reached; 0 draws only the grey line and the
     * labels.
     */
    public int currentStep;

    public String[] stepLabels = {"待支付","接单","取件","配送","完成提交","完成提交"};

    public int stepX;

    /**
     * Maps a text fragment to a colour string for Color.parseColor; a reached step whose label
     * contains a key is drawn in that colour.
     */
    public Map<String, String> keyColors;

    /**
     * Shows labels as the steps and marks the first currentStep of them as reached.
     */
    public void setProgress(int currentStep, String[] labels) {
        this.stepLabels = labels;
        this.stepCount = labels.length;
        this.currentStep = currentStep;
        invalidate();
    }

    public void setKeyColor(Map<String, String> keyColors) {
        this.keyColors = keyColors;
    }

    public OrderFLowLineView(Context context) {
        this(context,null);
    }

    public OrderFLowLineView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    @SuppressLint({"NewApi", "ResourceAsColor"})
    public OrderFLowLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        radius = SmartUtil.dp2px(7);
        activeRadius = SmartUtil.dp2px(7);
        strokeWidth = SmartUtil.dp2px(3);
        baseColor =  Color.parseColor("#cdcbcc");
        activeStrokeWidth = SmartUtil.dp2px(3);
        activeColor = Color.parseColor("#575A5C");
        textOffsetY = SmartUtil.dp2px(30);
        stepCount = stepLabels.length; // 设置步骤数，可修改
        textSize = SmartUtil.dp2px(9);
        currentStep = 5;

        initPaints();
        setBackgroundColor(this.context.getColor(R.color.order_custom_bg));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void initPaints() {
        basePaint = new Paint();
        basePaint.setAntiAlias(true);
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setColor(baseColor);
        basePaint.setStrokeWidth(strokeWidth);
        basePaint.setTextSize(textSize);
        basePaint.setTextAlign(Paint.Align.CENTER);

        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setStyle(Paint.Style.FILL);
        // Filled with the view's own background colour, this paint covers the centre of each
        // circle so the points look like rings.
        innerPaint.setColor(getContext().getColor(R.color.order_custom_bg));
        innerPaint.setStrokeWidth(strokeWidth);
        innerPaint.setTextSize(textSize);
        innerPaint.setTextAlign(Paint.Align.CENTER);

        activePaint = new Paint();
        activePaint.setAntiAlias(true);
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(activeColor);
        activePaint.setStrokeWidth(activeStrokeWidth);
        activePaint.setTextSize(textSize);
        activePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Float division then truncation: with startX 17 and endX 294 px and six steps, stepX is
        // 277/5 = 55.4, cut to 55.
        stepX = (int) ((endX - startX) / (stepCount - 1) );

        drawBaseLine(canvas);
        drawStepIcons(canvas);
        drawLabels(canvas);
    }

    public final void drawBaseLine(Canvas canvas) {
        // 绘制基础线段和点
        canvas.drawLine(startX, centerY, endX, centerY, basePaint);
        // Each point is a full circle in the base colour covered by a circle 2dp smaller in the
        // background colour, leaving a 2dp ring.
        for (int i = 0; i < stepCount; i++) {
            canvas.drawCircle((startX + stepX * i), centerY , radius , basePaint);
            canvas.drawCircle((startX + stepX * i), centerY , radius - SmartUtil.dp2px(2), innerPaint);
        }
    }

    public final void drawStepIcons(Canvas canvas) {
        float lastX = startX;
        // Both icons are decoded on every draw; the finish icon is used only when every label is
        // reached.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_order_doing);
        Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_order_fininsh);
        // Each reached step gets a segment from its own point to radius short of the next one,
        // then an active ring drawn over it; no segment is drawn after the last reached step.
        for (int i = 0; i < currentStep; i++) {
            setPaintColor(i);
            int currentX = stepX;
            if (i != currentStep - 1) {
                // 如果不是最后一步，则绘制沿线
                // 连接线右边和左边相差一个radius
                canvas.drawLine(lastX, centerY, lastX+currentX-radius, centerY, activePaint);
            }
            lastX += currentX;
            canvas.drawCircle((startX + stepX * i), centerY, activeRadius, activePaint);
            canvas.drawCircle((startX + stepX * i), centerY , activeRadius - SmartUtil.dp2px(2), innerPaint);
            // A currentStep equal to the label count means the order is complete, so the last
            // point shows the finish icon instead of the in-progress one.
            if (i == currentStep-1 && currentStep == stepLabels.length) {
                canvas.drawBitmap(bitmap2, (startX + stepX * i) - (bitmap2.getWidth() / 2f),
                        centerY - (bitmap2.getHeight() / 2f) , innerPaint);
            } else if (i == currentStep - 1) {
                canvas.drawBitmap(bitmap, (startX + stepX * i) - (bitmap.getWidth() / 2f),
                        centerY - (bitmap.getHeight() / 2f) , innerPaint);
            }
        }
    }

    private void setPaintColor(int i) {
        // The first key found in the label sets the colour; a non-matching entry before it resets
        // the colour to activeColor, so with no match the colour ends as activeColor. An empty or
        // null map leaves the colour from the previous step.
        if (stepLabels != null && keyColors != null) {
            String label = stepLabels[i];
            for (Map.Entry<String, String> entry : keyColors.entrySet()) {
                if (label.contains(entry.getKey())) {
                    activePaint.setColor(Color.parseColor(entry.getValue()));
                    break;
                }else {
                    activePaint.setColor(activeColor);
                }
            }
        }
    }

    public final void drawLabels(Canvas canvas) {
        for (int i = 0; i < stepCount; i++) {
            // Reached labels use the key colour chosen by setPaintColor; the rest use the grey
            // base paint.
            if (i < currentStep) {
                setPaintColor(i);
                if (stepLabels != null && i < stepLabels.length) {
                    String label = stepLabels[i];
                    canvas.drawText(label, startX + stepX * i, centerY + textOffsetY, activePaint);
                }

            } else {
                // 不是激活状态的通通为默认颜色
                if (stepLabels != null && i < stepLabels.length) {
                    String label = stepLabels[i];
                    if (label != null) {
                        canvas.drawText(label, startX + stepX * i, centerY + textOffsetY, basePaint);
                    }
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int defaultWidth = SmartUtil.dp2px(311);
        int defaultHeight = SmartUtil.dp2px(49);
        // Without an exact size the view assumes 311dp by 49dp for the drawing span; the measured
        // size itself comes only from super.onMeasure.
        int exactWidth = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() : defaultWidth;
        int exactHeight = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom() : defaultHeight;

        // With density 1, no padding and width 311: startX = 0 + 7 + 10 = 17 and endX = 311 - 7 -
        // 10 = 294, leaving room for the end circles.
        float startX = getPaddingLeft() + radius;
        float endX = exactWidth - radius - SmartUtil.dp2px(10);

        startX += SmartUtil.dp2px(10);

        this.startX = startX;
        this.endX = endX;
        this.centerY = exactHeight / 2f;

    }

}
