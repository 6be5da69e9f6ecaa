/*
 * Binding for a ConstraintLayout root exposed as a public field; getRoot returns it as stored, and
 * @NonNull is only a tool hint here.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CustomBottomEditFragmentBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout customBottomEditFragmentRoot;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return customBottomEditFragmentRoot;
    }

}
