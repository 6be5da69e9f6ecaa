/*
 * Keeps the standard placement of a scrolling view under an AppBarLayout and adds scroll-state
 * events on EventBus. When a nested scroll starts on the vertical axis, it posts
 * DYNAMIC_SCROLL_STATE_ING. When any nested scroll stops, it posts DYNAMIC_SCROLL_STATE_IDLE after
 * the superclass has handled the stop. Every other override only delegates to the superclass, so
 * layout, touch, pre-scroll and fling handling are unchanged.
 */
package com.zaldatia.lightchain.custom.utils;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.zaldatia.lightchain.base.model.BusEvent;

import org.greenrobot.eventbus.EventBus;

public class HomeBehavior extends AppBarLayout.ScrollingViewBehavior {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Any AppBarLayout sibling becomes a dependency, so CoordinatorLayout calls
        // onDependentViewChanged whenever it moves.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        AppBarLayout body = (AppBarLayout) dependency;

        // The superclass repositions the child beneath the app bar, and its result reports whether
        // the child moved.
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        // Touch handling is passed straight through, so this behaviour adds nothing to plain
        // touches.
        return super.onTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // The test is equality, so a scroll reporting both axes posts nothing.
        if(axes==ViewCompat.SCROLL_AXIS_VERTICAL){
            Log.d("xxsssx",child.getTop()+"---**"+target.getTop());
            // DYNAMIC_SCROLL_STATE_ING is posted before the superclass decides whether to accept the
            // scroll.
            EventBus.getDefault().post(new BusEvent(BusEvent.DYNAMIC_SCROLL_STATE_ING));
        }
        // CoordinatorLayout decides from this result whether to deliver later nested-scroll calls,
        // including onStopNestedScroll, to this behaviour. The scroll type is not checked, so a
        // fling following a touch scroll can post ING again.
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // The superclass decides how much of dy to record in consumed.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY) {
        // Returning the superclass result leaves it to decide whether the fling is consumed.
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
        // The superclass handles the stop first; unlike the start event, this one is not filtered
        // by axis.
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Posted for touch and fling stops alike, since the type is not checked.
        EventBus.getDefault().post(new BusEvent(BusEvent.DYNAMIC_SCROLL_STATE_IDLE));
    }
}
