/*
 * Clips the image to a rectangle whose four corners are rounded by separate radii from layout
 * attributes. init reads the radii once, onLayout stores the current size, and onDraw builds a
 * clip path from both before the image draws. Clipping is skipped when the view is too small for
 * the radii.
 */
package com.zaldatia.lightchain.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zaldatia.lightchain.R;

public class RoundImageView extends AppCompatImageView {
    /**
     * A corner attribute equal to this value is treated as unset and takes radius instead.
     */
    public int defaultRadius = 0;
    public int radius;         // 圆角大小
    public int leftTopRadius;  // 左上
    public int rightTopRadius; // 右上
    public int rightBottomRadius; // 右下
    public int leftBottomRadius;  // 左下
    public float viewWidth; // view width
    public float viewHeight; // view height

    public RoundImageView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Canvas.clipPath is not hardware accelerated before API 18, so older devices draw this
        // view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        radius = typedArray.getDimensionPixelOffset(R.styleable.RoundImageView_radius, defaultRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundImageView_left_top_radius, defaultRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundImageView_right_top_radius, defaultRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundImageView_right_bottom_radius, defaultRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundImageView_left_bottom_radius, defaultRadius);
        // A corner equal to defaultRadius, whether unset or given as 0, falls back to radius: with
        // radius 16dp and left_top_radius 0, all four corners use 16dp.
        if (defaultRadius == leftTopRadius) leftTopRadius = radius;
        if (defaultRadius == rightTopRadius) rightTopRadius = radius;
        if (defaultRadius == rightBottomRadius) rightBottomRadius = radius;
        if (defaultRadius == leftBottomRadius) leftBottomRadius = radius;
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Smallest size the shape fits in: the larger radius of each side, summed. Left corners 20
        // and 10 with right corners 30 and 5 need a width of at least 50.
        int imageWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);// 图片宽度
        int imageHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);// 图片高度
        // 宽高不小于图形的宽高才进行裁剪，否则会出现内容无法显示的情况
        if (viewWidth >= imageWidth && viewHeight >= imageHeight) {
            Path path = new Path();
            // 四个圆角
            path.moveTo(leftTopRadius,0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            //右上角圆角(前两个参数为控制点)
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight-rightBottomRadius);
            path.quadTo(viewWidth, viewHeight,viewWidth-rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight,0, viewHeight-leftBottomRadius);
            path.lineTo(0,leftTopRadius);
            path.quadTo(0,0,leftTopRadius,0);
            // Everything drawn after this, including the image drawn by super.onDraw, is limited
            // to the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Stored for onDraw; both are 0 until the first layout.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
