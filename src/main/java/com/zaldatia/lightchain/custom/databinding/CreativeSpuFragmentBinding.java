/*
 * View binding holding one ConstraintLayout root field; getRoot returns the stored reference, and
 * no other views or factory methods are declared.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CreativeSpuFragmentBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout creativeSpuFragmentRoot;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return creativeSpuFragmentRoot;
    }

}
