/*
 * Lets an AppBarLayout stop reacting to nested scrolls on demand, and broadcasts scroll state
 * through the default EventBus. The layout supplies a CustomBehavior whose consumeEnabled flag
 * decides whether pre-scroll and scroll steps reach the standard AppBarLayout handling; when it is
 * off, the bar neither moves nor marks any distance as consumed. Start and every scroll step post
 * DYNAMIC_SCROLL_STATE_ING, and stop posts DYNAMIC_SCROLL_STATE_IDLE.
 */
package com.zaldatia.lightchain.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zaldatia.lightchain.base.model.BusEvent;

import org.greenrobot.eventbus.EventBus;

public class  CustomAppBarLayout extends AppBarLayout {
  public CustomBehavior behavior;

  public CustomAppBarLayout(Context context) {
    super(context);
  }

  public CustomAppBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @NonNull
  @Override
  public CoordinatorLayout.Behavior<AppBarLayout> getBehavior() {
    // Each call creates a fresh behavior and overwrites the field, so setConsumeEnable reaches
    // only the behavior returned last, and does nothing before the first call.
    behavior = new CustomBehavior();
    return behavior;
  }

  public void setConsumeEnable(boolean consumeEnable) {
    if (behavior != null) {
      behavior.setConsumeEnabled(consumeEnable);
    }
  }

  public static class CustomBehavior extends AppBarLayout.Behavior {
    /**
     * Starts true, so the bar acts as a plain AppBarLayout until told otherwise.
     */
    public boolean consumeEnabled = true;

    public void setConsumeEnabled(boolean consumeEnable) {
      this.consumeEnabled = consumeEnable;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
      if (consumeEnabled) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
      }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
      // DYNAMIC_SCROLL_STATE_ING is posted on every nested scroll step, even when consumption is
      // off.
      EventBus.getDefault().post(new BusEvent(BusEvent.DYNAMIC_SCROLL_STATE_ING));
      if (consumeEnabled) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
      }
    }

    //开始嵌套滚动时发出事件
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, View target, int nestedScrollAxes, int type) {
      // Posted before the base class is asked, whatever it returns.
      EventBus.getDefault().post(new BusEvent(BusEvent.DYNAMIC_SCROLL_STATE_ING));
      return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    //停止嵌套滚动时发出事件
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int type) {
      // DYNAMIC_SCROLL_STATE_IDLE is posted only after the base stop handling has run.
      super.onStopNestedScroll(coordinatorLayout, child, target, type);
      EventBus.getDefault().post(new BusEvent(BusEvent.DYNAMIC_SCROLL_STATE_IDLE));
    }
  }
}
