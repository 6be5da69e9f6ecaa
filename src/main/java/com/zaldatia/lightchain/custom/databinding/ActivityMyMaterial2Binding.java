/*
 * Single-field binding around a LinearLayout root; getRoot returns the stored reference, and the
 * class defines no inflate or bind methods.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMyMaterial2Binding implements ViewBinding {

    @NonNull
    public LinearLayout activityMyMaterial2Root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return activityMyMaterial2Root;
    }

}
