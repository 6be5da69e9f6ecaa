/*
 * Moves the whole layout vertically through its translationY, kept between 0 and maxTranslation.
 * Drags come from two paths: nested scrolls from a scrolling descendant, and direct finger moves,
 * which onInterceptTouchEvent claims and onTouchEvent applies. Both paths feed dragBy, which sums
 * small deltas, clamps, moves the view and reports the offset to the listener. The two touch
 * handlers share the pointer and last-position fields and reset them the same way on down, up,
 * cancel and pointer changes.
 */
package com.zaldatia.lightchain.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 同意拖拽嵌套布局, 开启嵌套滚动的布局将无法拖拽
 *
 */
public class NestedDragLayout extends FrameLayout {

    private static final String TAG = "NestedDragLayout";

    /**
     * 0 while no drag is claimed and 1 once a move qualifies; onInterceptTouchEvent takes the
     * gesture from the children exactly when this is 1.
     */
    public int dragState = 0;
    public OnTranslationListener translationListener;

    public NestedDragLayout(@NonNull Context context) {
        super(context);
    }

    public NestedDragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NestedDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Id, not index, of the followed pointer, so it stays valid while other pointers go down or
     * up; -1 after up or cancel.
     */
    public int activePointerId = INVALID_POINTER;
    //无效的触点ID
    private static final int INVALID_POINTER = -1;
    //位移描述记录
    public float lastX = 0;
    /**
     * Last screen position of the followed pointer, used to compute each move's delta; set to 0 on
     * up or cancel.
     */
    public float lastY = 0;
    //被动移动描述
    public float accumulatedDy = 0;

    /**
     * In pixels: a single move must exceed it to start a drag, and dragBy applies the summed delta
     * only once its size exceeds it.
     */
    public float dragThreshold = 1;
    public int maxTranslation = SmartUtil.dp2px(100);

