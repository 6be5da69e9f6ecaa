/*
 * Resizes itself as the user drags, changing its layout height when dragOrientation is 0 or its
 * width when it is 1, and also resizes from nested scrolls that its children report.
 * dispatchTouchEvent passes every touch event to handleDragEvent before the children see it.
 * handleDragEvent tracks one active pointer in raw screen coordinates and, on each move, calls
 * resizeHeight or resizeWidth when the edge named by dragGravity may still move. Those methods
 * accumulate deltas and write a clamped size into the layout params, and the overridden
 * setLayoutParams fills any size setting still at 0 from the first params it receives. The
 * nested-scroll callbacks read the same size, limits and gravity to decide what to consume.
 */
package com.zaldatia.lightchain.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatia.lightchain.base.R;

/**
 * 支持嵌套滑动及触摸拖动尺寸变化的布局
 */
public class SizeDragLayout extends FrameLayout {
    //拖动方向
    public int dragOrientation = 0;
    //拖动所在的边
    public int dragGravity = 48;
    //初始大小
    public int dragInitialSize = 0;
    //最小值，为0时按布局参数设置
    public int dragMinSize = 0;
    //最大值，为0时按布局参数设置
    public int dragMaxSize = 0;
    //当前触摸点
    public int activePointerId = -1;
    /**
     * Raw screen position of the active pointer when it went down or became active; reset to 0 on
     * up or cancel.
     */
    public int downRawX = 0;
    public int downRawY = 0;
    /**
     * Raw position from the previous move; each move's delta is last minus current, so moving the
     * finger up or left gives a positive delta.
     */
    public int lastX = 0;
    public int lastY = 0;
    /**
     * Movement not yet applied because its magnitude has not passed touchSlop; cleared whenever
     * the active pointer changes or the gesture ends.
     */
    public int pendingDeltaX = 0;
    public int pendingDeltaY = 0;
    //滚动阀值
    public int touchSlop = 1;

    /**
     * Reads no attributes, so the drag settings keep their field defaults.
     */
    public SizeDragLayout(@NonNull Context context) {
        super(context);
    }

