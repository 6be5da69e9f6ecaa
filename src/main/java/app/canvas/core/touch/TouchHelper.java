/*
 * Lets a parent view drag its child views with one pointer, with the parent routing its intercept
 * and touch events here. On a down event, shouldInterceptTouchEvent or processTouchEvent runs
 * tryCapture, which stores the child, the first pointer's id and the down point once
 * canCaptureView agrees. processTouchEvent then feeds each event to a VelocityTracker, reports
 * each move of that pointer, and on up or cancel reads the velocity, resets through clear and
 * reports the release. The captured view, pointer id, points and tracker carry over between calls
 * for the length of one gesture.
 */
package app.canvas.core.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Drags the child views of a parent with one finger: the view under the finger (found by
 * {@link #findViewAt}) is captured if the callback allows it, then each move and the release are
 * reported with the start point, the current point and the step.
 */
public class TouchHelper {

    /**
     * Every hook defaults to nothing or false, so the base canCaptureView refuses every view and
     * nothing is dragged until a subclass overrides it.
     */
    public abstract static class TouchCallback {
        public void onViewPressed(@NonNull View view, int pointerId) {
        }

        /**
         * processTouchEvent ignores the returned value.
         */
        public boolean onViewDragged(@NonNull View view, float startX, float startY,
                                     float currentX, float currentY, float dx, float dy) {
            return false;
        }

        /**
         * Velocities are in pixels per second, because processTouchEvent computes them with units
         * of 1000.
         */
        public void onViewReleased(@NonNull View view, float startX, float startY, float xvel, float yvel) {
        }

        public boolean canCaptureView(@NonNull View view, int pointerId) {
            return false;
        }
    }

    private final ViewGroup parent;
    private final TouchCallback callback;
    private final int touchSlop;
    /**
     * Null between gestures: created on the first processTouchEvent and recycled by clear.
     */
    private VelocityTracker velocityTracker;
    private View captured;
    /**
     * -1 means no pointer is tracked; it is set with captured in tryCapture and reset with it in
     * clear.
     */
    private int pointerId = -1;
    private float startX;
    private float startY;
    /**
     * The previous reported point, so that each move can report its step from it.
     */
    private float lastX;
    private float lastY;

    public TouchHelper(@NonNull Context context, @NonNull ViewGroup parent, @NonNull TouchCallback callback) {
        this.parent = parent;
        this.callback = callback;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getTouchSlop() {
        return touchSlop;
    }

    /** The topmost visible child containing the point. */
    @Nullable
    public View findViewAt(float x, float y) {
        // Walks from the last child down because later children draw on top: for two overlapping
        // children at index 0 and 1, index 1 is returned.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && hitTestView(child, x, y)) {
                return child;
            }
        }
        return null;
    }

    public boolean hitTestView(@Nullable View view, float x, float y) {
        // Half-open box from getX/getY (position plus translation) and the laid-out size: a view
        // at x 10 with width 50 is hit for 10 up to but not including 60.
        return view != null && x >= view.getX() && x < view.getX() + view.getWidth()
                && y >= view.getY() && y < view.getY() + view.getHeight();
    }

    /** True once a view is captured, so the parent takes the gesture from its children. */
    public boolean shouldInterceptTouchEvent(@NonNull MotionEvent event) {
        // Only a down event can start a capture; later events only report whether one exists.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            tryCapture(event);
        }
        return captured != null;
    }

    public boolean processTouchEvent(@NonNull MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Skips a second attempt when shouldInterceptTouchEvent already captured on this
                // down, which would fire onViewPressed twice.
                if (captured == null) {
                    tryCapture(event);
                }
                return captured != null;
            case MotionEvent.ACTION_MOVE: {
                if (captured == null) {
                    return false;
                }
                // The tracked pointer may be absent from this event (index -1); the move is then
                // consumed but not reported.
                int index = event.findPointerIndex(pointerId);
                if (index < 0) {
                    return true;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                // Step from the previous point: down at (100, 200) and a move to (104, 195) give
                // dx 4 and dy -5, while the start stays (100, 200).
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                callback.onViewDragged(captured, startX, startY, x, y, dx, dy);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Even with nothing captured the tracker is recycled, so the next gesture starts
                // with fresh velocity data.
                if (captured == null) {
                    clear();
                    return false;
                }
                velocityTracker.computeCurrentVelocity(1000);
                // Copies are taken before clear nulls the state, so the helper is already idle
                // when onViewReleased runs.
                View view = captured;
                float xvel = velocityTracker.getXVelocity(pointerId);
                float yvel = velocityTracker.getYVelocity(pointerId);
                float sx = startX;
                float sy = startY;
                clear();
                callback.onViewReleased(view, sx, sy, xvel, yvel);
                return true;
            }
            default:
                // Other actions, such as a second finger going down, are consumed only while a
                // view is captured.
                return captured != null;
        }
    }

    private void tryCapture(MotionEvent event) {
        // getX and getY without an index read pointer 0, the same pointer whose id is stored
        // below.
        float x = event.getX();
        float y = event.getY();
        View view = findViewAt(x, y);
        int id = event.getPointerId(0);
        if (view != null && callback.canCaptureView(view, id)) {
            captured = view;
            pointerId = id;
            startX = lastX = x;
            startY = lastY = y;
            callback.onViewPressed(view, id);
        }
    }

    /**
     * Start and last points are left as they are; the next capture overwrites them.
     */
    private void clear() {
        captured = null;
        pointerId = -1;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
