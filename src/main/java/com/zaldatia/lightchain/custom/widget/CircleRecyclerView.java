/*
 * Builds a RecyclerView that creates a CircleSnapHelper from two XML attributes and attaches it
 * whenever a layout manager is present. The helper is paused on ACTION_DOWN and resumed on
 * ACTION_UP, each after the normal touch dispatch has run.
 */
package com.zaldatia.lightchain.custom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.custom.widget.circleRecyclerView.CircleSnapHelper;

public class CircleRecyclerView extends RecyclerView {

  public CircleSnapHelper snapHelper;

  public CircleRecyclerView(Context context) {
    this(context, null);
  }

  public CircleRecyclerView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircleRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Values come from the AutoPlayRecyclerView styleable; without them the interval is 2000 and
    // the direction 2, both passed unchanged to the snap helper.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoPlayRecyclerView);
    int timeInterval = typedArray.getInt(R.styleable.AutoPlayRecyclerView_timeInterval, 2000);
    int direction = typedArray.getInt(R.styleable.AutoPlayRecyclerView_direction, 2);
    typedArray.recycle();
    snapHelper = new CircleSnapHelper(timeInterval, direction);
    if (getLayoutManager() != null) {
      snapHelper.attachToRecyclerView(this);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Dispatch runs first, so children and scrolling see the event before the helper's state
    // changes, and its result is returned as is.
    boolean flag = super.dispatchTouchEvent(ev);
    switch (ev.getAction()) {
      //手指按下/按住
      case MotionEvent.ACTION_DOWN:
        if (snapHelper != null) {
          snapHelper.pause();
        }
        break;
      //手指放开/抬起
      case MotionEvent.ACTION_UP:
        if (snapHelper != null) {
          snapHelper.resume();
        }
        break;
      default:
        break;
    }
    return flag;
  }

  @Override
  public void setLayoutManager(@Nullable LayoutManager layout) {
    super.setLayoutManager(layout);
    // The snap helper is attached again each time a layout manager is set. One set from the
    // layout XML arrives while the super constructor runs, before the snap helper exists, and the
    // constructor attaches it then.
    if (snapHelper != null) {
      snapHelper.attachToRecyclerView(this);
    }
  }
}
