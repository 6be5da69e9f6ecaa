package app.attention.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Adds touch handling. dragMode 1 drags with one finger, 2 marks a started pinch, and 0 is idle.
 */
public class ScaleRotateEditor extends ImageEditor {
    public PointF lastTouch = new PointF();
    /**
     * These fields are for pinch and zoom gestures
     **/
    public float pinchDistance;
    public PointF pinchDelta = new PointF();
    public PointF pinchCenter = new PointF();
    public PointF firstPointer = new PointF();   // First touch point in a pinch/zoom
    public PointF secondPointer = new PointF();   // Second touch point in a pinch/zoom


    public ScaleRotateEditor(Context context, Bitmap bitmap, Bitmap mirroredBitmap) {
        super(context, bitmap, mirroredBitmap);
    }

    /**
     * Returns the distance between two points.
     *
     * @param point1 First point
     * @param point2 Second point
     * @return The distance between the specified points
     */
    public float distance(PointF point1, PointF point2) {
        // Example: (0, 0) and (3, 4) are 5 apart.
        float dx = point1.x - point2.x;
        float dy = point1.y - point2.y;

        // Uses the Pythagorean theorem
        return (float) Math.sqrt((dx * dx + dy * dy));
    }

    public void onTouch(MotionEvent ev) {
        // Masking drops the pointer index bits so secondary-pointer actions match their constants.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                dragMode = 1;
                lastTouch.set(ev.getX(), ev.getY());
                break;

            case MotionEvent.ACTION_MOVE:
                // Once a second finger sets dragMode 2, moves are ignored until the next
                // ACTION_DOWN, even after that finger lifts.
                if (dragMode == 1 && ev.getPointerCount() == 1) {
                    // Move the object
                    translate(ev.getX() - lastTouch.x, ev.getY() - lastTouch.y);
                    lastTouch.set(ev.getX(), ev.getY());  // Keep tracking the touch point
                    // lastTouch keeps the raw finger position even when clamping shifts the item.
                    keepInBounds();
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (ev.getPointerCount() == 2) {
                    // Begin a pinch/zoom gesture
                    dragMode = 2;
                    firstPointer.set(ev.getX(0), ev.getY(0));
                    secondPointer.set(ev.getX(1), ev.getY(1));
                    pinchDelta.set(firstPointer.x - secondPointer.x, firstPointer.y - secondPointer.y);

                    //计算两个触摸点之间的距离，用于后续的缩放处理。
                    pinchDistance = distance(firstPointer, secondPointer);
                }
                break;



            case MotionEvent.ACTION_UP:
                resetTouch();
                break;
        }
    }

    /**
     * Clears drag and pinch state. firstPointer and secondPointer keep their last values.
     */
    public void resetTouch() {
        lastTouch.set(0, 0);
        pinchDelta.set(0, 0);
        pinchCenter.set(0, 0);
        pinchDistance = 0;
        dragMode = 0;
    }
}
