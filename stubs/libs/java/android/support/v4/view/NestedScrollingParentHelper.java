package android.support.v4.view;
/*
 * Stand-in for the Android support library (not served on Maven Central), which the served
 * SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel) was built against: the
 * same type under its support name, resting on its AndroidX successor.
 */

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
