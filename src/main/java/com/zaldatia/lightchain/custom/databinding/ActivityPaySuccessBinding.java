/*
 * Binding whose root is a ConstraintLayout held in a public field; getRoot returns it directly,
 * and nothing in this class sets it.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPaySuccessBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout activityPaySuccessRoot;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return activityPaySuccessRoot;
    }

}