    public SizeDragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SizeDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SizeDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A missing dragGravity defaults to 48, which equals Gravity.TOP, and missing sizes stay 0
        // so setLayoutParams can derive them later.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SizeDragLayout);
        dragOrientation = typedArray.getInt(R.styleable.SizeDragLayout_dragOrientation, 0);
        dragGravity = typedArray.getInt(R.styleable.SizeDragLayout_dragGravity, 48);
        dragInitialSize = typedArray.getDimensionPixelSize(R.styleable.SizeDragLayout_dragInitialSize, 0);
        dragMinSize = typedArray.getDimensionPixelSize(R.styleable.SizeDragLayout_dragMinSize, 0);
        dragMaxSize = typedArray.getDimensionPixelSize(R.styleable.SizeDragLayout_dragMaxSize, 0);
        typedArray.recycle();
    }


    /**
     * Claims every touch that reaches it, so a down event that no child takes still makes this
     * layout the target for the rest of the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Caps at dragMaxSize before checking dragMinSize; with limits 399 and 401, a size of 410
     * becomes 401 and 390 becomes 399.
     */
    public final int clampSize(int size) {
        if (size > dragMaxSize) {
            return dragMaxSize;
        }
        if (size < dragMinSize) {
            return dragMinSize;
        }
        return size;
    }


    /**
     * Adds deltaX to the pending amount and applies it only once its magnitude exceeds touchSlop;
     * with touchSlop 1, deltas of +1 then +1 apply nothing the first time and then turn a 300 px
     * width into clampSize(302). The view must already have layout params.
     */
    public final void resizeWidth(int deltaX) {
        pendingDeltaX += deltaX;
        if (Math.abs(pendingDeltaX) > touchSlop) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // Starts from the measured width rather than the params value, so it works from the
            // on-screen size even when the params held MATCH_PARENT or WRAP_CONTENT.
            layoutParams.width = clampSize(getWidth() + pendingDeltaX);
            setLayoutParams(layoutParams);
            pendingDeltaX = 0;
        }
    }

    /**
     * Same accumulate-then-apply steps as resizeWidth, applied to the height.
     */
    public final void resizeHeight(int deltaY) {
        pendingDeltaY += deltaY;
        if (Math.abs(pendingDeltaY) > touchSlop) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = clampSize(getHeight() + pendingDeltaY);
            setLayoutParams(layoutParams);
            pendingDeltaY = 0;
        }
    }


    /**
     * Follows a single active pointer through a gesture and turns its moves into resize calls, so
     * it must see every event in order, which dispatchTouchEvent provides.
     */
    public final void handleDragEvent(MotionEvent event) {
        int action = event.getAction();
        int actionIndex = event.getActionIndex();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = event.getPointerId(0);
                // Adding 0.5 before truncating rounds the raw coordinate to the nearest pixel.
                lastX = downRawX = (int) (event.getRawX() + 0.5f);
                lastY = downRawY = (int) (event.getRawY() + 0.5f);
                pendingDeltaX = 0;
                pendingDeltaY = 0;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                activePointerId = event.getPointerId(actionIndex);
                // getRawX() without an index reports the first pointer, so the new pointer's raw
                // position is its local position plus the first pointer's raw-minus-local offset.
                lastX = downRawX = (int) (event.getX(actionIndex) + event.getRawX() - event.getX() + 0.5f);
                lastY = downRawY = (int) (event.getY(actionIndex) + event.getRawY() - event.getY() + 0.5f);
                pendingDeltaX = 0;
                pendingDeltaY = 0;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Only a lift of the active pointer matters; tracking moves to the other of the
                // first two pointers and restarts from its position, so the next delta is not a
                // jump.
                if (event.getPointerId(actionIndex) == activePointerId) {
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    lastX = downRawX = (int) (event.getX(newIndex) + event.getRawX() - event.getX() + 0.5f);
                    lastY = downRawY = (int) (event.getY(newIndex) + event.getRawY() - event.getY() + 0.5f);
                    pendingDeltaX = 0;
                    pendingDeltaY = 0;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // A negative index means the active pointer is absent from this event, so nothing
                // is resized.
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex >= 0) {
                    int x = (int) (event.getX(pointerIndex) + event.getRawX() - event.getX() + 0.5f);
                    int y = (int) (event.getY(pointerIndex) + event.getRawY() - event.getY() + 0.5f);
                    // Example: lastY 500 and y 480 give deltaY 20; with gravity TOP this grows the
                    // height by 20, and with BOTTOM it shrinks it by 20.
                    final int deltaX = lastX - x;
                    final int deltaY = lastY - y;
                    lastX = x;
                    lastY = y;
                    int height = getHeight();
                    int width = getWidth();
                    boolean isVerticalDrag = dragOrientation == 1;
                    boolean isHorizontalDrag = dragOrientation == 0;
                    if (isHorizontalDrag) {
                        // With no nested scroll running, the size moves freely inside the limits,
                        // and at a limit it moves only back inward; at dragMaxSize with gravity
                        // TOP, only a downward move (negative deltaY) is accepted.
                        if (getNestedScrollAxes() == 0) {
                            if (dragGravity == Gravity.TOP) {
                                if (height < dragMaxSize && height > dragMinSize || (height >= dragMaxSize && deltaY < 0) || (height <= dragMinSize && deltaY > 0)) {
                                    resizeHeight(deltaY);
                                    // Breaking here skips the remaining gravity checks for this
                                    // move.
                                    break;
                                }
                            }
                            if (dragGravity == Gravity.BOTTOM) {
                                if (height < dragMaxSize && height > dragMinSize || (height >= dragMaxSize && deltaY > 0) || (height <= dragMinSize && deltaY < 0)) {
                                    resizeHeight(-deltaY);
                                    break;
                                }
                            }
                        } else {
                            //正在嵌套滑动时的拖动条件
                            if (dragGravity == Gravity.TOP) {
                                // While a child is nested-scrolling, a TOP edge may still grow
                                // from the minimum, but the touch path does not shrink it from the
                                // maximum.
                                if (height < dragMaxSize && height > dragMinSize || (height <= dragMinSize && deltaY > 0)) {
                                    resizeHeight(deltaY);
                                    break;
                                }
                            }
                            if (dragGravity == Gravity.BOTTOM) {
                                // A BOTTOM edge at the maximum accepts only a positive deltaY,
                                // which shrinks it, and the touch path does not grow it from the
                                // minimum.
                                if (height < dragMaxSize && height > dragMinSize || (height >= dragMaxSize && deltaY > 0)) {
                                    resizeHeight(-deltaY);
                                    break;
                                }
                            }
                        }
                    }
                    if (isVerticalDrag) {
                        if (getNestedScrollAxes() == 0) {
                            // The same rules apply to width: LEFT passes deltaX unchanged and
                            // RIGHT negates it, so a leftward move grows a LEFT edge and shrinks a
                            // RIGHT one.
                            if (dragGravity == Gravity.LEFT) {
                                if (width < dragMaxSize && width > dragMinSize || (width >= dragMaxSize && deltaX < 0) || (width <= dragMinSize && deltaX > 0)) {
                                    resizeWidth(deltaX);
                                    break;
                                }
                            }
                            if (dragGravity == Gravity.RIGHT) {
                                if (width < dragMaxSize && width > dragMinSize || (width >= dragMaxSize && deltaX > 0) || (width <= dragMinSize && deltaX < 0)) {
                                    resizeWidth(-deltaX);
                                    break;
                                }
                            }
                        } else {
                            //正在嵌套滑动时的拖动条件
                            if (dragGravity == Gravity.LEFT) {
                                if (width < dragMaxSize && width > dragMinSize || (width <= dragMinSize && deltaX > 0)) {
                                    resizeWidth(deltaX);
                                    break;
                                }
                            }
                            if (dragGravity == Gravity.RIGHT) {
                                if (width < dragMaxSize && width > dragMinSize || (width >= dragMaxSize && deltaX > 0)) {
                                    resizeWidth(-deltaX);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    Log.e("SizeDragLayout",
                            "Error processing drag; pointer index for id " + activePointerId
                                    + " not found. Did any MotionEvents get skipped?");
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Clears all tracking so the next gesture starts from its own down event.
                activePointerId = -1;
                lastX = downRawX = 0;
                lastY = downRawY = 0;
                pendingDeltaX = 0;
                pendingDeltaY = 0;
                break;
            }
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before super so drag tracking sees every event, even one a child consumes; the
        // return value still comes from normal dispatch.
        handleDragEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        // Accepts nested scrolls on any axis, which keeps getNestedScrollAxes non-zero while one
        // runs; handleDragEvent uses that to switch to its nested rules.
        return true;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Consumes a fling, so the child does not fling, when the velocity along the resized axis
        // is positive; the other axis is ignored.
        boolean result;
        boolean isVerticalDrag = dragOrientation == 1;
        boolean isHorizontalDrag = dragOrientation == 0;
        if (isHorizontalDrag) {
            result = velocityY > 0;
        } else if (isVerticalDrag) {
            result = velocityX > 0;
        } else {
            result = false;
        }
        return result;
    }


    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // Runs before the child scrolls. While the size is strictly between the limits, the whole
        // step is consumed without resizing, so the child stays still and the touch path does the
        // resizing. At the minimum, a step that grows the edge is consumed and applied here.
        int height = getHeight();
        int width = getWidth();
        boolean isVerticalDrag = dragOrientation == 1;
        boolean isHorizontalDrag = dragOrientation == 0;
        if (isHorizontalDrag) {
            boolean isDragTop = dragGravity == Gravity.TOP;
            boolean isDragBottom = dragGravity == Gravity.BOTTOM;
            if (isDragTop) {
                if (height < dragMaxSize && height > dragMinSize) {
                    consumed[1] = dy;
                }
                if (height <= dragMinSize && dy > 0) {
                    consumed[1] = dy;
                    resizeHeight(consumed[1]);
                }
            } else if (isDragBottom) {
                if (height < dragMaxSize && height > dragMinSize) {
                    consumed[1] = dy;
                }
                if (height <= dragMinSize && dy < 0) {
                    consumed[1] = dy;
                    resizeHeight(-dy);
                }
            }
        } else if (isVerticalDrag) {
            boolean isDragLeft = dragGravity == Gravity.LEFT;
            boolean isDragRight = dragGravity == Gravity.RIGHT;
            // Width uses else-if, so only one of the two cases runs per call.
            if (isDragLeft) {
                if (width < dragMaxSize && width > dragMinSize) {
                    consumed[0] = dx;
                } else if (width <= dragMinSize && dx > 0) {
                    consumed[0] = dx;
                    resizeWidth(consumed[0]);
                }
            } else if (isDragRight) {
                if (width < dragMaxSize && width > dragMinSize) {
                    consumed[0] = dx;
                } else if (width <= dragMinSize && dx < 0) {
                    consumed[0] = dx;
                    resizeWidth(-dx);
                }

            }

        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Runs after the child has scrolled and uses only what it left over: at the maximum, a
        // leftover step that shrinks the edge is applied, and at the minimum, one that grows it.
        // For example, TOP at dragMaxSize with dyUnconsumed -15 shrinks the height by 15 once the
        // pending amount passes touchSlop.
        int height = getHeight();
        int width = getWidth();
        boolean isVerticalDrag = dragOrientation == 1;
        boolean isHorizontalDrag = dragOrientation == 0;
        if (isHorizontalDrag) {
            boolean isDragBottom = dragGravity == Gravity.BOTTOM;
            boolean isDragTop = dragGravity == Gravity.TOP;

            if (isDragTop && ((height >= dragMaxSize && dyUnconsumed < 0) || (height <= dragMinSize && dyUnconsumed > 0))) {
                resizeHeight(dyUnconsumed);
            }
            if (isDragBottom && ((height >= dragMaxSize && dyUnconsumed > 0) || (height <= dragMinSize && dyUnconsumed < 0))) {
                resizeHeight(-dyUnconsumed);
            }
        }
        if (isVerticalDrag) {
            boolean isDragRight = dragGravity == Gravity.RIGHT;
            boolean isDragLeft = dragGravity == Gravity.LEFT;
            if (isDragLeft && ((width >= dragMaxSize && dxUnconsumed < 0) || (width <= dragMinSize && dxUnconsumed > 0))) {
                resizeWidth(dxUnconsumed);
            }
            if (isDragRight && ((width >= dragMaxSize && dxUnconsumed > 0) || (width <= dragMinSize && dxUnconsumed < 0))) {
                resizeWidth(-dxUnconsumed);
            }
        }
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Calls super first, then fills each size setting still at 0 from these params, using the
        // height when dragOrientation is 0 and the width when it is 1.
        super.setLayoutParams(params);
        //拖动的方向，水平or垂直
        boolean isVerticalDrag = dragOrientation == 0;
        boolean isHorizontalDrag = dragOrientation == 1;
        if (dragInitialSize == 0) {
            if (isVerticalDrag) {
                // Copies the params value as is, including a negative MATCH_PARENT or WRAP_CONTENT
                // constant.
                dragInitialSize = params.height;
            }
            if (isHorizontalDrag) {
                dragInitialSize = params.width;
            }
        }
        if (dragMinSize == 0) {
            // Only a positive pixel size yields limits, one pixel either side; a height of 400
            // gives 399 and 401, so the starting size sits strictly inside and the move checks
            // allow dragging both ways. Because resizing also goes through this method, limits
            // that are already non-zero are left alone on later calls.
            if (isVerticalDrag && params.height > 0) {
                dragMinSize = params.height - 1;
            }
            if (isHorizontalDrag && params.width > 0) {
                dragMinSize = params.width - 1;
            }
        }

        if (dragMaxSize == 0) {
            if (isVerticalDrag && params.height > 0) {
                dragMaxSize = params.height + 1;
            }
            if (isHorizontalDrag && params.width > 0) {
                dragMaxSize = params.width + 1;
            }
        }
    }

    /**
     * The setters only store the value; limits already derived are not recomputed.
     */
    public void setDragGravity(int dragGravity) {
        this.dragGravity = dragGravity;
    }

    public void setDragInitialSize(int dragInitialSize) {
        this.dragInitialSize = dragInitialSize;
    }

    /**
     * Setting a limit to 0 lets the next setLayoutParams call derive it again.
     */
    public void setDragMaxSize(int dragMaxSize) {
        this.dragMaxSize = dragMaxSize;
    }

    public void setDragMinSize(int dragMinSize) {
        this.dragMinSize = dragMinSize;
    }

    public void setDragOrientation(int dragOrientation) {
        this.dragOrientation = dragOrientation;
    }
}
