/*
 * View binding exposing a LinearLayout root; getRoot returns the public field, and no other views
 * are held.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMyCouponBinding implements ViewBinding {

    @NonNull
    public LinearLayout activityMyCouponRoot;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return activityMyCouponRoot;
    }

}
