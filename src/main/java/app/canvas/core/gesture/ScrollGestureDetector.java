package app.canvas.core.gesture;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Scroll, tap and double-tap detection for the canvas and the shape crop view.
 */
public class ScrollGestureDetector extends GestureDetector {

    public ScrollGestureDetector(Context context, ScrollGestureListener listener) {
        super(context, listener);
    }

    /** Receives scrolls and taps; every callback answers false unless overridden. */
    public static class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    }
}
