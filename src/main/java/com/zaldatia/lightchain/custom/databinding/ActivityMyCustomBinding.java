/*
 * Binding with one public LinearLayout root; getRoot returns it as is, so any assignment to the
 * field changes the result.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMyCustomBinding implements ViewBinding {

    @NonNull
    public LinearLayout activityMyCustomRoot;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return activityMyCustomRoot;
    }

}
