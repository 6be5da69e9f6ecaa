/*
 * One-field binding: the LinearLayout root is public and getRoot returns it, with nothing in this
 * class setting it.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityGoodsBinding implements ViewBinding {

    @NonNull
    public LinearLayout activityGoodsRoot;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return activityGoodsRoot;
    }

}
