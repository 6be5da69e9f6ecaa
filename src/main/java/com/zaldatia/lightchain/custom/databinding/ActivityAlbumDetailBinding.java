/*
 * View binding whose only view is a FrameLayout root; getRoot returns the public field, which
 * nothing in this class assigns.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAlbumDetailBinding implements ViewBinding {

    @NonNull
    public FrameLayout activityAlbumDetailRoot;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return activityAlbumDetailRoot;
    }

}
