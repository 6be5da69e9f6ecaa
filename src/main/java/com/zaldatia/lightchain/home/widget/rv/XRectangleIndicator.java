/*
 * Draws a banner indicator as one rounded track with a single rounded selected block that slides
 * along it. onMeasure sizes the view so the track fits all positions. onPageSelected animates the
 * block's left edge to the new page's offset, and onDraw paints the track and then the block at
 * that edge. With fewer than two indicators, measuring is left to the parent class and no track or
 * block is drawn.
 */
package com.zaldatia.lightchain.home.widget.rv;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;

import com.youth.banner.indicator.BaseIndicator;

public class XRectangleIndicator extends BaseIndicator {
    /**
     * Bounds of the selected block; only the animation in onPageSelected writes its left edge, and
     * onDraw fills in the other sides from it.
     */
    public RectF selectedRect = new RectF();
    public RectF normalRect = new RectF();

    public XRectangleIndicator(Context context) {
        this(context, null);
    }

    public XRectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //指示器个数
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) return;
        // The track spans the full measured width, so the selected block always stays on it.
        normalRect.set(0, 0, getMeasuredWidth(), config.getHeight());
        mPaint.setColor(config.getNormalColor());
        canvas.drawRoundRect(normalRect, config.getRadius(), config.getRadius(), mPaint);

        //单独画选中
        mPaint.setColor(config.getSelectedColor());

        selectedRect.top = 0;
        selectedRect.right = selectedRect.left + config.getSelectedWidth();
        selectedRect.bottom = config.getHeight();
        canvas.drawRoundRect(selectedRect, config.getRadius(), config.getRadius(), mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //指示器个数
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) return;
        //空格宽度
        int space = config.getIndicatorSpace();
        // The width leaves one normal width and one space for each non-selected slot, plus one
        // selected width. Example: 4 indicators, normal width 10, space 5 and selected width 20
        // give 3*10 + 3*5 + 20 = 65.
        setMeasuredDimension(config.getNormalWidth() * (indicatorSize - 1) + space * (indicatorSize - 1) + config.getSelectedWidth(), config.getHeight());
    }

    @Override
    public void onPageSelected(int position) {
        //更新选中position
        int lastSelect = config.getCurrentPosition();
        config.setCurrentPosition(position);

        //使用属性动画移动选中块
        int step = config.getNormalWidth() + config.getIndicatorSpace();
        ValueAnimator tranAnimator = ValueAnimator.ofFloat(lastSelect * step, position * step);
        tranAnimator.setDuration(500);
        tranAnimator.start();
        tranAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Log.d("xxxx", animation.getAnimatedValue() + "---" + config.getSelectedWidth());
                // Each animation frame stores the new left edge and invalidates, so onDraw
                // repaints the block at that offset.
                selectedRect.left = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });


    }
}
