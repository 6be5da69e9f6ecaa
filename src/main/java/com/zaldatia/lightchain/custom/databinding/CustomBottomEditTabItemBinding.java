/*
 * View binding exposing a ConstraintLayout root through a public field; getRoot returns the stored
 * reference unchanged, with no inflation or child bindings.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CustomBottomEditTabItemBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout customBottomEditTabItemRoot;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return customBottomEditTabItemRoot;
    }

}
