/*
 * A slide-to-verify control. On first layout, onLayout fixes the thumb's travel range from
 * startOffset to endOffset. onTouchEvent drags the thumb with one pointer, tracked by id, clamps
 * offset to that range, and swaps the thumb image when the end is reached. On release at the end,
 * validateCallback runs once and is then cleared. Releasing anywhere else snaps the thumb back to
 * startOffset. SliderStrip reads offset and startOffset from the outer class and draws the filled
 * part of the track behind the thumb.
 */
package com.zaldatia.lightchain.crop.intellect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatia.xlibrary.utils.SizeUtils;

import app.res.drawable.DrawableResources;
import app.shared.core.crop.ImageResources;

/**
 * 验证控制器
 * 1. 起始位置
 * 2. 结束位置
 * 3. 中间横线画笔
 * 4. 拖动的位置
 * 5. 拖动按钮的背景
 */
public class SliderValidator extends FrameLayout {

    public final ImageView thumbView;
    public final Paint strokePaint;
    public final SliderStrip sliderStrip;
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;
    public float lastTouchX = 0;
    public float startOffset;
    public Runnable validateCallback;
    public float endOffset;
    /**
     * The thumb's current translationX. It is also read by SliderStrip to size the fill.
     */
    public float offset = 0;
    public boolean dragging = false;

    public SliderValidator(@NonNull Context context) {
        this(context, null);
    }

    public SliderValidator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderValidator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View placeholder = new View(context);
        placeholder.setBackgroundResource(DrawableResources.custom_slider_background);
        sliderStrip = new SliderStrip(context);
        thumbView = new ImageView(context);
        thumbView.setImageResource(ImageResources.custom_slider_validating);

        // The background and the strip share these params: 40dp tall, with a 4dp top margin. The
        // 70x52dp thumb is added last, so it draws on top.
        LayoutParams lp1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(context, 40));
        lp1.topMargin = SizeUtils.dp2px(context, 4);
        addView(placeholder, lp1);
        addView(sliderStrip, lp1);
        addView(thumbView, new LayoutParams(SizeUtils.dp2px(context, 70), SizeUtils.dp2px(context, 52)));

        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#BBF2EE"));
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is as thick as the 40dp track, so with round caps the fill looks like a pill.
        strokePaint.setStrokeWidth(SizeUtils.dp2px(context, 40));
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Computed only while both are zero, so later layouts keep the first range. For a
        // 300dp-wide view, endOffset is 236.5dp in pixels.
        if (startOffset == 0 && endOffset == 0) {
            startOffset = -SizeUtils.dp2px(getContext(), 4.5f);
            endOffset = this.getWidth() - SizeUtils.dp2px(getContext(), 63.5f);
            offset = startOffset;
            thumbView.setTranslationX(startOffset);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        final int actionIndex = ev.getActionIndex();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // Once the thumb has reached the end, new drags are ignored.
                if (offset == endOffset) return true;
                final float x = ev.getX();
                final float y = ev.getY();
                // getX includes the translation, so the hit test follows the thumb's current
                // position.
                if (x >= thumbView.getX() && x <= (thumbView.getX() + thumbView.getWidth())) {
                    if (y >= thumbView.getY() && y <= (thumbView.getY() + thumbView.getHeight())) {
                        activePointerId = ev.getPointerId(0);
                        lastTouchX = x;
                        // 拖动开始
                        dragging = true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // 拖动响应
                if (!dragging) {
                    return true;
                }
                final int activate = ev.findPointerIndex(activePointerId);
                if (activate < 0) {
                    return true;
                }
                final float x = ev.getX(activate);
                // The thumb moves by the finger's delta, not to the touch point. For example,
                // offset 10, last x 100 and new x 130 give offset 40.
                final float dx = x - lastTouchX;
                lastTouchX = x;
                offset += dx;
                if (offset < startOffset) {
                    offset = startOffset;
                }
                if (offset > endOffset) {
                    offset = endOffset;
                }
                thumbView.setTranslationX(offset);
                sliderStrip.invalidate();
                // Exact equality holds because clamping assigns endOffset itself.
                if (offset == endOffset) {
                    thumbView.setImageResource(ImageResources.custom_slider_validated);
                    // Ending the drag here means further moves no longer shift the thumb.
                    dragging = false;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // A secondary finger lifting leaves the drag untouched.
                if (ev.getPointerId(actionIndex) != activePointerId) return true;
                activePointerId = -1;
                lastTouchX = 0;
                dragging = false;
                // 拖动的松手处理
                if (offset == endOffset) {
                    // 验证成功，执行回调
                    if (validateCallback != null) {
                        validateCallback.run();
                        // Cleared so the callback fires at most once per setValidateListener call.
                        validateCallback = null;
                    }
                } else {
                    // 验证失败
                    offset = startOffset;
                    thumbView.setTranslationX(offset);
                    sliderStrip.invalidate();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            // Same release logic as the active pointer going up, but with no pointer-id check.
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = -1;
                lastTouchX = 0;
                dragging = false;
                // 拖动的松手处理
                if (offset == endOffset) {
                    // 验证成功，执行回调
                    if (validateCallback != null) {
                        validateCallback.run();
                        validateCallback = null;
                    }
                } else {
                    // 验证失败
                    offset = startOffset;
                    thumbView.setTranslationX(offset);
                    sliderStrip.invalidate();
                }
                break;
            }
        }
        return true;
    }

    public void setValidateListener(Runnable callback) {
        this.validateCallback = callback;
    }

    public class SliderStrip extends View {
        public float centerY;

        public SliderStrip(Context context) {
            super(context);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Distance dragged from the start. At the start it is zero and nothing is drawn.
            float width = offset - startOffset;
            if (width > 0) {
                // The line starts at x = centerY, which is half the 40dp height. The 20dp round
                // cap therefore reaches exactly to x = 0.
                canvas.drawLine(centerY, centerY, centerY + width, centerY, strokePaint);
            }
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Set only once, from the first layout's height.
            if (centerY == 0) centerY = getHeight() / 2f;
        }
    }
}
