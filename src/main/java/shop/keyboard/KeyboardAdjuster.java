/*
 * Resizes an activity's content view to fit the space left above the soft keyboard. The
 * constructor hooks a global layout listener on the first child of the activity's content frame.
 * On each layout pass, onLayoutChanged measures the visible window height. It shrinks the child's
 * layout height to that value while the keyboard is up, and restores the first measured height
 * once it is gone.
 */
package shop.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardAdjuster {
    public View contentView;
    public int originalHeight;
    public int previousHeight;
    public FrameLayout.LayoutParams contentParams;
    public boolean layoutEnabled = true;
    public static void attach(Activity activity) {
        new KeyboardAdjuster(activity);
    }
    public KeyboardAdjuster(final Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (layoutEnabled) {
                    // Only the first layout pass sets originalHeight; every later restore goes
                    // back to this value.
                    originalHeight = contentView.getHeight();
                    layoutEnabled = false;
                }
                onLayoutChanged(activity);
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
    public final int computeUsableHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int statusBarHeight = r.top;
        Rect r1 = new Rect();
        contentView.getWindowVisibleDisplayFrame(r1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, the decor frame's top is added back; e.g. a frame spanning 72 to
            // 1000 with top 72 gives 928 + 72 = 1000.
            return r1.bottom - r1.top + statusBarHeight;
        } else {
            return r1.bottom - r1.top;
        }
    }
    public final void onLayoutChanged(Activity activity) {
        int usableHeight = computeUsableHeight(activity);
        // previousHeight starts at 0, so the first layout pass always applies a height.
        if (usableHeight != previousHeight) {
            int heightDifference = contentView.getRootView().getHeight() - usableHeight;
            // The keyboard counts as shown when it covers more than a quarter of the root view
            if (heightDifference > (contentView.getRootView().getHeight() / 4)) {
                // This equals usableHeight; e.g. root 1920 and usable 1000 give a difference of
                // 920 > 480, so the height becomes 1000.
                contentParams.height = contentView.getRootView().getHeight() - heightDifference;
            } else {
                contentParams.height = originalHeight;
            }
            contentView.requestLayout();
            previousHeight = usableHeight;
        }
    }
}
