/*
 * Vertical NestedScrollView that stops claiming a touch gesture once the finger has moved sideways
 * by more than the system touch slop, leaving that gesture to the child under it. Otherwise the
 * parent's normal interception decides.
 */
package com.zaldatia.lightchain.home.widget.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class XNestedScrollView extends NestedScrollView {
    /**
     * 记录按下时的X坐标
     */
    public int downX;
    /**
     * 记录按下时的Y坐标
     */
    public int downY;
    /**
     * 记录移动时的X坐标
     */
    public int moveX;
    /**
     * 记录移动时的Y坐标
     */
    public int moveY;
    /**
     * 系统认为的最小滑动距离
     */
    public int touchSlop;

    /**
     * Each constructor reads the density-scaled touch slop from the context, so the threshold
     * matches the device.
     */
    public XNestedScrollView(Context context) {
        super(context);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    public XNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    public XNestedScrollView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //手指按下时记录坐标
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //水平移动超过最小滑动距离时不拦截
                moveY = (int) event.getRawY();
                moveX = (int) event.getRawX();
                // Raw screen coordinates are compared, so the distance does not depend on this
                // view's own scroll. Example: with a slop of 8 px, a 12 px sideways move returns
                // false and the child keeps the gesture, while a 5 px one goes on to the parent's
                // check.
                if (Math.abs(moveX - downX) > touchSlop) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
