/*
 * Binding whose only member is a public ConstraintLayout root; getRoot returns it directly,
 * yielding null unless some caller has assigned the field.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CreativeMaterialFragmentBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout creativeMaterialFragmentRoot;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return creativeMaterialFragmentRoot;
    }

}
