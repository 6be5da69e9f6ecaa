/*
 * Single-view binding: getRoot hands back the public RelativeLayout field, so it yields null until
 * something stores a view.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCustomBinding implements ViewBinding {

    @NonNull
    public RelativeLayout activityCustomRoot;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return activityCustomRoot;
    }

}