    /**
     * Accepts every nested scroll on any axis, so a scrolling child always reports its scroll here
     * first.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return true;
    }

    /**
     * Runs before the child scrolls. Between the bounds the layout takes the whole vertical delta,
     * so the content does not scroll until the layout reaches 0 or maxTranslation. At or past
     * maxTranslation only upward scrolls are taken; at 0 the child scrolls normally.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        float translationY = getTranslationY();
        if (translationY > 0 && translationY < maxTranslation) {
            consumed[1] = dy;
            // dy is positive when the finger moves up, so it is negated to make the layout follow
            // the finger: dy = -12 moves it 12px down.
            dragBy(-dy);
        } else if (translationY >= maxTranslation && dy > 0) {
            consumed[1] = dy;
            dragBy(-dy);
        }

    }

    /**
     * Runs after the child scrolled. At the top, a downward delta the child could not use, because
     * it is already at its own top, starts pulling the layout down.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        float translationY = getTranslationY();
        if (translationY <= 0 && dyUnconsumed < 0) {
            dragBy(-dyUnconsumed);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int act = ev.getAction();
        int cIndex = ev.getActionIndex();
        int actionMasked = act & MotionEvent.ACTION_MASK;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                dragState = 0;
                activePointerId = ev.getPointerId(0);
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                accumulatedDy = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragState = 0;
                activePointerId = -1;
                lastX = 0;
                lastY = 0;
                accumulatedDy = 0;
                break;
            case MotionEvent.ACTION_MOVE: {
                int activeIndex = ev.findPointerIndex(activePointerId);
                if (activeIndex < 0) {
                    Log.e(TAG, "Error processing drag; pointer index for id " + activePointerId + " not found. Did any MotionEvents get skipped?");
                    break;
                }
                // Local x of the followed pointer plus the gap between raw and local coordinates
                // gives its screen position, which does not shift when this layout's own
                // translation changes.
                float x = ev.getX(activeIndex) + ev.getRawX() - ev.getX();
                float y = ev.getY(activeIndex) + ev.getRawY() - ev.getY();
                float dx = lastX - x;
                float dy = lastY - y;
                lastX = x;
                lastY = y;
                // A drag needs no nested scroll in progress, a mostly vertical move (|dy| at least
                // half of |dx|) and more than dragThreshold of vertical travel.
                if (getNestedScrollAxes() == ViewCompat.SCROLL_AXIS_NONE && Math.abs(dy) >= Math.abs(dx * 0.5) && Math.abs(dy) > dragThreshold) {
                    float translationY = getTranslationY();
                    // Allowed: strictly between the bounds, up from maxTranslation, or down from
                    // 0. At 0, a finger moving down 5px gives dy = -5 and starts a drag; moving up
                    // gives dy = 5 and does not.
                    if (translationY < maxTranslation && translationY > 0 || translationY >= maxTranslation && dy > 0 || translationY <= 0 && dy < 0) {
                        dragState = 1;
                    }
                }
            }
            break;
            // The new finger becomes the followed pointer and its position the new origin; a
            // running drag must qualify again.
            case MotionEvent.ACTION_POINTER_DOWN: {
                dragState = 0;
                activePointerId = ev.getPointerId(cIndex);
                lastX = ev.getX(cIndex) + ev.getRawX() - ev.getX();
                lastY = ev.getY(cIndex) + ev.getRawY() - ev.getY();
                accumulatedDy = 0;
            }
            break;
            case MotionEvent.ACTION_POINTER_UP: {
                final int actionIndex = cIndex;
                // When the followed finger lifts, follow index 1 if it was index 0 and index 0
                // otherwise, restarting from that finger's position.
                if (ev.getPointerId(actionIndex) == activePointerId) {
                    //防止跳跃，选择新的activePointer
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newIndex);
                    lastX = ev.getX(newIndex) + ev.getRawX() - ev.getX();
                    lastY = ev.getY(newIndex) + ev.getRawY() - ev.getY();
                    accumulatedDy = 0;
                }
            }
            break;
        }
        return dragState == 1;
    }


    /**
     * Returns true for every event, so it keeps the gesture once intercepted, and also when no
     * child consumed the down event. Moves are checked as in onInterceptTouchEvent and applied at
     * once.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        int act = ev.getAction();
        int cIndex = ev.getActionIndex();
        int activeIndex;
        int actionMasked = act & MotionEvent.ACTION_MASK;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                dragState = 0;
                activePointerId = ev.getPointerId(0);
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                accumulatedDy = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragState = 0;
                activePointerId = -1;
                lastX = 0;
                lastY = 0;
                accumulatedDy = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                activeIndex = ev.findPointerIndex(activePointerId);
                if (activeIndex < 0) {
                    Log.e(TAG, "Error processing drag; pointer index for id " + activePointerId + " not found. Did any MotionEvents get skipped?");
                    return true;
                }
                float x = ev.getX(activeIndex) + ev.getRawX() - ev.getX();
                float y = ev.getY(activeIndex) + ev.getRawY() - ev.getY();
                float dx = lastX - x;
                float dy = lastY - y;
                lastX = x;
                lastY = y;
                if (getNestedScrollAxes() == ViewCompat.SCROLL_AXIS_NONE && Math.abs(dy) >= Math.abs(dx * 0.5) && Math.abs(dy) > dragThreshold) {
                    float translationY = getTranslationY();
                    if (translationY < maxTranslation && translationY > 0 || translationY >= maxTranslation && dy > 0 || translationY <= 0 && dy < 0) {
                        dragState = 1;
                        dragBy(-dy);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                dragState = 0;
                activePointerId = ev.getPointerId(cIndex);
                lastX = ev.getX(cIndex) + ev.getRawX() - ev.getX();
                lastY = ev.getY(cIndex) + ev.getRawY() - ev.getY();
                accumulatedDy = 0;
            }
            break;
            case MotionEvent.ACTION_POINTER_UP:
                final int actionIndex = cIndex;
                if (ev.getPointerId(actionIndex) == activePointerId) {
                    //防止跳跃，选择新的activePointer
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newIndex);
                    lastX = ev.getX(newIndex) + ev.getRawX() - ev.getX();
                    lastY = ev.getY(newIndex) + ev.getRawY() - ev.getY();
                    accumulatedDy = 0;
                }
                break;
        }
        return true;
    }

    /**
     * 拖拽移动测量
     */
    public final void dragBy(float dy) {
        // Small deltas are summed, and the move happens once the sum exceeds dragThreshold. The
        // whole sum is applied, and then the sum restarts from 0.
        accumulatedDy += dy;
        //降低拖动敏感度
        if (Math.abs(accumulatedDy) > dragThreshold) {
            // The summed delta is added and clamped: with maxTranslation 300, a layout at 280
            // given a sum of +30 reaches 310 and is clamped to 300.
            float translationY = getTranslationY();
            translationY += accumulatedDy;
            translationY = clampTranslation(translationY);
            setTranslationY(translationY);
            if (translationListener != null) {
                // Reported relative to maxTranslation: 0 when fully down and -maxTranslation at
                // the top, e.g. -300 at 0 when maxTranslation is 300.
                translationListener.onTranslationChanged(getTranslationY() - maxTranslation);
            }
            accumulatedDy = 0;
        }
    }

    /**
     * 限制边界灵动
     */
    public final float clampTranslation(float translation) {
        if (translation > maxTranslation) {
            translation = maxTranslation;
        } else if (translation < 0) {
            translation = 0;
        }
        return translation;
    }

    /**
     * Jumps straight to maxTranslation without the summing of dragBy, and reports 0 to the
     * listener.
     */
    public void hide() {
        setTranslationY(maxTranslation);
        if (translationListener != null) {
            translationListener.onTranslationChanged(getTranslationY() - maxTranslation);
        }
    }


    public interface OnTranslationListener {
        void onTranslationChanged(float delta);
    }

    public void setTranslationListener(OnTranslationListener translationListener) {
        this.translationListener = translationListener;
    }
}
