/*
 * Binding with a single LinearLayout root field; getRoot returns that field directly, so callers
 * may also read or replace it.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCustomOrder2Binding implements ViewBinding {

    @NonNull
    public LinearLayout activityCustomOrder2Root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return activityCustomOrder2Root;
    }

}
