/*
 * Binding whose root is an androidx NestedScrollView held in a public field; getRoot returns that
 * reference, and nothing in this class assigns it.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class CustomBottomEditLayerFragmentBinding implements ViewBinding {

    @NonNull
    public NestedScrollView customBottomEditLayerFragmentRoot;

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return customBottomEditLayerFragmentRoot;
    }

}
