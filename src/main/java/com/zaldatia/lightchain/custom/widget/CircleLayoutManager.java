/*
 * Lays out RecyclerView items on a circle centered near the bottom-right of the padded area, with
 * each position one angle step past the one before. Only items whose angle, less the scroll offset
 * in degrees, falls in the arc from minAngle to maxAngle are shown. onLayoutChildren measures one
 * item, gives every position its base angle and calls layoutItems. scrollHorizontallyBy turns drag
 * pixels into degrees, moves the attached views along the circle and calls layoutItems again to
 * add and remove views. Each item view is a ViewGroup rotated to its angle, and its first child is
 * turned back by the same amount so content stays upright.
 */
package com.zaldatia.lightchain.custom.widget;

import android.graphics.PointF;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CircleLayoutManager extends RecyclerView.LayoutManager {

  /**
   * Used both as the default angle step and as the slack in degrees allowed past each end of the
   * arc when adding views. It also sets how many items fit before scrolling starts: 90 /
   * visibleMargin + 1, which is 3 at 45 degrees.
   */
  public static float visibleMargin = 10f;
  /**
   * Pixels of drag per degree of scroll: a dx of 100 moves the offset by 10 degrees.
   */
  public static float scrollScale = 10f;
  public static int DIRECTION_START = 1;
  public static int DIRECTION_END = 2;

  /**
   * Base angle in degrees for each adapter position, rebuilt in onLayoutChildren as initialAngle
   * plus position times angleStep.
   */
  public SparseArray<Float> angles;

  public int initialAngle = 0;

  /**
   * True while that position's view is attached; layoutItems skips true positions and clears the
   * flag when it recycles a view.
   */
  public SparseBooleanArray laidOut;


  public int centerX, centerY, radius;
  public int childWidth;
  public int childHeight;
  /**
   * Scroll position in degrees, subtracted from each base angle.
   */
  public float scrollOffset;
  public float angleStep;
  public int minAngle; // included
  public int maxAngle; // included


  public CircleLayoutManager() {
    this(100, 5);
  }

  @NonNull
  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
  }

  public final int offsetX(float angle) {
    // 90 - angle makes this radius * sin(angle): 0 at 180 degrees and -radius at 270, so the arc
    // swings left of the center; the int cast truncates toward zero.
    return (int) (radius * Math.cos(Math.toRadians(90 - angle)));
  }

  public final int offsetY(float angle) {
    // Equals radius * cos(angle): -radius at 180 degrees (above the center) and about 0 at 270, so
    // the 180 to 270 arc is the upper-left quarter.
    return (int) (radius * Math.sin(Math.toRadians(90 - angle)));
  }

  public final void clampScrollOffset() {
    if (scrollOffset < 0) {
      scrollOffset = 0;
    }
    // The upper bound is checked second, so when maxScrollOffset is negative the offset ends there
    // rather than at 0; 2 items at 45 degrees give -45.
    if (scrollOffset > maxScrollOffset()) {
      scrollOffset = maxScrollOffset();
    }
  }

  public final int availableWidth() {
    return getWidth() - getPaddingRight() - getPaddingLeft();
  }

  @Override
  public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
    removeAllViews();
    scrollOffset = 0;
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    if (state.getItemCount() <= 0 || state.isPreLayout()) {
      scrollOffset = 0;
      if (state.getItemCount() == 0) {
        removeAndRecycleAllViews(recycler);
      }
      return;
    }

    // We have to calculate the width/height of the views
    // just create a first view at 0 and do measurements
    View view = recycler.getViewForPosition(0);

    addView(view);
    measureChildWithMargins(view, 0, 0);
    // This one size is used for every item's bounds.
    childWidth = getDecoratedMeasuredWidth(view);
    childHeight = getDecoratedMeasuredHeight(view);
    // Places the center so an item laid out there would end at availableWidth and availableHeight.
    centerX = availableWidth() - childWidth;
    centerY = availableHeight() - childHeight;

    //Find start angle, and angle for each item
    float currentAngle = initialAngle;
    // Each position is rewritten on every layout; with initialAngle 180 and step 45, positions 0
    // to 3 get 180, 225, 270 and 315.
    for (int i = 0; i < getItemCount(); i++) {
      angles.put(i, currentAngle);
      laidOut.put(i, false);
      currentAngle += angleStep;
    }

    // Every child, the measuring view included, goes to scrap; because all flags were just
    // cleared, layoutItems re-adds each visible one at its current angle.
    detachAndScrapAttachedViews(recycler);
    clampScrollOffset();
    layoutVisibleItems(recycler, state);
  }

  @Override
  public boolean canScrollHorizontally() {
    return true;
  }

  @Override
  public boolean canScrollVertically() {
    return true;
  }

  public final float maxScrollOffset() {
    // Offset that puts the last item at the arc's far end, 90 degrees past the first: 10 items at
    // 45 degrees give 9 * 45 - 90 = 315, leaving item 9 at 180 + 405 - 315 = 270.
    return (getItemCount() - 1) * angleStep - 90;
  }

  public final int availableHeight() {
    return getHeight() - getPaddingBottom() - getPaddingTop();
  }

  public final void layoutVisibleItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
    layoutItems(recycler, state, DIRECTION_END);
  }

  public final void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state, int from) {


    if (state.isPreLayout()) {
      return;
    }
    //Detach & Recycle disappearing views
    for (int i = getChildCount() - 1; i >= 0; i--) {
      View child = getChildAt(i);
      int position = getPosition(child);

      if (angles.get(position) - scrollOffset > this.maxAngle || angles.get(position) - scrollOffset < this.minAngle) {
        laidOut.put(position, false);
        removeAndRecycleView(child, recycler);
      }
    }

    //Place and recycle appearing views
    int firstVisible = 0;
    int itemCount = getItemCount();
    for (int i = firstVisible; i < itemCount; i++) {
      if (angles.get(i) - scrollOffset <= this.maxAngle + visibleMargin && angles.get(i) - scrollOffset >= this.minAngle - visibleMargin) {
        //Check against your predefined angles, don't recreate ones already in the view stack

        if (!this.laidOut.get(i)) {
          //Scrap represents those views hanging off-screen that we can recycle.
          //Recycle view, measure it
          ViewGroup viewGroup = (ViewGroup) recycler.getViewForPosition(i);
          View view = viewGroup.getChildAt(0);

          measureChildWithMargins(viewGroup, 0, 0);
          //Add new views at the specified indices
          if (from == DIRECTION_START) {
            addView(viewGroup, 0);
          } else {
            addView(viewGroup);
          }

          float currentAngle = angles.get(i);
          //Check if we are scrolling
          if (itemCount > (90 / visibleMargin) + 1) {
            currentAngle -= this.scrollOffset;
          }

          int dx = offsetX(currentAngle);
          int dy = offsetY(currentAngle);

          //Lay it out, using the view’s current angle as a guide to figuring out the trajectory/circle

          viewGroup.setRotation(currentAngle);
          // At 225 degrees with radius 100, dx and dy are both (int) -70.7 = -70, so the item sits
          // up and left of the center.
          layoutDecorated(viewGroup, centerX + dx, centerY + dy, centerX + dx + childWidth, centerY + dy + childHeight);
          view.setRotation(-currentAngle);
          this.laidOut.put(i, true);
        }
      }
    }
  }

  @Override
  public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state
  ) {
    float numberOfItems = (90 / visibleMargin) + 1;
    if (numberOfItems >= getItemCount()) {
      return 0;
    }

    // The offset moves by -dx / scrollScale degrees; if that would leave 0 to maxScrollOffset,
    // delta is cut to hit the bound. Offset 5 with dx 100 gives res -5, so delta becomes -50 and
    // the offset ends at 0.
    int delta = -dx;
    float res = delta / scrollScale + scrollOffset;

    //Check against your max/min scroll offsets
    if (res < 0) {
      delta = (int) (-this.scrollOffset * scrollScale);
    } else if (res > maxScrollOffset()) {
      delta = (int) ((maxScrollOffset() - this.scrollOffset) * scrollScale);
    }

    float angleDelta = delta / scrollScale;
    this.scrollOffset += angleDelta;

    //Get your trajectory/angle, rotate, reposition
    for (int i = 0; i < getChildCount(); i++) {
      ViewGroup viewGroup = (ViewGroup) getChildAt(i);
      View view = viewGroup.getChildAt(0);
      float currentAngle = viewGroup.getRotation();

      // Keeps each child's angle equal to its base angle minus the new scrollOffset.
      currentAngle -= angleDelta;

      int dxRes = offsetX(currentAngle);
      int dyRes = offsetY(currentAngle);

      viewGroup.setRotation(currentAngle);
      layoutDecorated(viewGroup, centerX + dxRes, centerY + dyRes, centerX + dxRes + childWidth, centerY + dyRes + childHeight);
      view.setRotation(-currentAngle);
    }

    //Add or remove any views as necessary
    if (dx > 0) {
      layoutItems(recycler, state, DIRECTION_START);
    } else {
      layoutItems(recycler, state, DIRECTION_END);
    }

    return -delta;
  }

  @Override
  public void scrollToPosition(int position) {
    if (position < 0 || position > getItemCount() - 1) {
      return;
    }
    // Uses the position's step count as the offset: position 2 at 45 degrees gives 90, which after
    // clamping puts item 2 at minAngle; requestLayout then re-places views from it.
    float pos = position * angleStep;
    if (pos == this.scrollOffset) {
      return;
    }
    this.scrollOffset = pos;
    clampScrollOffset();
    requestLayout();
  }

  @Override
  public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state
  ) {
    // The sign is flipped going in and coming out, so a dy is handled as a horizontal dx of -dy.
    return -scrollHorizontallyBy(-dy, recycler, state);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    LinearSmoothScroller linearSmoothScroller =
            new LinearSmoothScroller(recyclerView.getContext()) {
              @Nullable
              @Override
              public PointF computeScrollVectorForPosition(int targetPosition) {
                return CircleLayoutManager.this.computeScrollVectorForPosition(targetPosition);
              }
            };
    linearSmoothScroller.setTargetPosition(position);

    startSmoothScroll(linearSmoothScroller);
  }

  public final PointF computeScrollVectorForPosition(int targetPosition) {
    if (getChildCount() == 0) {
      return null;
    }
    final int firstChildPos = getPosition(getChildAt(0));
    // Only child 0 is compared; an earlier target gives x = 1, any other gives x = -1, and y is 0.
    final int direction = targetPosition < firstChildPos ? -1 : 1;
    return new PointF(-direction, 0);
  }

  /**
   * 构造函数.
   * @param radius 半径
   * @param individual 每页显示个数
   */
  public CircleLayoutManager(int radius, int individual) {
    this.radius = radius;//RecyclerView的更元素的距离
    this.scrollOffset = 0;//当前的角度
    // visibleMargin is static, so this value replaces the one every instance uses; individual 5
    // gives 180 / 4 = 45 degrees.
    this.visibleMargin = 180f / (individual - 1);//每一个子项相隔的角度差
    this.angleStep = visibleMargin;
    this.angles = new SparseArray<>();
    this.laidOut = new SparseBooleanArray();
    // The visible arc is the 90 degrees from 180 to 270, and position 0 starts at its 180 end.
    this.minAngle = 180;
    this.maxAngle = 270;
    this.initialAngle = 180;
  }
}
