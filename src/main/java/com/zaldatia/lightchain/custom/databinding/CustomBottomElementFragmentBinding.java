/*
 * Binding holding a ConstraintLayout root in a public field; getRoot returns it as is, so it is
 * null until some code assigns the field.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CustomBottomElementFragmentBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout customBottomElementFragmentRoot;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return customBottomElementFragmentRoot;
    }

}
