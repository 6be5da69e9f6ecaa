package lib.base.utils;

import android.content.res.Resources;

/**
 * dp to pixel conversion by the system display density; callers have no Context at hand.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Rounded to the nearest whole pixel.
     */
    public static int dp2px(float dp) {
        return (int) (dpToPx(dp) + 0.5f);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }
}
