package app.canvas.core.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Two-finger pinch detection for the canvas and the shape crop view, reporting to a listener that
 * receives this detector.
 */
public class ScaleGestureDetector2 {

    public interface ScaleGestureListener {
        boolean onScale(ScaleGestureDetector2 detector);

        boolean onScaleBegin(ScaleGestureDetector2 detector);

        void onScaleEnd(ScaleGestureDetector2 detector);
    }

    private final ScaleGestureDetector detector;

    public ScaleGestureDetector2(Context context, ScaleGestureListener listener) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                return listener.onScale(ScaleGestureDetector2.this);
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                return listener.onScaleBegin(ScaleGestureDetector2.this);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector d) {
                listener.onScaleEnd(ScaleGestureDetector2.this);
            }
        });
    }

    /** True while a pinch is in progress, so the caller consumes the event. */
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return detector.isInProgress();
    }

    public float getScaleFactor() {
        return detector.getScaleFactor();
    }

    public float getFocusX() {
        return detector.getFocusX();
    }

    public float getFocusY() {
        return detector.getFocusY();
    }
}
