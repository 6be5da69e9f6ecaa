/*
 * Binding holding a RelativeLayout root; getRoot returns the public field, whose @NonNull mark is
 * a tool hint, not a runtime check.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityProgrammeEditBinding implements ViewBinding {

    @NonNull
    public RelativeLayout activityProgrammeEditRoot;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return activityProgrammeEditRoot;
    }

}
