/*
 * Binding holding one RelativeLayout root; getRoot returns the public field as stored, and
 * @NonNull is an annotation that enforces nothing at runtime.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCustomDetailNewBinding implements ViewBinding {

    @NonNull
    public RelativeLayout activityCustomDetailNewRoot;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return activityCustomDetailNewRoot;
    }

}
