package android.support.v7.widget;
/*
 * Stand-in for the Android support library (not served on Maven Central), which the served
 * SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel) was built against: the
 * same type under its support name, resting on its AndroidX successor.
 */

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
