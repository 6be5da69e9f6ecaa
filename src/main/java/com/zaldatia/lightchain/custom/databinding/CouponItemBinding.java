/*
 * Binding for a ConstraintLayout root stored in a public field; getRoot returns that field with no
 * inflation logic here.
 */
package com.zaldatia.lightchain.custom.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CouponItemBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout couponItemRoot;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return couponItemRoot;
    }

}
