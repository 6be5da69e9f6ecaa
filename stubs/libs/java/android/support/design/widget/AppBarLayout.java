package android.support.design.widget;
/*
 * Stand-in for the Android support library (not served on Maven Central), which the served
 * SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel) was built against: the
 * same type under its support name, resting on its AndroidX successor.
 */

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

    public interface OnOffsetChangedListener extends com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) listener);
    }
}
