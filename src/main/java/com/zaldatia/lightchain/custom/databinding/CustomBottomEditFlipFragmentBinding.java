/*
 * Single-view binding: the public LinearLayout field is the root, returned directly by getRoot
 * without any null check or setup.
 */
package com.zaldatia.lightchain.custom.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomBottomEditFlipFragmentBinding implements ViewBinding {

    @NonNull
    public LinearLayout customBottomEditFlipFragmentRoot;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return customBottomEditFlipFragmentRoot;
    }

}
