/*
 * Binding for a LinearLayout root exposed as a public field; getRoot simply returns it, and no
 * child views are bound here.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCustomMaterialDetailBinding implements ViewBinding {

    @NonNull
    public LinearLayout activityCustomMaterialDetailRoot;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return activityCustomMaterialDetailRoot;
    }

}
